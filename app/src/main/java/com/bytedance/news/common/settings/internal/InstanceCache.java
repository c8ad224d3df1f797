package com.bytedance.news.common.settings.internal;

import java.util.concurrent.ConcurrentHashMap;

/**
 * One default instance per settings value class, built once by the caller's creator.
 */
public class InstanceCache {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T a(Class<T> clazz, InstanceCreator creator) {
        Object instance = instances.get(clazz);
        if (instance == null) {
            instance = creator.create(clazz);
            if (instance != null) {
                Object previous = instances.putIfAbsent(clazz, instance);
                if (previous != null) {
                    instance = previous;
                }
            }
        }
        return (T) instance;
    }

    public static <T> T obtain(Class<T> clazz, InstanceCreator creator) {
        return a(clazz, creator);
    }

    public static <T> T get(Class<T> clazz, InstanceCreator creator) {
        return a(clazz, creator);
    }

    public static <T> T getInstance(Class<T> clazz, InstanceCreator creator) {
        return a(clazz, creator);
    }
}
