/*
 * Registers BusinessImpl as the implementation of BusinessApi and serves it from businessProvider
 * when getByName receives that registered name constant.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.businessapi.BusinessApi;
import com.bytedance.dreamina.businessimpl.BusinessImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl275702307 extends ShopDelegate {
  /**
   * get calls create for a new BusinessImpl each time; whether callers share one depends on
   * DoubleCheck.of.
   */
  private final Provider businessProvider = DoubleCheck.of(new Provider() {

    public BusinessImpl create() {
      return new BusinessImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl275702307() {
    this.getNames().add("com.bytedance.dreamina.businessimpl.BusinessImpl");
    this.register(BusinessApi.class,
        new Pair<String, String>("com.bytedance.dreamina.businessimpl.BusinessImpl", null));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getByName(final String name) {
    // Matches by reference against the registered name constants.
    if (name == "com.bytedance.dreamina.businessimpl.BusinessImpl") {
      return (T) this.businessProvider.get();
    }
    // Null, other names and equal but non-interned strings all return null.
    return null;
  }

  @Override
  public final <T> T createByName(final String name, Object... args) {
    // Calls with any argument return null; the no-argument form defers to getByName.
    if (args != null && args.length != 0) {
      return null;
    }
    return getByName(name);
  }
}
