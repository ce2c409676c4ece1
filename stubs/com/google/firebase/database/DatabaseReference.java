// Stand-in for the Firebase realtime database server: a key whose value is kept in a static map.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference {
    private static final Map<String, Object> values = new HashMap<>();
    private final String key;

    DatabaseReference(String key) {
        this.key = key;
    }

    public void setValue(Object value) {
        values.put(key, value);
    }

    // Answers at once with the value stored under the key (null if none).
    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(new DataSnapshot(values.get(key)));
    }
}
