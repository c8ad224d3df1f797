/*
 * Registers DevImpl as the implementation of DevApi and hands it out by name through a single
 * DoubleCheck-wrapped provider; any name other than DevImpl's yields null.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.developer.spi.DevImpl;
import com.bytedance.dreamina.mainapi.DevApi;

import javax.inject.Provider;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class ShopDelegateImpl949034908 extends ShopDelegate {
  /**
   * Built with the delegate's fields, before the constructor body registers DevApi.
   */
  private final Provider devProvider = DoubleCheck.of(new Provider() {
    public DevImpl create() {
      return new DevImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl949034908() {
    getNames().add("com.bytedance.dreamina.developer.spi.DevImpl");
    // The second slot of the Pair is null, as in every registration in these delegates.
    register(DevApi.class, new Pair("com.bytedance.dreamina.developer.spi.DevImpl", null));
  }

  @Override
  public final <T> T getByName(String name) {
    if (name == "com.bytedance.dreamina.developer.spi.DevImpl") {
      return (T) devProvider.get();
    }
    return null;
  }

  @Override
  public final <T> T createByName(String name, Object... args) {
    // Example: createByName with DevImpl's name and args == null returns devProvider.get(); one
    // argument returns null.
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
