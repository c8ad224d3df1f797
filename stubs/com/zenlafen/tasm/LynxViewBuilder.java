// Stand-in for the Lynx renderer SDK's LynxViewBuilder (not served by any registry); configures the LynxView a page is shown in; it keeps what it is given.
package com.zenlafen.tasm;

import com.zenlafen.jsbridge.LynxModule;
import com.zenlafen.jsbridge.ParamWrapper;
import com.zenlafen.tasm.behavior.Behavior;
import com.zenlafen.tasm.behavior.BehaviorRegistry;
import com.zenlafen.tasm.provider.LynxResourceProvider;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LynxViewBuilder {
  private final BehaviorRegistry mBehaviorRegistry = new BehaviorRegistry();
  private final List<ParamWrapper> mModules = new ArrayList<>();
  private final Map<String, LynxResourceProvider> mResourceProviders = new HashMap<>();
  private boolean mEnableUserCodeCache;
  private String mCodeCacheSourceUrl;
  private boolean mEnableUserBytecode;
  private String mBytecodeSourceUrl;
  private boolean mEnableJSRuntime = true;
  private boolean mEnableAirStrictMode;
  private boolean mEnableMTSModule;

  public LynxViewBuilder addBehavior(Behavior behavior) {
    mBehaviorRegistry.addBehavior(behavior);
    return this;
  }

  public LynxViewBuilder addBehaviors(List<Behavior> behaviors) {
    for (Behavior behavior : behaviors) {
      mBehaviorRegistry.addBehavior(behavior);
    }
    return this;
  }

  public BehaviorRegistry getBehaviorRegistry() {
    return mBehaviorRegistry;
  }

  public LynxViewBuilder registerModule(String name, Class<? extends LynxModule> module) {
    return registerModule(name, module, null);
  }

  public LynxViewBuilder registerModule(String name, Class<? extends LynxModule> module, Object param) {
    ParamWrapper wrapper = new ParamWrapper();
    wrapper.setName(name);
    wrapper.setModuleClass(module);
    wrapper.setParam(param);
    mModules.add(wrapper);
    return this;
  }

  public LynxViewBuilder setResourceProvider(String key, LynxResourceProvider provider) {
    mResourceProviders.put(key, provider);
    return this;
  }

  public LynxViewBuilder setEnableUserCodeCache(boolean enable) {
    mEnableUserCodeCache = enable;
    return this;
  }

  public LynxViewBuilder setCodeCacheSourceUrl(String url) {
    mCodeCacheSourceUrl = url;
    return this;
  }

  public LynxViewBuilder setEnableUserBytecode(boolean enable) {
    mEnableUserBytecode = enable;
    return this;
  }

  public LynxViewBuilder setBytecodeSourceUrl(String url) {
    mBytecodeSourceUrl = url;
    return this;
  }

  public LynxViewBuilder setEnableJSRuntime(boolean enable) {
    mEnableJSRuntime = enable;
    return this;
  }

  public LynxViewBuilder setEnableAirStrictMode(boolean enable) {
    mEnableAirStrictMode = enable;
    return this;
  }

  public LynxViewBuilder setEnableMTSModule(boolean enable) {
    mEnableMTSModule = enable;
    return this;
  }
}
