/*
 * Stand-in for com.firebase.client.FirebaseError, part of the in-memory Firebase replacement in
 * stubs/: the error a write reports. The in-memory database never fails a write.
 */
package com.firebase.client;

/**
 * Carries only a message; the real class also has an int code, read with getCode().
 */
public class FirebaseError {

    private final String message;

    public FirebaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
