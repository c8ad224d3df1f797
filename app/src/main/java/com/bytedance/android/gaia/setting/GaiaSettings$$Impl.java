/*
 * Implements GaiaSettings by reading the gaia_switch entry from a Storage backend, parsing it with
 * Gson into a GaiaConfig and caching the result in mCachedSettings. getGaiaSettings checks the
 * cache, then storage, and falls back to a default built through DefaultGaiaConfig when the key is
 * missing or parsing fails. updateSettings decides whether to load local settings data when none
 * is passed, writes the gaia_switch string into storage and evicts the cached value so the next
 * read parses the new string. Storage, exposure manager and reporter are set once in the
 * constructor.
 */
package com.bytedance.android.gaia.setting;

import com.bytedance.news.common.settings.api.SettingsData;
import com.bytedance.news.common.settings.api.Storage;
import com.bytedance.news.common.settings.api.exposed.ExposedManager;
import com.bytedance.news.common.settings.internal.GlobalConfig;
import com.bytedance.news.common.settings.internal.IEnsureWrapper;
import com.bytedance.news.common.settings.internal.InstanceCache;
import com.bytedance.news.common.settings.internal.InstanceCreator;
import com.bytedance.news.common.settings.internal.LocalCache;
import com.bytedance.news.common.settings.internal.MetaInfo;
import com.bytedance.services.apm.api.IEnsure;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class GaiaSettings$$Impl implements GaiaSettings {
  private static final Gson GSON = new Gson();
  
  private final ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<String, Object>();
  
  private final ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<String, Object>();
  
  /**
   * Holds parsed gaia_switch values; a present key ends the read path, and updateSettings removes
   * the key whenever storage receives a new value.
   */
  private final ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<String, Object>();
  
  /**
   * Creator passed to InstanceCache; it knows only DefaultGaiaConfig and returns null for any
   * other class.
   */
  private final InstanceCreator mInstanceCreator = new InstanceCreator() {
      public <T> T create(Class<T> clazz) {
        if (clazz == DefaultGaiaConfig.class)
          return (T)new DefaultGaiaConfig(); 
        return null;
      }
    };
  
  private ExposedManager mExposedManager;
  
  private Storage mStorage;
  
  private IEnsure iEnsure;
  
  public GaiaConfig getGaiaSettings() {
    // Every read marks the key as exposed, and when access reporting is on and a reporter exists
    // it sends the key, settings time and calling thread name.
    mExposedManager.markExposed("gaia_switch");
    if (ExposedManager.shouldReportAccess("gaia_switch") && this.iEnsure != null) {
      Map<String, String> extra = new HashMap<String, String>();
      extra.put("settings_key", "gaia_switch");
      extra.put("settings_time", String.valueOf(ExposedManager.getSettingsTime()));
      extra.put("settings_thread_name", Thread.currentThread().getName());
      this.iEnsure.ensureNotReachHere("get settings key = gaia_switch", extra);
    } 
    GaiaConfig value = null;
    // Between containsKey and get, updateSettings on another thread can remove the entry, so get
    // may return null; that case is covered by building the default.
    if (this.mCachedSettings.containsKey("gaia_switch")) {
      value = (GaiaConfig)this.mCachedSettings.get("gaia_switch");
      if (value == null) {
        value = InstanceCache.getInstance(DefaultGaiaConfig.class, this.mInstanceCreator).createGaiaConfig();
        if (this.iEnsure != null)
          this.iEnsure.ensureNotReachHere("value == null gaia_switch"); 
      } 
      return value;
    } 
    Storage storage = this.mStorage;
    // A null storage or a missing key skips parsing and goes straight to the default.
    if (storage != null && storage.contains("gaia_switch")) {
      String json = this.mStorage.getString("gaia_switch");
      try {
        // The anonymous TypeToken subclass carries GaiaConfig as the target type for Gson.
        value = (GaiaConfig)GSON.fromJson(json, (new TypeToken<GaiaConfig>() {
            
            }).getType());
      } catch (Exception e) {
        // Malformed JSON is reported with the raw string and replaced by the default, which is
        // then cached below, so the bad string is not parsed again until updateSettings clears the
        // entry.
        value = InstanceCache.getInstance(DefaultGaiaConfig.class, this.mInstanceCreator).createGaiaConfig();
        if (this.iEnsure != null)
          this.iEnsure.ensureNotReachHere(e, "gson from json error" + json); 
        e.printStackTrace();
      } 
    } else {
      value = InstanceCache.getInstance(DefaultGaiaConfig.class, this.mInstanceCreator).createGaiaConfig();
    } 
    // A null parse result is not cached, so each later call repeats the storage read and builds a
    // new default.
    if (value != null) {
      this.mCachedSettings.put("gaia_switch", value);
      return value;
    } 
    value = InstanceCache.getInstance(DefaultGaiaConfig.class, this.mInstanceCreator).createGaiaConfig();
    if (this.iEnsure != null)
      this.iEnsure.ensureNotReachHere("value == null key = gaia_switch"); 
    return value;
  }
  
  /**
   * Storage may be null: reads then always come from the default and updateSettings writes
   * nothing.
   */
  public GaiaSettings$$Impl(Storage storage) {
    this.mStorage = storage;
    this.mExposedManager = ExposedManager.getInstance(GlobalConfig.getContext());
    this.iEnsure = IEnsureWrapper.getInstance();
  }
  
  public void updateSettings(SettingsData localSettingsData) {
    MetaInfo metaInfo = MetaInfo.getInstance(GlobalConfig.getContext());
    // Local data is looked up only when none is passed in; data given by the caller goes straight
    // to the write step.
    if (localSettingsData == null)
      if (279381153 != metaInfo.getSettingsVersion("gaia_settings_com.bytedance.android.gaia.setting.GaiaSettings")) {
        localSettingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("");
        try {
          // In one-sp mode the version is recorded only if local data was found, so a failed load
          // is retried on the next call; otherwise it is recorded unconditionally.
          if (ExposedManager.isUseOneSpForAppSettingsStatic()) {
            if (localSettingsData != null)
              metaInfo.setSettingsVersion("gaia_settings_com.bytedance.android.gaia.setting.GaiaSettings", 279381153); 
          } else {
            metaInfo.setSettingsVersion("gaia_settings_com.bytedance.android.gaia.setting.GaiaSettings", 279381153);
          } 
        } catch (Throwable throwable) {
          // If the mode check throws, the version is still recorded when data was found, and the
          // error is reported.
          if (localSettingsData != null)
            metaInfo.setSettingsVersion("gaia_settings_com.bytedance.android.gaia.setting.GaiaSettings", 279381153); 
          if (this.iEnsure != null)
            this.iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error"); 
        } 
      } else if (metaInfo.needLoadLocalCache("gaia_settings_com.bytedance.android.gaia.setting.GaiaSettings", "")) {
        localSettingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("");
      } else {
        try {
          if (localSettingsData == null)
            if (ExposedManager.isUseOneSpForAppSettingsStatic() && 
              !metaInfo.isOneSpMigrated("gaia_settings_com.bytedance.android.gaia.setting.GaiaSettings")) {
              localSettingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("");
              metaInfo.setOneSpMigrated("gaia_settings_com.bytedance.android.gaia.setting.GaiaSettings");
            }  
        } catch (Throwable throwable) {
          if (this.iEnsure != null)
            this.iEnsure.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error"); 
        } 
      }  
    if (localSettingsData != null && this.mStorage != null) {
      JSONObject jsonObject = localSettingsData.getAppSettings();
      // Only a present gaia_switch key overwrites storage; evicting the cache entry forces the
      // next getGaiaSettings to parse the new string.
      if (jsonObject != null && jsonObject.has("gaia_switch")) {
        this.mStorage.putString("gaia_switch", jsonObject.optString("gaia_switch"));
        this.mCachedSettings.remove("gaia_switch");
      } 
      // apply and the token update run even when gaia_switch is absent, so the stored token
      // follows every data set handled here.
      this.mStorage.apply();
      metaInfo.setSettingsToken("gaia_settings_com.bytedance.android.gaia.setting.GaiaSettings", localSettingsData.getToken());
    } 
  }
  
  public void updateSettings() {}
}
