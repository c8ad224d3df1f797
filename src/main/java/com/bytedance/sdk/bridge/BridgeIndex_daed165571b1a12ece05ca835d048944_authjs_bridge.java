/*
 * Registers two script-callable names, "config" and "app.config", both handled by
 * JSAuthenticateModuleImpl, and builds their reflective call info on first lookup. The maps are
 * static, so all instances share them. A lookup fills the name map if it is empty, registers both
 * handlers of the matching class, and copies every registered entry into the caller's map.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.model.IBridgeContext;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BridgeIndex_daed165571b1a12ece05ca835d048944_authjs_bridge implements IBridgeIndex {

    /**
     * Keyed by module class; once filled, it holds one SubscriberInfo with the two handlers.
     */
    private static Map<Class<?>, SubscriberInfo> sSubscriberInfoMap = new ConcurrentHashMap();
    private static Map<String, Class<?>> sClassNameMap = new ConcurrentHashMap();

    private void getSubscriberClassMap() {
        try {
            sClassNameMap.put("config", com.bytedance.sdk.bridge.js.auth.JSAuthenticateModuleImpl.class);
            // The dotted name is registered exactly as written and maps to the same class as
            // "config".
            sClassNameMap.put("app.config", com.bytedance.sdk.bridge.js.auth.JSAuthenticateModuleImpl.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getSubscriberClassMap(Map<String, Class<?>> classMap) {
        getSubscriberClassMap();
        classMap.putAll(sClassNameMap);
    }

    public void putSubscriberInfoMap(Class<?> clazz) {
        // Registration works per class, so asking for either name registers both handlers.
        if (clazz.equals(com.bytedance.sdk.bridge.js.auth.JSAuthenticateModuleImpl.class)) {
            try {
                // Both handlers take the IBridgeContext and a JSONObject, and getDeclaredMethod
                // must get exactly these types.
                Method method = com.bytedance.sdk.bridge.js.auth.JSAuthenticateModuleImpl.class.getDeclaredMethod("config", IBridgeContext.class, JSONObject.class);
                putSubscriberInfo(com.bytedance.sdk.bridge.js.auth.JSAuthenticateModuleImpl.class, method, "config", "public", "ASYNC", new BridgeParamInfo[]{new BridgeParamInfo(1), new BridgeParamInfo(0, JSONObject.class, "__all_params__", null, false)});
                // The script name "app.config" is backed by the Java method appConfig; the link is
                // made only by the name passed to putSubscriberInfo below.
                method = com.bytedance.sdk.bridge.js.auth.JSAuthenticateModuleImpl.class.getDeclaredMethod("appConfig", IBridgeContext.class, JSONObject.class);
                // Like config, this handler receives the context plus the whole argument object,
                // named "__all_params__".
                putSubscriberInfo(com.bytedance.sdk.bridge.js.auth.JSAuthenticateModuleImpl.class, method, "app.config", "public", "ASYNC", new BridgeParamInfo[]{new BridgeParamInfo(1), new BridgeParamInfo(0, JSONObject.class, "__all_params__", null, false)});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // A failed lookup for appConfig also discards the config entry added just before,
                // because both live in one SubscriberInfo.
                sSubscriberInfoMap.remove(com.bytedance.sdk.bridge.js.auth.JSAuthenticateModuleImpl.class);

            }
        }
    }

    @Override
    public void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> infoMap, String methodName) {
        if (sClassNameMap.isEmpty()) {
            getSubscriberClassMap();
        }
        // An unknown name registers nothing, but the caller still gets every entry already
        // present.
        if (sClassNameMap.containsKey(methodName)) {
            putSubscriberInfoMap(sClassNameMap.get(methodName));
        }
        infoMap.putAll(sSubscriberInfoMap);
    }

    private static void putSubscriberInfo(Class<?> clazz, Method method, String methodName, String accessModifier, String threadMode, BridgeParamInfo[] param) {
        // Makes the found method callable through reflection even if it is not public.
        method.setAccessible(true);
        SubscriberInfo subscriberInfo = null;
        // Reusing the class's existing SubscriberInfo lets config and app.config collect under one
        // entry.
        if (BridgeIndex_daed165571b1a12ece05ca835d048944_authjs_bridge.sSubscriberInfoMap.containsKey(clazz)) {
            subscriberInfo = BridgeIndex_daed165571b1a12ece05ca835d048944_authjs_bridge.sSubscriberInfoMap.get(clazz);
        } else {
            subscriberInfo = new SubscriberInfo();
            BridgeIndex_daed165571b1a12ece05ca835d048944_authjs_bridge.sSubscriberInfoMap.put(clazz, subscriberInfo);
        }
        subscriberInfo.addMethodInfo(methodName, new BridgeMethodInfo(method,methodName, accessModifier, threadMode, param));
    }
}
