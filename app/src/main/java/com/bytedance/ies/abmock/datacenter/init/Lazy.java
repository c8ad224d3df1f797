package com.bytedance.ies.abmock.datacenter.init;

import com.bytedance.ies.abmock.ABLog;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/**
 * Resolves, on first get(), the implementation of T registered as a service
 * (META-INF/services); callers subclass it anonymously, new Lazy<Foo>() {}, so T is known at
 * run time. Answers null when none is registered.
 */
public abstract class Lazy<T> {
    private volatile boolean resolved;
    private T value;

    public T get() {
        if (!resolved) {
            synchronized (this) {
                if (!resolved) {
                    value = load();
                    resolved = true;
                }
            }
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private T load() {
        Type superType = getClass().getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        Type type = ((ParameterizedType) superType).getActualTypeArguments()[0];
        if (!(type instanceof Class)) {
            return null;
        }
        try {
            Iterator<T> it = ServiceLoader.load((Class<T>) type, Lazy.class.getClassLoader()).iterator();
            return it.hasNext() ? it.next() : null;
        } catch (ServiceConfigurationError e) {
            ABLog.log("no " + type + ": " + e);
            return null;
        }
    }
}
