// Stand-in for firebase-storage FirebaseStorage: hands out references; the app uploads through S3, not here.
package com.google.firebase.storage;

public class FirebaseStorage {

    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    /**
     * Needs no initialized FirebaseApp, unlike firebase-storage.
     */
    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference();
    }
}
