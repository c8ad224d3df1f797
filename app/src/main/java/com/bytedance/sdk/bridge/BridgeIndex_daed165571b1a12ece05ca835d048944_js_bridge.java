/*
 * Maps six script-callable names to handler methods on AbsCommonJsBridgeModule and registers their
 * reflective call info lazily. The state is static and shared by every instance. A lookup fills
 * the name map if it is empty, registers all handlers of the matching class, and copies all
 * registered entries into the caller's map.
 */
package com.bytedance.sdk.bridge;

import com.bytedance.sdk.bridge.model.IBridgeContext;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class BridgeIndex_daed165571b1a12ece05ca835d048944_js_bridge implements IBridgeIndex {
    /**
     * Keyed by module class; once filled, it holds one SubscriberInfo whose entries are the six
     * handlers.
     */
    private static Map<Class<?>, SubscriberInfo> sSubscriberInfoMap = new ConcurrentHashMap();
    /**
     * All six names point at the same class, so any one of them triggers registration of all six.
     */
    private static Map<String, Class<?>> sClassNameMap = new ConcurrentHashMap();

    /**
     * Re-putting existing keys only overwrites them with the same class.
     */
    private void getSubscriberClassMap() {
        try {
            sClassNameMap.put("close", com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class);
            sClassNameMap.put("onPageVisible", com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class);
            sClassNameMap.put("onPageInvisible", com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class);
            sClassNameMap.put("setSwipeEnabled", com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class);
            sClassNameMap.put("setSwipeDisabled", com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class);
            sClassNameMap.put("setTitle", com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class);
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
        // Registration works per class, not per name. For example, a lookup for "close" also
        // registers onPageVisible, setTitle and the rest, and a later lookup repeats the work,
        // overwriting entries with equal data.
        if (clazz.equals(com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class)) {
            try {
                // Handlers that take no arguments get an empty BridgeParamInfo array, so no
                // arguments are built for the call.
                putSubscriberInfo(com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class, com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class.getDeclaredMethod("close"), "close", "public", "ASYNC", new BridgeParamInfo[]{});
                // The two page-visibility handlers take only the IBridgeContext, described by the
                // single BridgeParamInfo(1).
                putSubscriberInfo(com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class, com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class.getDeclaredMethod("onPageVisible", IBridgeContext.class), "onPageVisible", "public", "ASYNC", new BridgeParamInfo[]{new BridgeParamInfo(1)});
                putSubscriberInfo(com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class, com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class.getDeclaredMethod("onPageInvisible", IBridgeContext.class), "onPageInvisible", "public", "ASYNC", new BridgeParamInfo[]{new BridgeParamInfo(1)});
                putSubscriberInfo(com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class, com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class.getDeclaredMethod("setSwipeEnabled"), "setSwipeEnabled", "public", "ASYNC", new BridgeParamInfo[]{});
                putSubscriberInfo(com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class, com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class.getDeclaredMethod("setSwipeDisabled"), "setSwipeDisabled", "public", "ASYNC", new BridgeParamInfo[]{});
                // setTitle takes no context: its two entries describe a String named "title" and
                // the JSONObject named "__all_params__", in declared order.
                putSubscriberInfo(com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class, com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class.getDeclaredMethod("setTitle", String.class, JSONObject.class), "setTitle", "protected", "ASYNC", new BridgeParamInfo[]{new BridgeParamInfo(0, String.class, "title", "", false), new BridgeParamInfo(0, JSONObject.class, "__all_params__", null, false)});
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                // If any lookup fails, the handlers already added in this call are discarded with
                // the class entry, because all six share one SubscriberInfo.
                sSubscriberInfoMap.remove(com.bytedance.sdk.bridge.js.AbsCommonJsBridgeModule.class);

            }
        }
    }

    @Override
    public void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> infoMap, String methodName) {
        // The name map starts empty, so the first lookup through any instance fills it.
        if (sClassNameMap.isEmpty()) {
            getSubscriberClassMap();
        }
        // A name this index does not know registers nothing here, but the caller still receives
        // whatever is already registered.
        if (sClassNameMap.containsKey(methodName)) {
            putSubscriberInfoMap(sClassNameMap.get(methodName));
        }
        infoMap.putAll(sSubscriberInfoMap);
    }

    private static void putSubscriberInfo(Class<?> clazz, Method method, String methodName, String accessModifier, String threadMode, BridgeParamInfo[] param) {
        // Makes the method callable through reflection even when it is not public, as setTitle is
        // not.
        method.setAccessible(true);
        SubscriberInfo subscriberInfo = null;
        // The check and put are separate steps, and reusing an existing SubscriberInfo lets all
        // six handlers collect under the class.
        if (BridgeIndex_daed165571b1a12ece05ca835d048944_js_bridge.sSubscriberInfoMap.containsKey(clazz)) {
            subscriberInfo = BridgeIndex_daed165571b1a12ece05ca835d048944_js_bridge.sSubscriberInfoMap.get(clazz);
        } else {
            subscriberInfo = new SubscriberInfo();
            BridgeIndex_daed165571b1a12ece05ca835d048944_js_bridge.sSubscriberInfoMap.put(clazz, subscriberInfo);
        }
        subscriberInfo.addMethodInfo(methodName, new BridgeMethodInfo(method,methodName, accessModifier, threadMode, param));
    }
}
