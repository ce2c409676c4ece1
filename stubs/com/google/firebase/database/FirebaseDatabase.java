// Stand-in for the Firebase realtime database server: values live in memory for the life of the process.
package com.google.firebase.database;

public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference(String key) {
        return new DatabaseReference(key);
    }
}
