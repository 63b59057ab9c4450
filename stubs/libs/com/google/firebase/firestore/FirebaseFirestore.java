// Stand-in for Cloud Firestore (com.google.firebase.firestore): the shared instance only (the app
// reads no documents).
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }
}
