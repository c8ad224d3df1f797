package com.bytedance.sdk.bridge;

import java.util.Map;

/**
 * One generated index of bridge subscribers: it fills the bridge-name to subscriber-class map, and
 * the subscriber-class to method-info map for one bridge method.
 */
public interface IBridgeIndex {

    void getSubscriberClassMap(Map<String, Class<?>> classMap);

    void getSubscriberInfoMap(Map<Class<?>, SubscriberInfo> infoMap, String methodName);
}
