/*
 * Stand-in for com.firebase.client.DataSnapshot, part of the in-memory Firebase replacement in
 * stubs/: what a location held when a listener was told.
 */
package com.firebase.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** A map of the children's values for a location with children, else the stored value. */
    public Object getValue() {
        // Returns objects exactly as written, so an Integer stays an Integer; the real client
        // returns whole numbers as Long.
        return value;
    }

    /** The children in key order; none for an empty location or a plain value. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<DataSnapshot>();
        if (value instanceof Map) {
            for (Object child : ((Map<?, ?>) value).values()) {
                children.add(new DataSnapshot(child));
            }
        }
        return children;
    }
}
