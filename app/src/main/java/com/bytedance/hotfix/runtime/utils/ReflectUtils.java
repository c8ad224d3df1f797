/*
 * Reflection helpers that look up fields and methods by name across a class hierarchy and make
 * them accessible before returning them. Lookups start at the instance's runtime class and climb
 * superclasses, so a member declared in a subclass hides one with the same name higher up.
 */
package com.bytedance.hotfix.runtime.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectUtils {
    /**
     * The null instance is what Field.set accepts for a static field.
     */
    public static void setStaticValue(Field field, Object value) throws IllegalAccessException {
        setFieldValue(field, null, value);
    }

    /**
     * Walks from the runtime class up to and including Object; the first declaring class wins.
     */
    public static Field findField(Object instance, String name) throws NoSuchFieldException {
        Class<?> clazz = instance.getClass();

        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(name);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                return field;
            } catch (NoSuchFieldException e) {
                // not declared here, try the superclass
            }
            clazz = clazz.getSuperclass();
        }

        // Reports the runtime class, not the class where the search ended.
        throw new NoSuchFieldException("Field " + name + " not found in " + instance.getClass());
    }

    private static void setFieldValue(Field field, Object instance, Object value) throws IllegalAccessException {
        if (!field.isAccessible()) {
            field.setAccessible(true);
        }

        field.set(instance, value);
    }

    /**
     * Parameter types must match the declared ones exactly through getDeclaredMethod, with no
     * boxing or subtype matching, so passing Integer.class will not find a method taking int.
     */
    public static Method findMethod(Object instance, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        Class<?> clazz = instance.getClass();

        while (clazz != null) {
            try {
                Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                return method;
            } catch (NoSuchMethodException e) {
                // not declared here, try the superclass
            }
            clazz = clazz.getSuperclass();
        }

        throw new NoSuchMethodException("Method " + methodName + " with parameters " + Arrays.asList(parameterTypes) + " not found in " + instance.getClass());
    }
}
