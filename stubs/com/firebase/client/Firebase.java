/*
 * Stand-in for the Firebase Realtime Database client (com.firebase.client.Firebase), whose hosted
 * servers can't be reached here. It holds client and server in one: an in-memory database that
 * lives as long as the process, with just the members this app calls.
 */
package com.firebase.client;

import android.content.Context;

import java.net.URI;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class Firebase {

    public interface CompletionListener {
        void onComplete(FirebaseError firebaseError, Firebase firebase);
    }

    /** The whole database: nested maps, children ordered by key as Firebase orders them. */
    private static final Map<String, Object> root = new TreeMap<String, Object>();
    /** Each listener with the location it hears. */
    private static final Map<ValueEventListener, String> listeners =
            new LinkedHashMap<ValueEventListener, String>();

    private final String path;

    /** The URL's path is the location. */
    public Firebase(String url) {
        this.path = URI.create(url).getPath().replaceAll("/+$", "");
    }

    private Firebase(Firebase parent, String key) {
        this.path = parent.path + "/" + key;
    }

    /** Nothing is kept on the device, so the context is not needed. */
    public static void setAndroidContext(Context context) {
    }

    /** An empty key is this location itself; throws on a key holding '.', '#', '$', '[' or ']'. */
    public Firebase child(String key) {
        if (key.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase key: " + key);
        }
        return key.isEmpty() ? this : new Firebase(this, key);
    }

    /** Replaces what is stored here, tells the listeners on this location or above, then completes. */
    @SuppressWarnings("unchecked")
    public void setValue(Object value, CompletionListener completionListener) {
        Map<String, Object> node = root;
        String[] keys = path.substring(1).split("/");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(node.get(keys[i]) instanceof Map)) {
                node.put(keys[i], new TreeMap<String, Object>());
            }
            node = (Map<String, Object>) node.get(keys[i]);
        }
        node.put(keys[keys.length - 1], copy(value));
        for (Map.Entry<ValueEventListener, String> heard : listeners.entrySet()) {
            if ((path + "/").startsWith(heard.getValue() + "/")) {
                // Listeners run synchronously inside setValue here; the real client delivers
                // events later on the main thread.
                heard.getKey().onDataChange(snapshot(heard.getValue()));
            }
        }
        completionListener.onComplete(null, this);
    }

    /** Registers the listener here and tells it at once what is stored. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        listeners.put(listener, path);
        // This first onDataChange runs before addValueEventListener returns, unlike the real
        // client.
        listener.onDataChange(snapshot(path));
        return listener;
    }

    private static DataSnapshot snapshot(String path) {
        Object node = root;
        for (String key : path.substring(1).split("/")) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return new DataSnapshot(copy(node));
    }

    /** Stored values are copies, so later changes to the caller's map don't reach the database. */
    private static Object copy(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        // TreeMap string order puts key "10" before "9", whereas real Firebase sorts keys that
        // parse as integers numerically, ahead of the other keys.
        Map<String, Object> copy = new TreeMap<String, Object>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            copy.put(entry.getKey().toString(), copy(entry.getValue()));
        }
        return copy;
    }
}
