/*
 * Registers AlbumImpl as the implementation of AlbumApi and serves it from albumProvider when
 * getByName receives that registered name constant.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.albumapi.AlbumApi;
import com.bytedance.dreamina.albumimpl.spi.AlbumImpl;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl1987888093 extends ShopDelegate {
  /**
   * get only calls create, which constructs a new AlbumImpl; reuse between calls is up to
   * DoubleCheck.of.
   */
  private final Provider albumProvider = DoubleCheck.of(new Provider() {

    public AlbumImpl create() {
      return new AlbumImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl1987888093() {
    this.getNames().add("com.bytedance.dreamina.albumimpl.spi.AlbumImpl");
    this.register(AlbumApi.class,
        new Pair<String, String>("com.bytedance.dreamina.albumimpl.spi.AlbumImpl", null));
  }

  @Override
  @SuppressWarnings("unchecked")
  public final <T> T getByName(final String name) {
    // Matches by reference against the registered name constants.
    if (name == "com.bytedance.dreamina.albumimpl.spi.AlbumImpl") {
      return (T) this.albumProvider.get();
    }
    // Null and every other name return null.
    return null;
  }

  @Override
  public final <T> T createByName(final String name, Object... args) {
    // Any argument makes the call return null; createByName(name) with none behaves like
    // getByName(name).
    if (args != null && args.length != 0) {
      return null;
    }
    return getByName(name);
  }
}
