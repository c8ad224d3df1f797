/*
 * Binds five interface types to named implementation classes and hands out one lazily built
 * instance per implementation. The constructor wraps each nested factory in DoubleCheck, adds each
 * implementation's class name to getNames(), and registers each interface against a Pair of that
 * name and null. getByName maps a name back to its cached provider and returns the shared
 * instance, or null for an unknown name. createByName serves only the parameterless case,
 * delegating to getByName.
 */
package com.bytedance.android.broker.generate;

import com.bytedance.android.broker.ShopDelegate;
import com.bytedance.android.broker.internal.DoubleCheck;
import com.bytedance.dreamina.impl.LynxImpl;
import com.bytedance.dreamina.lynxapi.LynxApi;
import com.bytedance.dreamina.spi.HybridBridgeImpl;
import com.bytedance.dreamina.spi.LynxConfigProviderImpl;
import com.bytedance.dreamina.spi.LynxServiceImpl;
import com.bytedance.dreamina.spi.SimpleVideoProviderImpl;
import com.mimenix.lynx.handler.IHybridBridge;
import com.mimenix.lynx.helper.LynxService;
import com.mimenix.lynx.provider.ILynxConfigProvider;
import com.mimenix.lynx.provider.ISimpleVideoProvider;

import javax.inject.Provider;

import kotlin.Pair;

public final class ShopDelegateImpl960615641 extends ShopDelegate {
  
  /**
   * Each of these five fields holds a DoubleCheck wrapper, so get() builds the object on the first
   * call and returns that same object on every later call.
   */
  private final Provider lynxProvider;
  
  private final Provider hybridBridgeProvider;
  
  private final Provider lynxConfigProvider;
  
  private final Provider lynxServiceProvider;
  
  private final Provider simpleVideoProvider;
  
  public ShopDelegateImpl960615641() {
    // The nested factory itself creates a new object on every get(); only this wrapper turns it
    // into a single shared instance.
    lynxProvider = DoubleCheck.of(new ShopDelegateImpl960615641.LynxImpl$$Factory());
    hybridBridgeProvider = DoubleCheck.of(new ShopDelegateImpl960615641.HybridBridgeImpl$$Factory());
    lynxConfigProvider = DoubleCheck.of(new ShopDelegateImpl960615641.LynxConfigProviderImpl$$Factory());
    lynxServiceProvider = DoubleCheck.of(new ShopDelegateImpl960615641.LynxServiceImpl$$Factory());
    simpleVideoProvider = DoubleCheck.of(new ShopDelegateImpl960615641.SimpleVideoProviderImpl$$Factory());
    // Register bindings
    getNames().add("com.bytedance.dreamina.impl.LynxImpl");
    getNames().add("com.bytedance.dreamina.spi.HybridBridgeImpl");
    getNames().add("com.bytedance.dreamina.spi.LynxConfigProviderImpl");
    getNames().add("com.bytedance.dreamina.spi.LynxServiceImpl");
    getNames().add("com.bytedance.dreamina.spi.SimpleVideoProviderImpl");
    // The name in each Pair is the same literal that getByName tests, which is how a lookup by
    // interface can be resolved to an instance.
    register(LynxApi.class, new Pair("com.bytedance.dreamina.impl.LynxImpl",null));
    register(IHybridBridge.class, new Pair("com.bytedance.dreamina.spi.HybridBridgeImpl",null));
    register(LynxService.class, new Pair("com.bytedance.dreamina.spi.LynxServiceImpl",null));
    register(ILynxConfigProvider.class, new Pair("com.bytedance.dreamina.spi.LynxConfigProviderImpl",null));
    register(ISimpleVideoProvider.class, new Pair("com.bytedance.dreamina.spi.SimpleVideoProviderImpl",null));
  }
  
  @Override
  public final <T> T getByName(final String name) {
    T impl;
    // The == test compares references; string literals are interned, so a caller passing one of
    // these same literals matches, while an equal string built at runtime would not reach this
    // branch.
    if (name == "com.bytedance.dreamina.impl.LynxImpl") {
      impl = (T) lynxProvider.get();
      return impl;
    }
    if (name == "com.bytedance.dreamina.spi.HybridBridgeImpl") {
      impl = (T) hybridBridgeProvider.get();
      return impl;
    }
    if (name == "com.bytedance.dreamina.spi.LynxConfigProviderImpl") {
      impl = (T) lynxConfigProvider.get();
      return impl;
    }
    if (name == "com.bytedance.dreamina.spi.LynxServiceImpl") {
      impl = (T) lynxServiceProvider.get();
      return impl;
    }
    if (name == "com.bytedance.dreamina.spi.SimpleVideoProviderImpl") {
      impl = (T) simpleVideoProvider.get();
      return impl;
    }
    // Unknown names, and null, fall through here instead of throwing.
    return null;
  }
  
  @Override
  public final <T> T createByName(final String name, final Object... params) {
    // No factory here takes arguments, so any non-empty params gives null and only the empty case
    // returns the cached instance.
    if (params == null || params.length == 0) {
      return getByName(name);
    }
    return null;
  }
  
  static final class LynxImpl$$Factory implements Provider {
    @Override
    
    public LynxImpl get() {
      return new LynxImpl();
    }
  }
  
  static final class HybridBridgeImpl$$Factory implements Provider {
    @Override
    
    public HybridBridgeImpl get() {
      return new HybridBridgeImpl();
    }
  }
  
  static final class LynxConfigProviderImpl$$Factory implements Provider {
    @Override
    
    public LynxConfigProviderImpl get() {
      return new LynxConfigProviderImpl();
    }
  }
  
  static final class LynxServiceImpl$$Factory implements Provider {
    @Override
    
    public LynxServiceImpl get() {
      return new LynxServiceImpl();
    }
  }
  
  static final class SimpleVideoProviderImpl$$Factory implements Provider {
    @Override
    
    public SimpleVideoProviderImpl get() {
      return new SimpleVideoProviderImpl();
    }
  }
}
