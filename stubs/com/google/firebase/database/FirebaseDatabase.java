package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the Firebase Realtime Database SDK and its server. The data is the JSON tree of a
 * database export, read once per process from the file that the system property
 * firebase.database names; with no such property the database is empty.
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private final JSONObject root;

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase(read(System.getProperty("firebase.database")));
        }
        return instance;
    }

    private static JSONObject read(String file) {
        if (file == null) {
            return new JSONObject();
        }
        try {
            return new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new DatabaseException("Cannot read the database file " + file, e);
        }
    }

    /**
     * The stand-in's data is already on disk, so there is nothing to turn on.
     */
    public void setPersistenceEnabled(boolean isEnabled) {
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(root, path);
    }
}
