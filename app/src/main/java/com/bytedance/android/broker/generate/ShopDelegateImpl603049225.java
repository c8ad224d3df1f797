/*
 * Maps CoreConfigApi to CoreConfigImpl and serves that implementation by its fully qualified name
 * through one DoubleCheck-wrapped provider. The name entry in the constructor and the string
 * tested in getByName must use identical text for the lookup to succeed.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.ralmedor.and.iac.autogen.impl.CoreConfigImpl;
import com.mimenix.iac.autogen.api.CoreConfigApi;

import javax.inject.Provider;

import kotlin.Pair;

@SuppressWarnings("unchecked")
public final class ShopDelegateImpl603049225 extends ShopDelegate {
  /**
   * Built during field initialization, before the constructor body registers the name, so the
   * provider is ready by the time getByName can be called.
   */
  private final Provider coreConfigProvider = DoubleCheck.of(new Provider() {
    public CoreConfigImpl create() {
      return new CoreConfigImpl();
    }

    @Override
    public Object get() {
      return create();
    }
  });

  public ShopDelegateImpl603049225() {
    getNames().add("com.ralmedor.and.iac.autogen.impl.CoreConfigImpl");
    register(CoreConfigApi.class, new Pair("com.ralmedor.and.iac.autogen.impl.CoreConfigImpl", null));
  }

  @Override
  public final <T> T getByName(String name) {
    if (name == "com.ralmedor.and.iac.autogen.impl.CoreConfigImpl") {
      return (T) coreConfigProvider.get();
    }
    return null;
  }

  @Override
  public final <T> T createByName(String name, Object... args) {
    // Arguments are never forwarded; only an empty or null array reaches the provider.
    if (args == null || args.length == 0) {
      return getByName(name);
    }
    return null;
  }
}
