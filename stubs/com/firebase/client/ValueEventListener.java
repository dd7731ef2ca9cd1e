/*
 * Stand-in for com.firebase.client.ValueEventListener, part of the in-memory Firebase replacement
 * in stubs/: hears what is stored at a location, at once and after each change.
 */
package com.firebase.client;

/**
 * Lacks the real interface's onCancelled(FirebaseError), so a listener written against this stub
 * need not implement it.
 */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);
}
