/* Stand-in for Firebase's DatabaseError; the in-memory replacement never reports one. */
package com.google.firebase.database;

public class DatabaseError {
    public String getMessage() {
        return "";
    }
}
