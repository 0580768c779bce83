/*
 * STAND-IN for the native engine (see README): what every object's state has, its plain settings.
 */
package standin;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class State implements Serializable {
    /** Plain settings, by the name of their getter and setter without "get", "is" or "set". */
    public final Map<String, Object> settings = new HashMap<>();

    public synchronized Object setting(String key) {
        return settings.get(key);
    }

    public synchronized void setting(String key, Object value) {
        settings.put(key, value);
    }

    public boolean flag(String key) {
        return Boolean.TRUE.equals(setting(key));
    }

    public int number(String key) {
        Object v = setting(key);
        return v == null ? 0 : (Integer) v;
    }

    public String text(String key) {
        return (String) setting(key);
    }
}
