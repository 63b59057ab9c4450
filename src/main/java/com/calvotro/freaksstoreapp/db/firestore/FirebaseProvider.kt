/*
 * Holds one nullable Firestore instance shared across the process; callers fill it lazily.
 */
package com.calvotro.freaksstoreapp.db.firestore

import com.google.firebase.firestore.FirebaseFirestore

object FirebaseProvider {
    @JvmField
    var fireStoreInstance: FirebaseFirestore? = null
}
