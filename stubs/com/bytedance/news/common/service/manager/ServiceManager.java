// Stand-in for the service-manager SDK's ServiceManager (com.bytedance.news.common.service.manager),
// which no registry serves: hands out the implementation registered for an interface, else the
// first one java.util.ServiceLoader finds (META-INF/services), else null.
package com.bytedance.news.common.service.manager;

import java.util.Iterator;
import java.util.ServiceLoader;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceManager {
    private static final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static <T> void registerService(Class<T> clazz, T impl) {
        services.put(clazz, impl);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        Object impl = services.get(clazz);
        if (impl == null) {
            Iterator<T> found = ServiceLoader.load(clazz, clazz.getClassLoader()).iterator();
            if (found.hasNext()) {
                impl = found.next();
                Object previous = services.putIfAbsent(clazz, impl);
                if (previous != null) {
                    impl = previous;
                }
            }
        }
        return (T) impl;
    }

    public static <T> T a(Class<T> clazz) {
        return getService(clazz);
    }
}
