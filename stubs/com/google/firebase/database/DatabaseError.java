package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database SDK: why a listener was cancelled. The stand-in
 * has no server to refuse a read, so it cancels none.
 */
public class DatabaseError {

    public DatabaseException toException() {
        return new DatabaseException("The listener was cancelled");
    }
}
