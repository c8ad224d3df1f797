/*
 * Intercepts service calls made through an activity-manager binder interface: invoke receives
 * every proxied call, records the wrapped object in KeepAliveKnot.activityManager, and lets
 * shouldIntercept decide by method name and argument shape whether to inspect it. For
 * startService, bindService and bindIsolatedService, the intent is either vetoed or handed to
 * KeepAliveKnot for redirection and tracking before forwarding; a vetoed call returns null or 0
 * without reaching the framework. For serviceDoneExecuting, a sticky start result can be rewritten
 * to not-sticky in the argument array that is then forwarded. getServiceClassName maps a service
 * token to its class name through reflection on ActivityThread, caching each handle in fields
 * shared across calls.
 */
package com.bytedance.bdauditsdkbase.keepalive;

import android.app.Service;
import android.content.Intent;
import android.util.Log;

import com.bytedance.bdauditsdkbase.AntiSurvivalPolicy;
import com.bytedance.bdauditsdkbase.KeepAliveKnot;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class ActivityManagerHandler implements InvocationHandler {
    /**
     * The real interface object that invokeTarget forwards to; it is also copied into
     * KeepAliveKnot.activityManager at the start of every invoke.
     */
    protected Object target;

    public ActivityManagerHandler(Object target) {
        this.target = target;
    }

    /**
     * Resolves a service token to the service's class name. Each reflective handle is fetched once
     * and kept in the fields below, then the token is looked up in ActivityThread's mServices map.
     * Returns null when that map is not a Map or the token has no Service entry. Reflection
     * failures propagate as exceptions, which invoke catches and logs.
     */
    private String getServiceClassName(Object token) throws Exception {
        if (activityThreadClass == null) {
            activityThreadClass = Class.forName("android.app.ActivityThread");
        }
        if (currentThreadMethod == null) {
            currentThreadMethod = activityThreadClass.getDeclaredMethod("currentActivityThread");
            currentThreadMethod.setAccessible(true);
        }
        if (activityThread == null) {
            activityThread = currentThreadMethod.invoke(null);
        }
        if (servicesField == null) {
            servicesField = activityThreadClass.getDeclaredField("mServices");
            servicesField.setAccessible(true);
        }
        if (servicesMap == null) {
            servicesMap = servicesField.get(activityThread);
        }
        String className = null;
        if (servicesMap instanceof Map) {
            // look up the service for this token on every call, tokens differ between services
            serviceInstance = ((Map<?, ?>) servicesMap).get(token);
            if (serviceInstance instanceof Service) {
                if (classNameField == null) {
                    classNameField = Service.class.getDeclaredField("mClassName");
                    classNameField.setAccessible(true);
                }
                className = (String) classNameField.get(serviceInstance);
            }
        }
        return className;
    }

    /**
     * Calls the same method on target and rethrows the cause of an InvocationTargetException, so
     * the caller sees the framework's own exception rather than the reflection wrapper, which a
     * proxy would otherwise turn into an UndeclaredThrowableException when it is not declared.
     */
    private Object invokeTarget(Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /**
     * Reflection handles cached by getServiceClassName; each is filled on first need and reused,
     * except serviceInstance, which is overwritten on every lookup.
     */
    Class activityThreadClass;
    Method currentThreadMethod;
    Object activityThread;
    Field servicesField;
    Object servicesMap;
    Object serviceInstance;
    Field classNameField;

    /**
     * Accepts only the four handled method names with the exact argument count and types they use;
     * a call with a different count is forwarded untouched. Example: startService with 7 args and
     * an Intent at index 1 gives true, with 6 args it gives false. For the bind calls, args[4] is
     * the connection and must be non-null.
     */
    private boolean shouldIntercept(String method, Object object, Object[] args) {
        if (method == null || object == null) {
            return false;
        } else if (args == null) {
            return false;
        }
        switch (method) {
            case "startService":
                return args.length == 7 && args[1] instanceof Intent;
            case "bindService":
                return args.length == 8 && args[2] instanceof Intent && args[4] != null;
            case "bindIsolatedService":
                return args.length == 9 && args[2] instanceof Intent && args[4] != null;
            case "serviceDoneExecuting":
                return args.length == 4 && args[0] instanceof Object
                        && args[1] instanceof Integer && args[2] instanceof Integer
                        && args[3] instanceof Integer;
            default:
                return false;
        }
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Set on every call, before any filtering.
        KeepAliveKnot.activityManager = target;

        Intent intent;
        String operation = method.getName();
        // Null args, as for a no-argument method, also end up here because shouldIntercept rejects
        // them.
        if (!shouldIntercept(operation, target, args)) {
            return invokeTarget(method, args);
        }
        // An Exception thrown while handling is logged and swallowed, and the call is still
        // forwarded below with the possibly modified args.
        try {
            if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                AntiSurvivalPolicy.INSTANCE.log("process: " + operation);
            }
            switch (operation) {
                case "startService":
                    //call startservice in framework
                    intent = (Intent) args[1];
                    if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                        // The RuntimeException is created only to capture the caller's stack for
                        // the log line.
                        AntiSurvivalPolicy.INSTANCE.log("startService: " + intent.toString() + " " + Log.getStackTraceString(new RuntimeException()));
                    }
                    if (KeepAliveKnot.shouldIntercept(AntiSurvivalPolicy.INSTANCE.getContext(), intent)) {
                        String stackMessage = Log.getStackTraceString(new RuntimeException());
                        if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                            AntiSurvivalPolicy.INSTANCE.log("intercept startService " + intent.toString() + " " + stackMessage);
                        }
                        // The framework is never asked to start the service; the caller receives
                        // null.
                        return null;
                    } else {
                        // redirectService and trackService run before the forward at the end of
                        // invoke, so they see the intent before the framework does.
                        KeepAliveKnot.redirectService(AntiSurvivalPolicy.INSTANCE.getContext(), intent);
                        KeepAliveKnot.trackService(intent);
                    }
                    break;
                case "bindService":
                    //call bindservice in framework
                    intent = (Intent) args[2];
                    // The connection object is stored together with the intent by trackConnection.
                    Object conn = args[4];
                    if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                        AntiSurvivalPolicy.INSTANCE.log("bindService: " + intent.toString() + " " + Log.getStackTraceString(new RuntimeException()));
                    }
                    if (KeepAliveKnot.shouldIntercept(AntiSurvivalPolicy.INSTANCE.getContext(), intent)) {
                        String stackMessage = Log.getStackTraceString(new RuntimeException());
                        if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                            AntiSurvivalPolicy.INSTANCE.log("intercept bindService " + intent.toString() + " " + stackMessage);
                        }
                        // bindService returns an int here, so the vetoed bind returns 0.
                        return 0;
                    } else {
                        KeepAliveKnot.redirectService(AntiSurvivalPolicy.INSTANCE.getContext(), intent);
                        KeepAliveKnot.trackConnection(intent, conn);
                    }
                    break;
                case "bindIsolatedService":
                    //call bindIsolatedService in framework
                    intent = (Intent) args[2];
                    Object conn2 = args[4];
                    if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                        AntiSurvivalPolicy.INSTANCE.log("bindIsolatedService: " + intent.toString() + " " + Log.getStackTraceString(new RuntimeException()));
                    }
                    if (KeepAliveKnot.shouldIntercept(AntiSurvivalPolicy.INSTANCE.getContext(), intent)) {
                        String stackMessage = Log.getStackTraceString(new RuntimeException());
                        if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                            AntiSurvivalPolicy.INSTANCE.log("intercept bindIsolatedService " + intent.toString() + " " + stackMessage);
                        }
                        // Same veto value as bindService.
                        return 0;
                    } else {
                        KeepAliveKnot.redirectService(AntiSurvivalPolicy.INSTANCE.getContext(), intent);
                        KeepAliveKnot.trackConnection(intent, conn2);
                    }
                    break;
                case "serviceDoneExecuting":
                    //set the return value to avoid infinitely restart
                    if (AntiSurvivalPolicy.INSTANCE.isLogEnabled()) {
                        // With logging on, getServiceClassName runs here and again below, so the
                        // map lookup happens twice for this call.
                        AntiSurvivalPolicy.INSTANCE.log("serviceDoneExecuting: " + getServiceClassName(args[0]) + " " + args[1] + " " + args[3]);
                    }
                    // Only sticky starts are touched. If the policy allows the service's class,
                    // args[3] is replaced in the same array that is forwarded. Example: args[1] =
                    // 1 (START_STICKY) and args[3] = 0 send 2 (START_NOT_STICKY). If args[3] is
                    // START_TASK_REMOVED_COMPLETE, forceStopAll runs instead and the args are
                    // forwarded unchanged.
                    if ((int) args[1] == Service.START_STICKY) {
                        if ((int) args[3] != Service.START_TASK_REMOVED_COMPLETE) {
                            if (AntiSurvivalPolicy.INSTANCE.isAllowed(getServiceClassName(args[0]))) {
                                args[3] = Service.START_NOT_STICKY;
                            }
                        } else {
                            KeepAliveKnot.forceStopAll();
                        }
                    }
                    break;
            }
        } catch (Exception e) {
            AntiSurvivalPolicy.INSTANCE.logError(e);
        }
        // Reached for every intercepted call that was not vetoed, including after a caught
        // exception.
        return invokeTarget(method, args);
    }
}
