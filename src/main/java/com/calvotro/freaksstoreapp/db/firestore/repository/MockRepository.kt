/*
 * Creating an instance makes sure FirebaseProvider.fireStoreInstance is set, and it calls
 * FirebaseFirestore.getInstance() only while the shared field is still null; the final !! asserts
 * that the field is present.
 */
package com.calvotro.freaksstoreapp.db.firestore.repository

import com.calvotro.freaksstoreapp.db.firestore.FirebaseProvider
import com.google.firebase.firestore.FirebaseFirestore

class MockRepository {
    init {
        if (FirebaseProvider.fireStoreInstance == null) {
            FirebaseProvider.fireStoreInstance = FirebaseFirestore.getInstance()
        }
        FirebaseProvider.fireStoreInstance!!
    }
}
