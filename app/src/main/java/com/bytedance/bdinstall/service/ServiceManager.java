/*
 * Keeps a process-wide registry of service instances grouped by string ID. Each ID maps to one
 * ServiceManager, whose map links a service interface class to its registered instance.
 * registerService creates the manager for an ID on first use, and getService returns null until an
 * instance is registered for that ID and class.
 */
package com.bytedance.bdinstall.service;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 服务管理器
 */
public class ServiceManager {

    public static final ConcurrentHashMap<String, ServiceManager> managers = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<Class, Object> services = new ConcurrentHashMap<>();

    private final ConcurrentHashMap<Class, Object> singletons = new ConcurrentHashMap<>();

    /**
     * 获取 对应服务的单例
     *
     * @param tClass 服务的 接口
     * @param id     服务ID
     */
    public static <T> T getService(Class<T> tClass, String id) {

        ServiceManager manager = managers.get(id);
        if (manager != null) {
            return (T) manager.services.get(tClass);
        }

        return null;
    }

    /**
     * 注册服务，单例
     *
     * @param tClass 服务接口
     * @param t      服务单例
     * @param id     服务ID
     */
    public static <T> void registerService(Class<T> tClass, T t, String id) {

        ServiceManager manager = managers.get(id);
        if (manager == null) {
            manager = new ServiceManager();
            // putIfAbsent keeps whichever manager was stored first when two threads race, so
            // neither thread's registration lands in a discarded manager.
            ServiceManager existing = managers.putIfAbsent(id, manager);
            if (existing != null) manager = existing;
        }
        manager.services.put(tClass, t);
    }
}
