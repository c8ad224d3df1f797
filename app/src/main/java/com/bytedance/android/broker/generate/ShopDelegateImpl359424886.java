/*
 * Supplies DebugServiceImpl through a single provider and registers that one implementation under
 * two interfaces, IDebugService and IDebugUGService. Lookups by the implementation name go to
 * getByName, and createByName answers only when no arguments are given.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.ralmedor.ugapi.debug.spi.IDebugService;
import com.bytedance.ralmedor.ugimpl.debug.spi.DebugServiceImpl;
import com.mimenix.libdeveloper.nativesettings.config.IDebugUGService;

import javax.inject.Provider;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class ShopDelegateImpl359424886 extends ShopDelegate {
  /**
   * The anonymous factory constructs DebugServiceImpl with no arguments; this one wrapped provider
   * is the only source for both interfaces.
   */
  private final Provider debugServiceProvider = DoubleCheck.of(new Provider() {
    public DebugServiceImpl create() {
      return new DebugServiceImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl359424886() {
    getNames().add("com.bytedance.ralmedor.ugimpl.debug.spi.DebugServiceImpl");
    // Both registrations name the same class, so a lookup through either interface ends at
    // debugServiceProvider.
    register(IDebugService.class, new Pair("com.bytedance.ralmedor.ugimpl.debug.spi.DebugServiceImpl", null));
    register(IDebugUGService.class, new Pair("com.bytedance.ralmedor.ugimpl.debug.spi.DebugServiceImpl", null));
  }

  @Override
  public final <T> T getByName(String name) {
    if (name == "com.bytedance.ralmedor.ugimpl.debug.spi.DebugServiceImpl") {
      return (T) debugServiceProvider.get();
    }
    return null;
  }

  @Override
  public final <T> T createByName(String name, Object... args) {
    // A null or empty args array delegates to getByName; any supplied argument yields null.
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
