// Stand-in for BaseFramework's JumpParameter (library not served): only the members this app calls.
package com.kongzue.baseframework.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Values of any type handed from jump(...) to the opened activity's initDatas. The typed getters
 * convert where they can (a number stored as text, a number read as text), since callers are not
 * always consistent about the type they put and the type they read.
 */
public class JumpParameter {
    private final Map<String, Object> values = new HashMap<>();

    public JumpParameter put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public Object get(String key) {
        return values.get(key);
    }

    /** null when the key is absent. */
    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Double value = number(key);
        return value == null ? defaultValue : value.intValue();
    }

    public double getDouble(String key) {
        Double value = number(key);
        return value == null ? 0 : value;
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : value != null && Boolean.parseBoolean(value.toString());
    }

    private Double number(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value != null) {
            try {
                return Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException ignored) {
                // not a number: the caller's default applies
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "JumpParameter" + values;
    }
}
