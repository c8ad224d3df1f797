/*
 * Builds the list of bridge indexes for callers. Each call to getBridgeIndexes empties the shared
 * list, refills it with new instances of three index classes, and returns that list itself.
 */
package com.bytedance.sdk.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BridgeIndexManager {
    private static final List<String> names = new CopyOnWriteArrayList();
    private static final List<IBridgeIndex> indexes = new CopyOnWriteArrayList();

    public static List<IBridgeIndex> getBridgeIndexes() {
        // Clearing first keeps repeated calls from stacking duplicate indexes; the new instances
        // still share their classes' static maps.
        indexes.clear();
        registerIndexes();
        return indexes;
    }

    static void registerIndexes() {
        // Adds the three indexes in a fixed order, so callers that walk the list meet them in this
        // order.
        indexes.add(new BridgeIndex_daed165571b1a12ece05ca835d048944_js_bridge());
        indexes.add(new BridgeIndex_daed165571b1a12ece05ca835d048944_authjs_bridge());
        indexes.add(new BridgeIndex_7f9a622810a4ced231adf901657344cd_componentjsbridge());
    }
}
