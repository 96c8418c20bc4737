package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the Firebase Realtime Database SDK: reads the node at its path and delivers it to
 * listeners on the main looper, as the real SDK does, once per listener. A path with no data has
 * no children and a null value.
 */
public class Query {

    /**
     * The real SDK's child order: keys that parse as 32-bit integers first, numerically, then the
     * rest as strings.
     */
    private static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer x = asInteger(a), y = asInteger(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.compareTo(b);
        }
    };

    final JSONObject root;
    final String path;
    private final Set<Object> listeners = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());

    Query(JSONObject root, String path) {
        this.root = root;
        this.path = path;
    }

    /**
     * Only onChildAdded is ever called here; the SDK also reports later changes, removals and
     * moves.
     */
    public ChildEventListener addChildEventListener(final ChildEventListener listener) {
        deliver(listener, new Runnable() {
            @Override
            public void run() {
                String previousChildName = null;
                for (DataSnapshot child : children()) {
                    listener.onChildAdded(child, previousChildName);
                    previousChildName = child.getKey();
                }
            }
        });
        return listener;
    }

    public ValueEventListener addValueEventListener(final ValueEventListener listener) {
        deliver(listener, new Runnable() {
            @Override
            public void run() {
                // This is called once here; the SDK calls again on every later change to the node.
                listener.onDataChange(new DataSnapshot(new DatabaseReference(root, path), value()));
            }
        });
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        listeners.remove(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        listeners.remove(listener);
    }

    private void deliver(final Object listener, final Runnable delivery) {
        listeners.add(listener);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    delivery.run();
                }
            }
        });
    }

    /**
     * The JSON value at this path, or null.
     */
    private Object value() {
        Object node = root;
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = child(node, key);
            }
        }
        return node == JSONObject.NULL ? null : node;
    }

    private List<DataSnapshot> children() {
        Object node = value();
        List<String> keys = new ArrayList<>();
        if (node instanceof JSONObject) {
            Iterator<String> names = ((JSONObject) node).keys();
            while (names.hasNext()) {
                keys.add(names.next());
            }
        } else if (node instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                keys.add(String.valueOf(i));
            }
        }
        Collections.sort(keys, KEY_ORDER);
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : keys) {
            Object value = child(node, key);
            if (value != null && value != JSONObject.NULL) {
                children.add(new DataSnapshot(new DatabaseReference(root, path + "/" + key), value));
            }
        }
        return children;
    }

    /**
     * The child of a JSON node by key, or null. An export keeps a node whose keys are 0, 1, 2...
     * as an array.
     */
    private static Object child(Object node, String key) {
        Integer index = asInteger(key);
        if (node instanceof JSONObject) {
            return ((JSONObject) node).opt(key);
        }
        return node instanceof JSONArray && index != null ? ((JSONArray) node).opt(index) : null;
    }

    private static Integer asInteger(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
