package com.google.firebase.database;

/**
 * Stand-in for the Firebase Realtime Database SDK: a database failure, such as a stored value
 * that does not fit the class it is read into.
 */
public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
