package com.branevan.embedding;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Host objects that stand in for built-in functions, by name (NetworkLoader asks for
 * "NetworkLoader"); a call goes to the host object's public method of that name by reflection.
 */
public final class ReflectionRegistry {
    private static final Map<String, Object> hosts = new ConcurrentHashMap<>();

    private ReflectionRegistry() {
    }

    public static boolean hasHostFunction(String name) {
        return hosts.containsKey(name);
    }

    public static Object invokeMethod(String name, String methodName, Object... args) throws Exception {
        Object host = hosts.get(name);
        if (host == null) {
            throw new IllegalStateException("No host function " + name);
        }
        for (Method method : host.getClass().getMethods()) {
            if (method.getName().equals(methodName) && method.getParameterCount() == args.length) {
                return method.invoke(host, args);
            }
        }
        throw new NoSuchMethodException(name + "." + methodName);
    }
}
