/*
 * Mutable settings for a background runtime: shared group, bytecode source and flag, preset data,
 * keyed resource providers, three resource fetchers and module registrations. Setters write fields
 * directly. merge fills this object's gaps from another config: it keeps local fetchers and
 * providers but always takes the other config's shared group. Getters hand out the live
 * collections rather than copies.
 */
package com.zenlafen.tasm;

import com.zenlafen.jsbridge.LynxModule;
import com.zenlafen.jsbridge.ParamWrapper;
import com.zenlafen.tasm.provider.LynxResourceProvider;
import com.zenlafen.tasm.resourceprovider.generic.LynxGenericResourceFetcher;
import com.zenlafen.tasm.resourceprovider.media.LynxMediaResourceFetcher;
import com.zenlafen.tasm.resourceprovider.template.LynxTemplateResourceFetcher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LynxBackgroundRuntimeConfigs {
  private LynxSharedGroup mLynxSharedGroup;
  private String mBytecodeSourceUrl;
  private boolean mEnableUserBytecode;
  /**
   * Keyed by a caller-chosen string; setResourceProviders replaces any existing entry with the
   * same key.
   */
  private final Map<String, LynxResourceProvider> mResourceProviders = new HashMap<>();
  /**
   * Module registrations in call order; registerModule always appends, so entries with duplicate
   * names are kept.
   */
  private final List<ParamWrapper> mWrappers = new ArrayList<>();
  private TemplateData mPresetData;
  LynxGenericResourceFetcher genericResourceFetcher;
  LynxMediaResourceFetcher mediaResourceFetcher;
  LynxTemplateResourceFetcher templateResourceFetcher;

  public String getBytecodeSourceUrl() {
    return mBytecodeSourceUrl;
  }

  public LynxSharedGroup getLynxSharedGroup() {
    return mLynxSharedGroup;
  }

  TemplateData getPresetData() {
    return mPresetData;
  }

  public List<ParamWrapper> getWrappers() {
    return mWrappers;
  }

  public boolean isEnableUserBytecode() {
    return mEnableUserBytecode;
  }

  /**
   * Returns the map's live entry set, so changes made through it alter this config.
   */
  public Set<Map.Entry<String, LynxResourceProvider>> getAllResourceProviders() {
    return mResourceProviders.entrySet();
  }

  public void genericResourceFetcher(LynxGenericResourceFetcher fetcher) {
    genericResourceFetcher = fetcher;
  }

  public void mediaResourceFetcher(LynxMediaResourceFetcher fetcher) {
    mediaResourceFetcher = fetcher;
  }

  public void setBytecodeSourceUrl(String bytecodeSourceUrl) {
    mBytecodeSourceUrl = bytecodeSourceUrl;
  }

  public void setEnableUserBytecode(boolean enableUserBytecode) {
    mEnableUserBytecode = enableUserBytecode;
  }

  public void setLynxSharedGroup(LynxSharedGroup LynxSharedGroup) {
    mLynxSharedGroup = LynxSharedGroup;
  }

  public void setPresetData(TemplateData presetData) {
    mPresetData = presetData;
  }

  public void templateResourceFetcher(LynxTemplateResourceFetcher fetcher) {
    templateResourceFetcher = fetcher;
  }

  public LynxResourceProvider getResourceProvidersByKey(String key) {
    return mResourceProviders.get(key);
  }

  /**
   * Example: if this config has only a media fetcher and configs has generic and media fetchers,
   * the result keeps its own media fetcher and adopts the other's generic one. For a provider key
   * present in both, this config's entry wins. Bytecode settings, preset data and module
   * registrations are not merged.
   */
  void merge(LynxBackgroundRuntimeConfigs configs) {
    // The shared group is overwritten unconditionally, even with null, unlike the fetchers below.
    mLynxSharedGroup = configs.mLynxSharedGroup;
    genericResourceFetcher = genericResourceFetcher == null ? configs.genericResourceFetcher : genericResourceFetcher;
    mediaResourceFetcher = mediaResourceFetcher == null ? configs.mediaResourceFetcher : mediaResourceFetcher;
    templateResourceFetcher = templateResourceFetcher == null ? configs.templateResourceFetcher : templateResourceFetcher;
    for (Map.Entry<String, LynxResourceProvider> entry : configs.mResourceProviders.entrySet()) {
      if (!mResourceProviders.containsKey(entry.getKey())) {
        mResourceProviders.put(entry.getKey(), entry.getValue());
      }
    }
  }

  public void setResourceProviders(String key, LynxResourceProvider resourceProviders) {
    mResourceProviders.put(key, resourceProviders);
  }

  /**
   * Wraps the module class, its parameter and its name in a ParamWrapper and appends it to the
   * list returned by getWrappers.
   */
  public void registerModule(String name, Class<? extends LynxModule> cls, Object param) {
    ParamWrapper wrapper = new ParamWrapper();
    wrapper.setModuleClass(cls);
    wrapper.setParam(param);
    wrapper.setName(name);
    mWrappers.add(wrapper);
  }

  /**
   * Always returns true; no field or setter changes it.
   */
  public boolean useQuickJSEngine() {
    return true;
  }

}
