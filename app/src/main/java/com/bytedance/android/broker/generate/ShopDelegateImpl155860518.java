/*
 * Registers BachImpl as the implementation of BachApi and returns it from bachProvider when
 * getByName is given that registered name constant.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.utils.bach.BachApi;
import com.bytedance.dreamina.utils.bach.BachImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl155860518 extends ShopDelegate {
  /**
   * get calls create, which builds a new BachImpl; reuse across calls rests with DoubleCheck.of.
   */
  private final Provider bachProvider = DoubleCheck.of(new Provider() {

    public BachImpl create() {
      return new BachImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl155860518() {
    this.getNames().add("com.bytedance.dreamina.utils.bach.BachImpl");
    this.register(BachApi.class,
        new Pair<String, String>("com.bytedance.dreamina.utils.bach.BachImpl", null));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getByName(final String name) {
    // Matches by reference against the registered name constants.
    if (name == "com.bytedance.dreamina.utils.bach.BachImpl") {
      return (T) this.bachProvider.get();
    }
    // Null and any other name, including an equal but non-interned string, return null.
    return null;
  }

  @Override
  public final <T> T createByName(final String name, Object... args) {
    // Any non-empty args array returns null; only the no-argument form reaches getByName.
    if (args != null && args.length != 0) {
      return null;
    }
    return getByName(name);
  }
}
