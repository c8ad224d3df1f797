/*
 * Routes alarm-manager calls through an IAlarmManager proxy so that they can be suppressed. The
 * factory builds the proxy, and the constructor turns the raw binder into the interface through
 * IAlarmManager$Stub.asInterface. invoke consults the policy on each call, so the same proxy
 * either drops or forwards calls depending on its current state.
 */
package com.bytedance.bdauditsdkbase.keepalive;

import android.os.IBinder;
import android.util.Log;

import com.bytedance.bdauditsdkbase.AntiSurvivalPolicy;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Handler for an IAlarmManager proxy. While the policy is enabled, every call is logged, dropped
 * and answered with null, or with zero or false for a primitive return type. Otherwise it is
 * forwarded to the wrapped interface.
 */
public class AlarmManagerHandler implements InvocationHandler {

    private Object alarmManager;

    /**
     * orig is passed to asInterface as an IBinder. Any of the four reflection failures is logged
     * and leaves alarmManager null.
     */
    public AlarmManagerHandler(Object orig) {
        try {
            Class<?> stubClass = Class.forName("android.app.IAlarmManager$Stub");
            Method asInterfaceMethod = stubClass.getDeclaredMethod("asInterface", IBinder.class);
            asInterfaceMethod.setAccessible(true);
            alarmManager = asInterfaceMethod.invoke(null, orig);
        } catch (InvocationTargetException e) {
            AntiSurvivalPolicy.INSTANCE.logError(e);
        } catch (NoSuchMethodException e) {
            AntiSurvivalPolicy.INSTANCE.logError(e);
        } catch (IllegalAccessException e) {
            AntiSurvivalPolicy.INSTANCE.logError(e);
        } catch (ClassNotFoundException e) {
            AntiSurvivalPolicy.INSTANCE.logError(e);
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // isEnabled is read on every call, so switching the policy changes the behavior of an
        // already installed proxy.
        if (AntiSurvivalPolicy.INSTANCE.isEnabled()) {

            if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                AntiSurvivalPolicy.INSTANCE.log("intercept AlarmManager." + method.getName() + " " + Log.getStackTraceString(new RuntimeException()));
            }
        } else {
            try {
                return method.invoke(alarmManager, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        }
        // Reached only while the policy is enabled; the call never reaches alarmManager.
        return defaultValue(method.getReturnType());
    }

    /**
     * A proxy that returns null for a primitive return type throws, so primitives get their zero
     * value. Example: an int method gets 0, a boolean method false, while void and object types
     * get null.
     */
    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == long.class) return 0L;
        if (type == int.class) return 0;
        if (type == short.class) return (short) 0;
        if (type == byte.class) return (byte) 0;
        if (type == char.class) return '\0';
        if (type == float.class) return 0f;
        if (type == double.class) return 0d;
        return null;
    }

    public static class AlarmManagerProxyHandlerFactory implements ProxyHandlerFactory {
        @Override
        public Object createProxy(Object orig) {
            try {
                Class<?> clazz = Class.forName("android.app.IAlarmManager");
                InvocationHandler handler = new AlarmManagerHandler(orig);
                // The proxy is defined in IAlarmManager's own class loader and implements only
                // that interface.
                return Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, handler);
            } catch (ClassNotFoundException e) {
                AntiSurvivalPolicy.INSTANCE.logError(e);
            }
            // Reached only when IAlarmManager cannot be loaded, so callers receive a null proxy.
            return null;
        }
    }
}
