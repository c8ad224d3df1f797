package com.bytedance.hubble;

import android.os.Process;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * Stand-in for Hubble's proxy stub manager (ByteDance hubble hook SDK, not served). The stub pools are filled from
 * the tree's stub classes by parameter count; generating proxy classes at run time needs the SDK's native dex
 * writer, so no proxy is generated, no proxy stub is handed out and dynamic proxies cannot be installed.
 */
public final class HubbleProxyStubManager {
    public static volatile boolean isProxyInvokeReplace = false;

    private static final HashMap<Member, Method> dynamicProxies = new HashMap<>();
    private static final HashMap<Member, HubbleCallback> dynamicCallbacks = new HashMap<>();

    private HubbleProxyStubManager() {
    }

    public static synchronized void initOnce(HashMap<Integer, LinkedList<Method>> pool, Class<?> stubs32, Class<?> stubs64) {
        if (!pool.isEmpty()) {
            return;
        }
        Class<?> stubs = Process.is64Bit() ? stubs64 : stubs32;
        for (Method method : stubs.getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) || !method.getName().startsWith("stub")) {
                continue;
            }
            LinkedList<Method> list = pool.get(method.getParameterTypes().length);
            if (list == null) {
                list = new LinkedList<>();
                pool.put(method.getParameterTypes().length, list);
            }
            list.add(method);
        }
    }

    public static Class<?> generateProxy(Class<?> declaringClass, Member member, String suffix) {
        return null;
    }

    public static Method obtain(int argsSize, HubbleCallback callback, boolean isStatic, Class<?>[] paramTypes, Class<?> returnType, boolean objectStub) {
        return null;
    }

    public static boolean installDynamicProxy() {
        return false;
    }

    /**
     * The forms the proxy stubs call with their stub id: L with object arguments, SJ for a static target with
     * primitive arguments, J with the target first. No proxy stub is handed out here, so none is bound to an id.
     */
    public static Object realInvokeL(int type, Object... contents) {
        throw new RuntimeException("hubble proxy not support invoke");
    }

    public static Object realInvokeSJ(int type, long... contents) {
        throw new RuntimeException("hubble proxy not support invoke");
    }

    public static Object realInvokeJ(int type, Object object, long... contents) {
        throw new RuntimeException("hubble proxy not support invoke");
    }

    public static synchronized void recordDynamicProxy(Member member, Method proxyMethod, HubbleCallback callback) {
        dynamicProxies.put(member, proxyMethod);
        dynamicCallbacks.put(member, callback);
    }
}
