/*
 * Finds methods by name and parameter types through reflection, walking the class and its
 * superclasses and caching hits in a synchronized map. findMethod first tries an exact match,
 * through HackHelper's helper on Android P and later or else getDeclaredMethod. It then tries a
 * loose match that compares parameter types with isAssignable. isAssignable treats primitives and
 * their wrappers as interchangeable. The method returned is made accessible.
 */
package com.bytedance.platform.godzilla.utils;

import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public final class MethodUtils {

    private static Map<String, Method> methodCache = new HashMap<>();

    /**
     * Lets isAssignable box a primitive before comparing it with a reference type.
     */
    private static final HashMap<Class<?>, Class<?>> primitiveToWrapper = new HashMap<>();

    static {
        primitiveToWrapper.put(boolean.class, Boolean.class);
        primitiveToWrapper.put(byte.class, Byte.class);
        primitiveToWrapper.put(char.class, Character.class);
        primitiveToWrapper.put(short.class, Short.class);
        primitiveToWrapper.put(int.class, Integer.class);
        primitiveToWrapper.put(long.class, Long.class);
        primitiveToWrapper.put(double.class, Double.class);
        primitiveToWrapper.put(float.class, Float.class);
        primitiveToWrapper.put(void.class, Void.class);
    }

    /**
     * Boxing is allowed but widening is not: isAssignable(int.class, Object.class) boxes int to
     * Integer and is true, isAssignable(Integer.class, int.class) is true, and
     * isAssignable(int.class, long.class) is false. A null cls fits only reference types.
     */
    public static boolean isAssignable(Class<?> cls, Class<?> toClass) {
        if (toClass == null) {
            return false;
        } else if (cls == null) {
            return !toClass.isPrimitive();
        } else {
            if (cls.isPrimitive() && !toClass.isPrimitive()) {
                cls = primitiveToWrapper.get(cls);
            }
            if (toClass.isPrimitive() && !cls.isPrimitive()) {
                toClass = primitiveToWrapper.get(toClass);
            }
            return toClass.isAssignableFrom(cls);
        }
    }

    /**
     * foo(int, String) on a.B gives "class a.B#fooint#class java.lang.String#", and foo() gives
     * "class a.B#fooclass java.lang.Void"; the trailing # keeps a lone Void parameter distinct
     * from no parameters.
     */
    private static String buildCacheKey(Class<?> clazz, String methodName, Class... parameterTypes) {
        StringBuilder builder = new StringBuilder();
        builder.append(clazz.toString());
        builder.append("#");
        builder.append(methodName);
        if (parameterTypes != null && parameterTypes.length > 0) {
            for (Class cls : parameterTypes) {
                builder.append(cls);
                builder.append("#");
            }
        } else {
            builder.append(Void.class.toString());
        }
        return builder.toString();
    }

    public static Method findMethod(final Class<?> clazz, String methodName, final Class... parameterTypes) {
        Preconditions.checkNotNull(clazz, "The class must not be null");
        Preconditions.checkArgument(!TextUtils.isEmpty(methodName), "The method name must not be blank");
        String cacheKey = buildCacheKey(clazz, methodName, parameterTypes);
        Method method;
        Class<?> tempClazz = clazz;
        synchronized (methodCache) {
            method = methodCache.get(cacheKey);
        }
        if (method != null) {
            if (!method.isAccessible()) {
                method.setAccessible(true);
            }
            return method;
        }
        while (tempClazz != null) {
            try {
                if (OSUtil.isAtLeastAndroidP() && HackHelper.getHelper() != null) {
                    method = HackHelper.getHelper().getDeclaredMethod(tempClazz, methodName, parameterTypes);
                    if (method == null) {
                        method = tempClazz.getDeclaredMethod(methodName, parameterTypes);
                    }
                } else {
                    method = tempClazz.getDeclaredMethod(methodName, parameterTypes);
                }
            } catch (NoSuchMethodException e) {
                method = null;
            }
            if (method == null) {
                // Fall back to a declared method whose parameters accept the given types
                Method[] methods = tempClazz.getDeclaredMethods();
                if (methods != null) {
                    for (Method mthd : methods) {
                        if (mthd != null && TextUtils.equals(mthd.getName(), methodName)) {
                            Class<?>[] tempParamTypes = mthd.getParameterTypes();
                            // Only candidates with the same parameter count are compared, and the
                            // scan is skipped when parameterTypes is null; if several overloads
                            // fit, the last one in getDeclaredMethods order is kept.
                            if (parameterTypes != null
                                    && parameterTypes.length == tempParamTypes.length) {
                                boolean match = true;
                                for (int i = 0; i < parameterTypes.length; i++) {
                                    match = match && isAssignable(parameterTypes[i], tempParamTypes[i]);
                                }
                                if (match) {
                                    method = mthd;
                                }
                            }
                        }
                    }
                }
            }
            // The hit is cached under the requested types, so the next call with the same
            // arguments skips both the exact and the loose search.
            if (method != null) {
                method.setAccessible(true);
                synchronized (methodCache) {
                    methodCache.put(cacheKey, method);
                }
                break;
            }
            // Only superclasses are searched, never interfaces; when the chain runs out, null is
            // returned.
            tempClazz = tempClazz.getSuperclass();
        }
        return method;
    }

}
