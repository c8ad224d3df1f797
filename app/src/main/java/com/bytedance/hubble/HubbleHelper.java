/*
 * Reflects into Android runtime internals. It reads the native handles behind reflection objects
 * and a method's access flags through hidden fields that vary by API level. It then passes these
 * values, together with a sample method, to native Hubble calls that return offsets. Each probe
 * catches every Throwable and reports failure as 0, false or null, so callers must treat 0 as
 * unavailable. A Runnable dynamic proxy's run method is built once, then reused as the sample for
 * the quick-entry offset.
 */
package com.bytedance.hubble;

import android.os.Build;

import java.lang.reflect.Executable;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class HubbleHelper {
    // Looked up by name in testGetArtFieldByReflect
    public static Object A = new Object();

    /**
     * Returns 0 when the proxy method could not be built; the second getDynamicProxyMethod call
     * reads the cached value.
     */
    public static int getQuickEntryOffset() {
        if (getDynamicProxyMethod() == null) {
            return 0;
        }
        return Hubble.nGetQuickEntryOffset(getDynamicProxyMethod());
    }

    /**
     * True only when a nonzero native handle comes back for the field A; any exception yields
     * false.
     */
    private static boolean testGetArtFieldByReflect() {
        boolean resultValid = false;
        try {
            Field a = HubbleHelper.class.getDeclaredField("A");
            long artField = getArtField(a);
            if (artField != 0) {
                resultValid = true;
            }
        } catch (Throwable ignore) {

        }
        return resultValid;
    }

    private static boolean testGetArtMethodByReflect() {
        boolean resultValid = false;
        try {
            // Uses this very method as the sample whose native handle is read.
            Method a = HubbleHelper.class.getDeclaredMethod("testGetArtMethodByReflect");
            long artMethod = getArtMethod(a);
            if (artMethod != 0) {
                resultValid = true;
            }
        } catch (Throwable ignore) {

        }
        return resultValid;
    }

    /**
     * Volatile so that the double-checked locking in getDynamicProxyMethod publishes a fully built
     * Method.
     */
    private static volatile Method sDynamicProxyMethod;

    /**
     * Acts only on API 28 and above, and only when VMRuntime.isJavaDebuggable returns true; then
     * it passes the SDK level to the native call. Any reflection failure is ignored.
     */
    public static void fixDebugEnv() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class<?> aClass = Class.forName("dalvik.system.VMRuntime");
                Method getRuntime = aClass.getDeclaredMethod("getRuntime");
                getRuntime.setAccessible(true);
                Object runtime = getRuntime.invoke(null);
                Method isJavaDebuggable = aClass.getDeclaredMethod("isJavaDebuggable");
                isJavaDebuggable.setAccessible(true);
                boolean flag = (boolean) isJavaDebuggable.invoke(runtime);
                if (flag) {
                    Hubble.nFixDebugEnv(Build.VERSION.SDK_INT, true);
                }
            } catch (Throwable ignore) {

            }
        }
    }

    /**
     * Uses getAccessFlagsL itself as the sample method. API 22 and below reads the flags through
     * its artMethod object, 23–25 through AbstractMethod.accessFlags, and 26–31 through
     * Executable.accessFlags. Above 31 the flags stay 0, so the result is 0.
     */
    public static int getAccessFlagsOffset() {
        Method method = null;
        try {
            method = HubbleHelper.class.getDeclaredMethod("getAccessFlagsL", Method.class);
        } catch (Throwable ignore) {

        }
        if (method == null) {
            return 0;
        }
        int accessFlags = 0;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            accessFlags = getAccessFlagsL(method);
        } else if (sdkInt <= Build.VERSION_CODES.N_MR1) {
            accessFlags = getAccessFlagsM(method);
        } else if (sdkInt <= 31) {
            accessFlags = getAccessFlagsO(method);
        }
        // Only a nonzero flag value is passed with the sample method to the native offset call.
        if (accessFlags == 0) {
            return 0;
        } else {
            return Hubble.nGetAccessFlagsOffset(method, accessFlags);
        }
    }

    /**
     * The proxy's handler ignores every call and returns null; only the Method object for run is
     * used. If the lookup fails, the field stays null and the next call tries again.
     */
    public static Method getDynamicProxyMethod() {
        if (sDynamicProxyMethod == null) {
            synchronized (HubbleHelper.class) {
                if (sDynamicProxyMethod == null) {
                    Runnable runnable = (Runnable) Proxy.newProxyInstance(HubbleHelper.class.getClassLoader(), new Class[]{Runnable.class}, new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            return null;
                        }
                    });
                    Class<?> aClass = runnable.getClass();
                    try {
                        sDynamicProxyMethod = aClass.getDeclaredMethod("run");
                    } catch (Throwable ignore) {

                    }
                }
            }
        }
        return sDynamicProxyMethod;
    }

    // Reads java.lang.reflect.AbstractMethod.accessFlags
    private static int getAccessFlagsM(final Method method) {
        try {
            Class<?> aClass;
            Field aField;
            aClass = Class.forName("java.lang.reflect.AbstractMethod");
            aField = aClass.getDeclaredField("accessFlags");
            aField.setAccessible(true);
            return (int) aField.get(method);
        } catch (Throwable ignore) {

        }
        return 0;
    }
    /**
     * The inner SDK check means this returns 0 below API 26 without touching reflection.
     */
    private static int getAccessFlagsO(final Method method) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Field aField;
                aField = Executable.class.getDeclaredField("accessFlags");
                aField.setAccessible(true);
                return (int) aField.get(method);
            } catch (Throwable ignore) {

            }
        }
        return 0;
    }
    /**
     * On this path the Method holds a separate artMethod object, and that object's own class
     * declares accessFlags.
     */
    private static int getAccessFlagsL(final Method method) {
        try {
            Class<?> aClass;
            Field artMethodField;
            Field accessFlagsField;
            Object artMethod;
            aClass = Class.forName("java.lang.reflect.AbstractMethod");
            artMethodField = aClass.getDeclaredField("artMethod");
            artMethodField.setAccessible(true);
            artMethod = artMethodField.get(method);
            accessFlagsField = artMethod.getClass().getDeclaredField("accessFlags");
            accessFlagsField.setAccessible(true);
            return (int) accessFlagsField.get(artMethod);
        } catch (Throwable ignore) {

        }
        return 0;
    }

    /**
     * Accepts any reflected member object; API 26+ reads Executable.artMethod and earlier levels
     * read AbstractMethod.artMethod, with the value taken as a long. Any failure returns 0.
     */
    public static long getArtMethod(Object method) {
        final int sdkInt = Build.VERSION.SDK_INT;
        try {
            if (sdkInt >= Build.VERSION_CODES.O) {
                final Class<Executable> executableClass = Executable.class;
                final Field artMethodField = executableClass.getDeclaredField("artMethod");
                artMethodField.setAccessible(true);
                return (long) artMethodField.get(method);
            } else {
                Class<?> aClass = Class.forName("java.lang.reflect.AbstractMethod");
                Field artMethodField = aClass.getDeclaredField("artMethod");
                artMethodField.setAccessible(true);
                return (long) artMethodField.get(method);
            }
        } catch (Throwable e) {
        }
        return 0;
    }

    /**
     * Calls the hidden Field.getArtField method; any failure, including its absence, returns 0.
     */
    public static long getArtField(Field field) {
        try {
            Method method = Field.class.getDeclaredMethod("getArtField");
            method.setAccessible(true);
            return (long) method.invoke(field);
        } catch (Throwable ignore) {

        }
        return 0;
    }

}
