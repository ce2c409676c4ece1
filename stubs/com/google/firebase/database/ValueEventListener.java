// Stand-in for the Firebase realtime database server: receives a value read from it.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot s);

    void onCancelled(DatabaseError e);
}
