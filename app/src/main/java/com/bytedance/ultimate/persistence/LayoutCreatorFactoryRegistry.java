package com.bytedance.ultimate.persistence;

import com.bytedance.ultimate.layout.LayoutCreator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class LayoutCreatorFactoryRegistry {
    private static final Map<Integer, LayoutCreator.Factory> factories = new ConcurrentHashMap<>();

    /**
     * Lock-free read first; on a miss the map is checked again under the lock so each id's factory
     * is created at most once. A null result is not stored, so later calls retry creation.
     */
    static LayoutCreator.Factory getFactory(int layoutResId) {
        LayoutCreator.Factory factory = factories.get(layoutResId);
        if (factory != null) {
            return factory;
        }

        synchronized (factories) {
            factory = factories.get(layoutResId);
            if (factory != null) {
                return factory;
            }

            factory = createFactory(layoutResId);

            if (factory != null) {
                factories.put(layoutResId, factory);
            }

            return factory;
        }
    }

    /**
     * Create a layout creating factory for the layout resource whose id is layoutResId.
     *
     * @param layoutResId The id of the layout resource.
     * @return The factory for the layout id, or null if there is none.
     */
    private static LayoutCreator.Factory createFactory(int layoutResId) {
        return null;
    }
}
