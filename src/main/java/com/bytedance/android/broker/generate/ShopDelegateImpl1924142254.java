/*
 * Binds four Lynx and hybrid-bridge implementations to their interfaces in the broker and creates
 * them by class name. The constructor lists each implementation name and pairs every interface
 * with exactly one of those names. getImpl checks the requested name against the same four
 * literals in turn, each leading to its own provider wrapped by DoubleCheck.a. getImplWithArgs
 * accepts only calls without arguments.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.impl.LynxImpl;
import com.bytedance.dreamina.lynxapi.LynxApi;
import com.bytedance.dreamina.spi.HybridBridgeImpl;
import com.bytedance.dreamina.spi.LynxConfigProviderImpl;
import com.bytedance.dreamina.spi.SimpleVideoProviderImpl;
import com.mimenix.lynx.handler.IHybridBridge;
import com.mimenix.lynx.provider.ILynxConfigProvider;
import com.mimenix.lynx.provider.ISimpleVideoProvider;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1924142254 extends ShopDelegate {
  /**
   * The inner get builds a new LynxImpl on every call; the field keeps the provider that
   * DoubleCheck.a returns around it, and the next three fields follow the same shape.
   */
  private final Provider<LynxImpl> lynxImplProvider = DoubleCheck.a(new Provider<LynxImpl>() {
    public LynxImpl createLynxImpl() {
      return new LynxImpl();
    }

    @Override
    public LynxImpl get() {
      return createLynxImpl();
    }
  });

  private final Provider<HybridBridgeImpl> hybridBridgeImplProvider = DoubleCheck.a(new Provider<HybridBridgeImpl>() {
    public HybridBridgeImpl createHybridBridgeImpl() {
      return new HybridBridgeImpl();
    }

    @Override
    public HybridBridgeImpl get() {
      return createHybridBridgeImpl();
    }
  });

  private final Provider<LynxConfigProviderImpl> lynxConfigProviderImplProvider = DoubleCheck.a(new Provider<LynxConfigProviderImpl>() {
    public LynxConfigProviderImpl createLynxConfigProviderImpl() {
      return new LynxConfigProviderImpl();
    }

    @Override
    public LynxConfigProviderImpl get() {
      return createLynxConfigProviderImpl();
    }
  });

  private final Provider<SimpleVideoProviderImpl> simpleVideoProviderImplProvider = DoubleCheck.a(new Provider<SimpleVideoProviderImpl>() {
    public SimpleVideoProviderImpl createSimpleVideoProviderImpl() {
      return new SimpleVideoProviderImpl();
    }

    @Override
    public SimpleVideoProviderImpl get() {
      return createSimpleVideoProviderImpl();
    }
  });

  public ShopDelegateImpl1924142254() {
    // These four names are the exact keys getImpl accepts, and each registerImpl call below reuses
    // one of them.
    getImplNames().add("com.bytedance.dreamina.impl.LynxImpl");
    getImplNames().add("com.bytedance.dreamina.spi.HybridBridgeImpl");
    getImplNames().add("com.bytedance.dreamina.spi.LynxConfigProviderImpl");
    getImplNames().add("com.bytedance.dreamina.spi.SimpleVideoProviderImpl");
    // Here each interface maps to its own implementation, with no implementation shared; the
    // Pair's second slot stays null.
    registerImpl(LynxApi.class, new Pair("com.bytedance.dreamina.impl.LynxImpl", (Object)null));
    registerImpl(IHybridBridge.class, new Pair("com.bytedance.dreamina.spi.HybridBridgeImpl", (Object)null));
    registerImpl(ILynxConfigProvider.class, new Pair("com.bytedance.dreamina.spi.LynxConfigProviderImpl", (Object)null));
    registerImpl(ISimpleVideoProvider.class, new Pair("com.bytedance.dreamina.spi.SimpleVideoProviderImpl", (Object)null));
  }

  @Override
  public final <T> T getImpl(String className) {
    // Tests the literals in the order they were listed and compares them by reference. A caller
    // must pass the identical interned string, such as the literal used at registration. Anything
    // else, null included, falls through every branch to null.
    return (className == "com.bytedance.dreamina.impl.LynxImpl") ? (T)lynxImplProvider.get() : ((className == "com.bytedance.dreamina.spi.HybridBridgeImpl") ? (T)hybridBridgeImplProvider
      .get() : ((className == "com.bytedance.dreamina.spi.LynxConfigProviderImpl") ? (T)lynxConfigProviderImplProvider
      .get() : ((className == "com.bytedance.dreamina.spi.SimpleVideoProviderImpl") ? (T)simpleVideoProviderImplProvider
      .get() : null)));
  }

  @Override
  public final <T> T getImplWithArgs(String className, Object... args) {
    // Any non-empty args array makes the call return null without consulting getImpl.
    return (args == null || args.length == 0) ? getImpl(className) : null;
  }
}
