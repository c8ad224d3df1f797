/*
 * Registers MediaBridgeImpl with the broker under four interface types and builds it on request by
 * class name. The constructor records the name and its bindings. getImpl maps that same name to a
 * provider wrapped by DoubleCheck.a, and getImplWithArgs serves only requests without arguments.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.sdk.bridge.annotation.IBridgeModule;
import com.mimenix.lynx.handler.HybridBridge;
import com.mimenix.lynx.handler.bridge.IMediaBridge;
import com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl;

import javax.inject.Provider;

import kotlin.Pair;

import kotlinx.coroutines.CoroutineScope;

public final class ShopDelegateImpl1651239594 extends ShopDelegate {
  private final Provider<MediaBridgeImpl> mediaBridgeImplProvider = DoubleCheck.a(new Provider<MediaBridgeImpl>() {
    public MediaBridgeImpl createMediaBridgeImpl() {
      return new MediaBridgeImpl();
    }

    @Override
    public MediaBridgeImpl get() {
      return createMediaBridgeImpl();
    }
  });

  public ShopDelegateImpl1651239594() {
    getImplNames().add("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl");
    // Each binding pairs an interface with the implementation name that getImpl accepts; the
    // Pair's second slot is left null.
    registerImpl(IBridgeModule.class, new Pair("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl", (Object)null));
    registerImpl(HybridBridge.class, new Pair("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl", (Object)null));
    registerImpl(IMediaBridge.class, new Pair("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl", (Object)null));
    registerImpl(CoroutineScope.class, new Pair("com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl", (Object)null));
  }

  @Override
  public final <T> T getImpl(String className) {
    // Matching uses ==, so only a String that is the very same instance as this literal hits, such
    // as another interned literal; any other string, or null, gives null.
    return (className == "com.mimenix.lynx.handler.bridge.impl.MediaBridgeImpl") ? (T)mediaBridgeImplProvider.get() : null;
  }

  @Override
  public final <T> T getImplWithArgs(String className, Object... args) {
    // Null or empty args fall through to getImpl; any argument at all yields null without a
    // lookup.
    return (args == null || args.length == 0) ? getImpl(className) : null;
  }
}
