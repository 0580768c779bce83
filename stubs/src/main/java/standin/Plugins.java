/*
 * STAND-IN for the native host's plug-in loading (see README): crawler and search filter
 * plug-ins are made through the private Soltetec.getObjectFromClass, as the native host did.
 */
package standin;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import com.soltetec.SearchFilter;
import com.soltetec.Soltetec;

public final class Plugins {
    private static final Map<Integer, SearchFilter> filters = new HashMap<>();

    /** A new instance of the class from the jar or folder, or null. */
    public static Object load(String path, String className) {
        try {
            Method m = Soltetec.class.getDeclaredMethod("getObjectFromClass", String.class, String.class);
            m.setAccessible(true);
            return m.invoke(null, path, className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The search filter with the given id (1 for the first configured), loaded once; or null. */
    public static synchronized SearchFilter filter(int id) {
        if (!filters.containsKey(id) && id >= 1 && id <= Config.get().filters.size()) {
            Config.Entry e = Config.get().filters.get(id - 1);
            Object filter = load(e.path, e.className);
            filters.put(id, filter instanceof SearchFilter ? (SearchFilter) filter : null);
        }
        return filters.get(id);
    }

    /** Forgets the loaded filters, so that they are loaded again from the configuration. */
    public static synchronized void reloadFilters() {
        filters.clear();
    }
}
