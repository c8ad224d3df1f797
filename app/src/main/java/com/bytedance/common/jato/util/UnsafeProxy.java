package com.bytedance.common.jato.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class UnsafeProxy {

    private static Class sUnsafeClass;
    private static Object sUnsafe;

    static {
        try {
            // If the class is missing, sUnsafeClass stays null and every later getMethod call
            // throws NullPointerException.
            sUnsafeClass = Class.forName("sun.misc.Unsafe");
            sUnsafe = getUnsafe(sUnsafeClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 反射传入类 cls 的静态 getUnsafe 方法并调用，返回其结果。
     */
    public static Object getUnsafe(Class<?> cls) {
        return invokeStaticMethod(getMethod(cls, "getUnsafe"));
    }

    /**
     * @desc 获取实际变量的地址偏移量
     * @param f 需要获取地址偏移量的变量
     * @return 0: 未获取到结果
     */
    public static long objectFieldOffset(Field f) {
        /** 核心代码：
         *              sun.misc.Unsafe.objectFieldOffset(f)
         */
        Object obj = invokeMethod(getMethod(sUnsafeClass, "objectFieldOffset", Field.class), sUnsafe, f);
        // invoke boxes the long offset as a Long, which the cast unboxes; 0 here means getMethod
        // found no method.
        return obj == null ? 0 : (long)obj;
    }

    /**
     * 通过反射调用 Unsafe.putObject(Object o, long offset, Object x)。
     *
     * @param obj
     * @param offset 由 objectFieldOffset 获得的偏移量
     * @param newValue 要写入的值
     * @return 调用结果为 null 时返回 0
     */
    public static long putObject(Object obj, long offset, Object newValue) {
        /** 核心代码：
         * UNSAFE.putObject(Object o, long offset, Object x)
         */
        Object isSuccess = invokeMethod(
                             getMethod(sUnsafeClass, "putObject", Object.class, long.class, Object.class), sUnsafe,
                             obj, offset, newValue);

        // Unsafe.putObject returns void, so invoke yields null and this returns 0 whenever the
        // write completes; failures surface as RuntimeException instead.
        return isSuccess == null ? 0 : (long) isSuccess;
    }

    // 以 null 为接收者调用静态方法
    public static Object invokeStaticMethod(Method method, Object... args) {
        return invokeMethod(method, null, args);
    }

    // method 为 null 时返回 null，调用异常包装为 RuntimeException 抛出
    public static Object invokeMethod(Method method, Object receiver, Object... args) {
        if (method != null) {
            try {
                return method.invoke(receiver, args);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return null;
    }

    // 找不到方法时打印 NoSuchMethodException 并返回 null
    public static Method getMethod(Class<?> cls, String name, Class<?>... args) {
        try {
            // Varargs give an empty array when no types are passed, so the null branch runs only
            // for an explicit null array.
            return (args != null) ? cls.getDeclaredMethod(name, args)
                                  : cls.getDeclaredMethod(name);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        return null;
    }
}
