/*
 * Registers MainImpl as the implementation of MainApi and returns it through a DoubleCheck-wrapped
 * provider when asked for by its full class name; every other name gets null.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.mainapi.MainApi;
import com.ralmedor.main.spi.MainImpl;

import javax.inject.Provider;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class ShopDelegateImpl587350607 extends ShopDelegate {
  /**
   * The raw provider's create builds MainImpl with no arguments, which is why createByName has no
   * use for arguments.
   */
  private final Provider mainProvider = DoubleCheck.of(new Provider() {
    public MainImpl create() {
      return new MainImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl587350607() {
    getNames().add("com.ralmedor.main.spi.MainImpl");
    register(MainApi.class, new Pair("com.ralmedor.main.spi.MainImpl", null));
  }

  @Override
  public final <T> T getByName(String name) {
    if (name == "com.ralmedor.main.spi.MainImpl") {
      return (T) mainProvider.get();
    }
    return null;
  }

  @Override
  public final <T> T createByName(String name, Object... args) {
    // Example: createByName with MainImpl's full name and no extra arguments returns
    // mainProvider.get(); passing any argument returns null.
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
