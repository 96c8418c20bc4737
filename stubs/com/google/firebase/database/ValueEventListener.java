package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database SDK: told of a node's whole value.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
