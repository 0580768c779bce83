/*
 * STAND-IN for the native engine (see README): the generic handler of the natives setX(v) and
 * getX() / isX() that only keep a value. The value lives in the object's state, so it is saved
 * and read back with it.
 */
package standin;

import java.lang.reflect.Array;

public final class Settings {
    public static void set(Object self, String key, Object value) {
        Peers.get(self, State::new).setting(key, value);
    }

    /** The value kept under key, or the default of the given type until one is set. */
    public static Object get(Object self, String key, Class<?> type) {
        Object value = Peers.get(self, State::new).setting(key);
        if (value == null && type.isPrimitive())
            return Array.get(Array.newInstance(type, 1), 0);
        return value;
    }
}
