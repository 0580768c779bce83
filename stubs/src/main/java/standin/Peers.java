/*
 * STAND-IN for the native engine (see README): the table of per-object state. As the native
 * engine kept its pointer in each object's private "peer" field, the stand-in keeps there the
 * index of the object's state in this table.
 */
package standin;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Supplier;

public final class Peers {
    private static final Map<Long, Object> table = new ConcurrentHashMap<>();
    private static final AtomicLong last = new AtomicLong();

    /** The state bound to the object, made by the supplier and bound now if there is none. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Object o, Supplier<T> make) {
        Object state = table.get(peer(o));
        if (state == null)
            bind(o, state = make.get());
        return (T) state;
    }

    /** Binds the object to the given state, in place of any it had. */
    public static void bind(Object o, Object state) {
        long peer = last.incrementAndGet();
        table.put(peer, state);
        try {
            field(o.getClass()).setLong(o, peer);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Forgets the object's state. */
    public static void drop(Object o) {
        table.remove(peer(o));
    }

    private static long peer(Object o) {
        try {
            return field(o.getClass()).getLong(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(Class<?> c) {
        for (; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField("peer");
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
            }
        }
        throw new IllegalArgumentException("no peer field");
    }
}
