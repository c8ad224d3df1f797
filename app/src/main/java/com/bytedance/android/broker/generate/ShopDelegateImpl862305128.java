/*
 * Binds IAirPlaneDebugTools to AirDebugToolsImpl and returns that implementation through one
 * DoubleCheck-wrapped provider when asked for by its full class name.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.ralmedor.editapi.IAirPlaneDebugTools;
import com.mimenix.air.debugutils.AirDebugToolsImpl;

import javax.inject.Provider;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class ShopDelegateImpl862305128 extends ShopDelegate {
  /**
   * The factory needs no arguments, which fits createByName's rule that any argument leads to
   * null.
   */
  private final Provider airDebugToolsProvider = DoubleCheck.of(new Provider() {
    public AirDebugToolsImpl create() {
      return new AirDebugToolsImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl862305128() {
    getNames().add("com.mimenix.air.debugutils.AirDebugToolsImpl");
    // The Pair's name matches the constructor's names entry and the test in getByName; all three
    // must change together.
    register(IAirPlaneDebugTools.class, new Pair("com.mimenix.air.debugutils.AirDebugToolsImpl", null));
  }

  @Override
  public final <T> T getByName(String name) {
    if (name == "com.mimenix.air.debugutils.AirDebugToolsImpl") {
      return (T) airDebugToolsProvider.get();
    }
    return null;
  }

  @Override
  public final <T> T createByName(String name, Object... args) {
    // A null array and an empty array both count as no arguments here.
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
