/*
 * Stand-in for the ByteBench SDK's com.benchmark.strategy.BXDataProvider, the store of strategy
 * values that the SDK fetches from its benchmark server. There is no such server here, so no value
 * is ever stored: a(repoId, key) answers null, and a(class, creator) builds the default instance.
 */
package com.benchmark.strategy;

import com.benchmark.port.IDefaultInstanceCreator;

public final class BXDataProvider {
    private static final BXDataProvider INSTANCE = new BXDataProvider();

    private BXDataProvider() {
    }

    public static BXDataProvider a() {
        return INSTANCE;
    }

    public String a(int repoId, String key) {
        return null;
    }

    public <T> T a(Class<T> c, IDefaultInstanceCreator creator) {
        return creator.create(c);
    }
}
