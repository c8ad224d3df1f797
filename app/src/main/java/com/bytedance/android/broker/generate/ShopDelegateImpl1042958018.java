/*
 * Registers two bridge implementations with the ShopDelegate base and hands out their instances by
 * implementation name. The constructor records each name through getNames() and ties interface
 * classes to names through register(). getByName() then maps a name to its provider field.
 * createByName() forwards to getByName() only when no arguments are given. Each provider builds
 * its implementation with a no-argument constructor and is wrapped by DoubleCheck.of.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.sdk.bridge.annotation.IBridgeModule;
import com.mimenix.lynx.handler.HybridBridge;
import com.mimenix.lynx.handler.bridge.ICommerceBridge;
import com.mimenix.lynx.handler.bridge.IMediaBridge;
import com.mimenix.lynx.handler.bridge.impl.CommerceBridgeImpl;
import com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

public final class ShopDelegateImpl1042958018 extends ShopDelegate {
    /**
     * Each provider field has the same shape: create() builds the implementation and get() returns
     * create(). The private fields are reached only through getByName().
     */
    private final Provider commerceBridgeProvider = DoubleCheck.of(new Provider() {
        public CommerceBridgeImpl create() {
            return new CommerceBridgeImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    private final Provider mediaBridgeProvider = DoubleCheck.of(new Provider() {
        public MediaBridgeImpl create() {
            return new MediaBridgeImpl();
        }

        @Override
        public Object get() {
            return create();
        }
    });

    public ShopDelegateImpl1042958018() {
        getNames().add("com.mimenix.lynx.handler.bridge.impl.CommerceBridgeImpl");
        getNames().add("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl");
        // One implementation can stand behind several interfaces. CommerceBridgeImpl is registered
        // under IBridgeModule, HybridBridge and ICommerceBridge; MediaBridgeImpl under
        // IBridgeModule, HybridBridge, IMediaBridge and CoroutineScope. The second element of
        // every Pair is null.
        register(IBridgeModule.class, new Pair<String, String>("com.mimenix.lynx.handler.bridge.impl.CommerceBridgeImpl", null));
        register(IBridgeModule.class, new Pair<String, String>("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl", null));
        register(HybridBridge.class, new Pair<String, String>("com.mimenix.lynx.handler.bridge.impl.CommerceBridgeImpl", null));
        register(HybridBridge.class, new Pair<String, String>("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl", null));
        register(ICommerceBridge.class, new Pair<String, String>("com.mimenix.lynx.handler.bridge.impl.CommerceBridgeImpl", null));
        register(IMediaBridge.class, new Pair<String, String>("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl", null));
        register(CoroutineScope.class, new Pair<String, String>("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl", null));
    }

    @Override
    public final <T> T getByName(String name) {
        if (name == "com.mimenix.lynx.handler.bridge.impl.CommerceBridgeImpl") {
            return (T) this.commerceBridgeProvider.get();
        }
        // Any name other than the two listed implementation names yields null, not an exception.
        if (name != "com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl") {
            return null;
        }
        return (T) this.mediaBridgeProvider.get();
    }

    @Override
    public final <T> T createByName(String name, Object... args) {
        // Null or empty args fall through to getByName(); one or more arguments always give null,
        // since no implementation here is built with arguments.
        if (args == null || args.length == 0) {
            return getByName(name);
        }
        return null;
    }
}
