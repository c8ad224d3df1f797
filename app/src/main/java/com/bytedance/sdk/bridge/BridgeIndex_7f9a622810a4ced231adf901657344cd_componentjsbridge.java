/*
 * Registers one script-callable name, "setClipboardData", for DeviceBridgeModule and builds its
 * reflective call info only when a lookup asks for it. Both maps are static, so every instance,
 * including the new ones the index manager creates on each call, shares the same registrations. A
 * lookup first fills the name-to-class map if it is empty. It then registers the method info for
 * the class the name maps to and copies everything registered so far into the caller's map.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.model.IBridgeContext;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BridgeIndex_7f9a622810a4ced231adf901657344cd_componentjsbridge implements IBridgeIndex {

    /**
     * This map is keyed by module class and shared by all instances; putSubscriberInfo fills it on
     * demand.
     */
    private static Map<Class<?>, SubscriberInfo> sSubscriberInfoMap = new ConcurrentHashMap();
    /**
     * Maps a script-facing method name to the module class that declares its handler.
     */
    private static Map<String, Class<?>> sClassNameMap = new ConcurrentHashMap();

    /**
     * Running this again is harmless, because put overwrites the same key with the same class.
     */
    private void getSubscriberClassMap() {
        try {
            sClassNameMap.put("setClipboardData", com.lm.components.bridge.module.DeviceBridgeModule.class);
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
        if (clazz.equals(com.lm.components.bridge.module.DeviceBridgeModule.class)) {
            try {
                // getDeclaredMethod needs the exact parameter types, and the Java name
                // (setClipboardDataBridge) differs from the registered name.
                Method method = com.lm.components.bridge.module.DeviceBridgeModule.class.getDeclaredMethod("setClipboardDataBridge", IBridgeContext.class, String.class, JSONObject.class);
                // There is one BridgeParamInfo per declared parameter, in order: the
                // IBridgeContext, the String named "content" and the JSONObject named
                // "__all_params__".
                putSubscriberInfo(com.lm.components.bridge.module.DeviceBridgeModule.class, method, "setClipboardData", "protected", "SYNC", new BridgeParamInfo[]{new BridgeParamInfo(1), new BridgeParamInfo(0, String.class, "content", "", false), new BridgeParamInfo(0, JSONObject.class, "__all_params__", null, false)});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // Drops the class's whole SubscriberInfo, so a lookup never sees a partly
                // registered class.
                sSubscriberInfoMap.remove(com.lm.components.bridge.module.DeviceBridgeModule.class);
            }
        }
    }

    @Override
    public void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> infoMap, String methodName) {
        if (sClassNameMap.isEmpty()) {
            getSubscriberClassMap();
        }
        if (sClassNameMap.containsKey(methodName)) {
            putSubscriberInfoMap(sClassNameMap.get(methodName));
        }
        // This copies every registered class, not only the one for methodName, so entries from
        // earlier lookups are included too.
        infoMap.putAll(sSubscriberInfoMap);
    }

    private static void putSubscriberInfo(Class<?> clazz, Method method, String methodName, String accessModifier, String threadMode, BridgeParamInfo[] param) {
        // Lets the reflective call reach methods that are not public, such as this protected one.
        method.setAccessible(true);
        SubscriberInfo subscriberInfo = null;
        // Reuses the class's existing SubscriberInfo, so several methods of one class collect
        // under one entry.
        if (BridgeIndex_7f9a622810a4ced231adf901657344cd_componentjsbridge.sSubscriberInfoMap.containsKey(clazz)) {
            subscriberInfo = BridgeIndex_7f9a622810a4ced231adf901657344cd_componentjsbridge.sSubscriberInfoMap.get(clazz);
        } else {
            subscriberInfo = new SubscriberInfo();
            BridgeIndex_7f9a622810a4ced231adf901657344cd_componentjsbridge.sSubscriberInfoMap.put(clazz, subscriberInfo);
        }
        subscriberInfo.addMethodInfo(methodName, new BridgeMethodInfo(method,methodName, accessModifier, threadMode, param));
    }
}
