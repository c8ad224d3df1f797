/*
 * Counts instances of a set of classes by calling the runtime's VMDebug counter reflectively and
 * copying its answer into a plain long array. The class and Method handles are looked up once and
 * kept in static fields, so later calls only invoke. Every method here first offers the call to an
 * installed hotfix redirect and returns the redirect's value when the redirect reports the call
 * handled.
 */
package com.mimenix.core.utils;

import android.os.Build;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.mimenix.log.BLog;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class MemoryUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set after the first successful lookup so later calls skip the reflective search; there is no
     * locking, so two first calls may both look it up.
     */
    private static Method countInstancesMethod;
    private static Class<?> vmDebugClass;

    /**
     * Counts instances of the given classes through the hidden VMDebug API.
     * Returns null below API 24, on reflection failure or when the result does not match the input.
     */
    public static long[] countInstances(final Class<?>[] classes, boolean onlyReachable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(classes, onlyReachable, null, changeQuickRedirect, true, 150295);
            if (proxy.a) {
                return (long[]) proxy.b;
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return null;
        }
        long[] counts = null;
        try {
            if (vmDebugClass == null) {
                vmDebugClass = Class.forName("dalvik.system.VMDebug");
            }
            if (countInstancesMethod == null) {
                countInstancesMethod = vmDebugClass.getMethod("countInstancesOfClasses", new Class[]{Class[].class, Boolean.TYPE});
            }
            // The target is a static method, so the receiver is null; the flag is boxed because
            // invoke takes Object arguments.
            Object invoke = countInstancesMethod.invoke((Object) null, new Object[]{classes, Boolean.valueOf(onlyReachable)});
            if (invoke != null && invoke.getClass().isArray()) {
                int length = Array.getLength(invoke);
                // A length mismatch leaves counts null, so callers never get a misaligned array;
                // two classes in and three counts out gives null.
                if (length == classes.length) {
                    long[] result = new long[length];
                    for (int i = 0; i < length; i++) {
                        Object obj = Array.get(invoke, i);
                        // Any element that is not a Long leaves its slot at zero.
                        if (obj instanceof Long) {
                            result[i] = ((Long) obj).longValue();
                        }
                    }
                    counts = result;
                }
            }
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            BLog.logThrowableWithMessage("MemoryUtil", "countInstanceOfClasses error", e);
        }
        return counts;
    }
}
