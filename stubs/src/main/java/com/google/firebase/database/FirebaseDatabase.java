// Stand-in for firebase-database FirebaseDatabase: an in-process tree, nothing leaves the device.
package com.google.firebase.database;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    /** Every value written, by its full path ("a/b/c"), in the order written. */
    final Map<String, Object> values = Collections.synchronizedMap(new LinkedHashMap<>());

    private FirebaseDatabase() {
    }

    /**
     * Works without an initialized FirebaseApp; firebase-database throws IllegalStateException
     * then.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
