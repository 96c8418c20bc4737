package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Stand-in for the Firebase Realtime Database SDK: the value of one node, read from the JSON tree.
 */
public class DataSnapshot {

    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public String getKey() {
        return ref.path.substring(ref.path.lastIndexOf('/') + 1);
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /**
     * Maps the node onto a class as the real SDK does: a public no-argument constructor, and the
     * properties named by its public getters (getNome reads key "nome"), each filled through its
     * setter or else the field of that name. Keys with no property are ignored; a value whose
     * type does not fit its property throws.
     */
    public <T> T getValue(Class<T> valueType) {
        if (value == null) {
            return null;
        }
        // Only objects map here, while the SDK also reads plain values, such as a string through
        // getValue(String.class).
        if (!(value instanceof JSONObject)) {
            throw new DatabaseException("Failed to convert value of type " + value.getClass().getName()
                    + " to " + valueType.getName());
        }
        try {
            T object = valueType.getConstructor().newInstance();
            for (Method getter : valueType.getMethods()) {
                String name = getter.getName();
                if (name.length() > 3 && name.startsWith("get") && getter.getParameterTypes().length == 0
                        && getter.getDeclaringClass() != Object.class) {
                    String property = Character.toLowerCase(name.charAt(3)) + name.substring(4);
                    Object stored = ((JSONObject) value).opt(property);
                    if (stored != null && stored != JSONObject.NULL) {
                        set(object, getter, property, stored);
                    }
                }
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Cannot map a value onto " + valueType.getName(), e);
        }
    }

    private static void set(Object object, Method getter, String property, Object stored)
            throws ReflectiveOperationException {
        Class<?> type = getter.getReturnType();
        // Only the exact type is accepted, unlike the SDK, which converts stored numbers between
        // int, long and double.
        if (!type.isInstance(stored)) {
            throw new DatabaseException("Failed to convert value of type " + stored.getClass().getName()
                    + " to " + type.getName() + " for property " + property);
        }
        try {
            object.getClass().getMethod("set" + getter.getName().substring(3), type).invoke(object, stored);
        } catch (NoSuchMethodException noSetter) {
            Field field = object.getClass().getDeclaredField(property);
            field.setAccessible(true);
            field.set(object, stored);
        }
    }
}
