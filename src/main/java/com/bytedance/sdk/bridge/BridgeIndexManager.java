package com.bytedance.sdk.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class BridgeIndexManager {
    private static final List<String> names = new CopyOnWriteArrayList();
    private static final List<IBridgeIndex> indexes = new CopyOnWriteArrayList();

    /**
     * Each call clears and refills one shared static list, and callers receive that live list
     * rather than a copy.
     */
    public static List<IBridgeIndex> getBridgeIndexes() {
        indexes.clear();
        registerIndexes();
        return indexes;
    }

    static void registerIndexes() {

    }
}
