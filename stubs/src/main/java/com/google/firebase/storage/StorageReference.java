// Stand-in for firebase-storage StorageReference: the bucket's root; the app only holds it (its uploads go to S3).
package com.google.firebase.storage;

public class StorageReference {

    /**
     * Holds no bucket or path, unlike firebase-storage's reference.
     */
    StorageReference() {
    }
}
