package com.google.firebase.database;

import org.json.JSONObject;

/**
 * Stand-in for the Firebase Realtime Database SDK: a path in the JSON tree that
 * {@link FirebaseDatabase} read.
 */
public class DatabaseReference extends Query {

    DatabaseReference(JSONObject root, String path) {
        super(root, path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(root, path + "/" + pathString);
    }
}
