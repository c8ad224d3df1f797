/*
 * Implements the settings interface for the single key tool_approve_setting_entry_config and
 * returns a ToolApproveSettingsEntryConfig. updateSettings copies that key's raw JSON string from
 * incoming SettingsData into the injected Storage and drops the parsed copy. getConfig resolves
 * the object in a fixed order: a mock override, then the sticky map, then the cached map, then
 * Gson parsing of the stored string, and finally a default built through InstanceCache with the
 * inner InstanceCreator. Each public method and the static initializer first offer the call to
 * PatchProxy and skip their own body when the returned result's flag a is set.
 */
package com.bytedance.dreamina.settings.business;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;
import com.bytedance.news.common.settings.MockManager;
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
import java.util.concurrent.ConcurrentHashMap;
import org.json.JSONObject;

public class ToolApproveSettingsEntryConfigSettings$$Impl implements ToolApproveSettingsEntryConfigSettings {
  public static ChangeQuickRedirect changeQuickRedirect;

  public transient volatile Object robustFieldMap;

  /**
   * Holds the first non-null config that getConfig resolves; nothing in this class removes
   * entries, so once it is filled getConfig keeps returning that object even after updateSettings
   * stores newer JSON.
   */
  private ConcurrentHashMap<String, Object> mStickySettings;

  private ConcurrentHashMap<String, Object> mTransientSettings;

  /**
   * Parsed config for the key, filled from a storage read or a default and cleared by
   * updateSettings when new JSON for the key arrives.
   */
  private ConcurrentHashMap<String, Object> mCachedSettings;

  /**
   * Error reporter taken from IEnsureWrapper; every use checks it for null.
   */
  private IEnsure iEnsure;

  private Storage mStorage;

  /**
   * 构造方法，请勿使用
   *
   * @hide
   */
  public ToolApproveSettingsEntryConfigSettings$$Impl(Storage mStorage) {
    ChangeQuickRedirect changeQuickRedirect = ToolApproveSettingsEntryConfigSettings$$Impl.changeQuickRedirect;
    // When the hook handles construction, the constructor returns before any field below is set,
    // so the maps, storage and creator stay null.
    if (changeQuickRedirect != null && PatchProxy.a(mStorage, this, changeQuickRedirect, false, 34620).a) {
      return;
    }
    mStickySettings = new ConcurrentHashMap<>();
    mTransientSettings = new ConcurrentHashMap<>();
    mCachedSettings = new ConcurrentHashMap<>();
    mockManager = MockManager.f;
    // Factory handed to InstanceCache to build defaults; it creates a new
    // ToolApproveSettingsEntryConfig only for that exact class and returns null for any other
    // type.
    mInstanceCreator = new InstanceCreator() {
      public static ChangeQuickRedirect changeQuickRedirect;

      {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (changeQuickRedirect1 != null) {
          PatchProxy.a(ToolApproveSettingsEntryConfigSettings$$Impl.this, this, changeQuickRedirect1, false, 34616);
        }
      }

      @Override
      public <T> T create(Class<T> type) {
        ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
        if (changeQuickRedirect1 != null) {
          PatchProxyResult result = PatchProxy.a(type, this, changeQuickRedirect1, false, 34615);
          if (result.a) {
            return (T) result.b;
          }
        }
        if (type == ToolApproveSettingsEntryConfig.class) {
          return (T) new ToolApproveSettingsEntryConfig();
        }
        return null;
      }
    };
    this.mStorage = mStorage;
    mExposedManager = ExposedManager.a(GlobalConfig.b());
    iEnsure = IEnsureWrapper.getInstance();
  }

  /**
   * 获取字段值
   *
   * @see ToolApproveSettingsEntryConfigSettings#getConfig()
   */
  @Override
  public ToolApproveSettingsEntryConfig getConfig() {
    ChangeQuickRedirect changeQuickRedirect1 = changeQuickRedirect;
    if (changeQuickRedirect1 != null) {
      PatchProxyResult result = PatchProxy.a(this, changeQuickRedirect1, false, 34619);
      if (result.a) {
        return (ToolApproveSettingsEntryConfig) result.b;
      }
    }
    MockManager mMockManager = this.mockManager;
    // A mock registered for the key takes precedence over stored data; if the lookup or cast
    // throws, the trace is printed and resolution carries on normally.
    if (mMockManager != null && mMockManager.a("tool_approve_setting_entry_config")) {
      try {
        return (ToolApproveSettingsEntryConfig) mMockManager.b("tool_approve_setting_entry_config",
        new TypeToken<ToolApproveSettingsEntryConfig>() {
          public static ChangeQuickRedirect changeQuickRedirect;

          public transient volatile Object robustFieldMap;

          {
            ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
            if (changeQuickRedirect2 != null) {
              PatchProxy.a(ToolApproveSettingsEntryConfigSettings$$Impl.this, this, changeQuickRedirect2, false, 34617);
            }
          }
        }.getType());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    mExposedManager.a("tool_approve_setting_entry_config");
    // Reads that ExposedManager.d flags for this key are reported with ExposedManager.d() and the
    // thread name, and the read still proceeds.
    if (ExposedManager.d("tool_approve_setting_entry_config")) {
      if(iEnsure != null){
        iEnsure.ensureNotReachHere("get settings key = tool_approve_setting_entry_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName());
      }
    }
    ToolApproveSettingsEntryConfig value;
    if (mStickySettings.containsKey("tool_approve_setting_entry_config")) {
      value = (ToolApproveSettingsEntryConfig) mStickySettings.get("tool_approve_setting_entry_config");
    } else {
      // ConcurrentHashMap cannot hold null, so a null here means the entry vanished between
      // containsKey and get, for example when updateSettings removed it concurrently; a default is
      // used and the event is reported.
      if (mCachedSettings.containsKey("tool_approve_setting_entry_config")) {
        value = (ToolApproveSettingsEntryConfig) mCachedSettings.get("tool_approve_setting_entry_config");
        if (value == null) {
          value = InstanceCache.a(ToolApproveSettingsEntryConfig.class, mInstanceCreator).c();
          if(iEnsure != null){
            iEnsure.ensureNotReachHere("value == null " + "tool_approve_setting_entry_config");
          }
        }
      } else {
        // The string returned by mStorage.a is parsed with Gson; a parse exception falls back to
        // the InstanceCache default and reports the raw string.
        if (mStorage != null && mStorage.g("tool_approve_setting_entry_config")) {
          String v = mStorage.a("tool_approve_setting_entry_config");
          try {
            value =
            GSON.fromJson(v,new TypeToken<ToolApproveSettingsEntryConfig>(){
              public static ChangeQuickRedirect changeQuickRedirect;

              public transient volatile Object robustFieldMap;

              {
                ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
                if (changeQuickRedirect2 != null) {
                  PatchProxy.a(ToolApproveSettingsEntryConfigSettings$$Impl.this, this, changeQuickRedirect2, false, 34618);
                }
              }
            }.getType());
          } catch (Exception e) {
            value = InstanceCache.a(ToolApproveSettingsEntryConfig.class, mInstanceCreator).c();
            if(iEnsure != null){
              iEnsure.ensureNotReachHere(e,"gson from json error" + v);
            }
            e.printStackTrace();
          }
        } else {
          value = InstanceCache.a(ToolApproveSettingsEntryConfig.class, mInstanceCreator).c();
        }
        // Gson returns null for null input, so a null result is replaced by the default and
        // reported rather than cached.
        if (value != null) {
          mCachedSettings.put("tool_approve_setting_entry_config",value);
        } else {
          value = InstanceCache.a(ToolApproveSettingsEntryConfig.class, mInstanceCreator).c();
          if(iEnsure != null){
            iEnsure.ensureNotReachHere("value == null " + "key = tool_approve_setting_entry_config");
          }
        }
      }
      //值不为null才放入缓存，避免出现问题
      if (value != null) {
        // Values found in the cached map are promoted here as well, so the cached map is consulted
        // only until the first successful read.
        mStickySettings.put("tool_approve_setting_entry_config",value);
      }
    }
    return value;
  }

  private MockManager mockManager;

  private InstanceCreator mInstanceCreator;

  private ExposedManager mExposedManager;

  /**
   * 设置缓存配置
   */
  @Override
  public void updateSettings(SettingsData data) {
    ChangeQuickRedirect changeQuickRedirect = ToolApproveSettingsEntryConfigSettings$$Impl.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(data, this, changeQuickRedirect, false, 34621).a) {
      return;
    }
    MetaInfo metaInfo = MetaInfo.a(GlobalConfig.b());
    // With no data supplied, the method may load SettingsData from LocalCache, depending on the
    // marker that MetaInfo holds under this class's key.
    if (data == null) {
      boolean is_one_sp_global_store = false;
      // When the stored marker differs from this constant, LocalCache is read and the constant is
      // written back; if ExposedManager.b() is true, or the block throws, the write happens only
      // when data was found.
      if(1905955895 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings")) {
        data = LocalCache.a(GlobalConfig.b()).a("");
        try{
          if(ExposedManager.b()) {
            if(data!=null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings", 1905955895);
            }
          }else{
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings", 1905955895);
          }
        } catch(Throwable t) {
          if(data!=null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings", 1905955895);
          }
          if(iEnsure != null){
            iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error");
          }
        }
      }else {
        // Otherwise metaInfo.c decides: true always reloads from LocalCache, while false reloads
        // only when ExposedManager.b() holds and metaInfo.e reports false, and then calls
        // metaInfo.d.
        is_one_sp_global_store = metaInfo.c("common_settings_com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings","");
        if (is_one_sp_global_store) {
          data = LocalCache.a(GlobalConfig.b()).a("");
        }else {
          try {
            if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings")) {
              data = LocalCache.a(GlobalConfig.b()).a("");
              metaInfo.d("common_settings_com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings");
            }
          } catch(Throwable t) {
            if(iEnsure != null){
              iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error");
            }
          }
        }
      }
    }
    Storage mStorage = this.mStorage;
    if (data != null && mStorage != null) {
      JSONObject json = data.a();
      // Only the raw JSON string is stored; removing the cached entry makes the next getConfig
      // reparse it, unless the sticky map already holds a value.
      if (json != null && json.has("tool_approve_setting_entry_config")) {
        mStorage.a("tool_approve_setting_entry_config", json.optString("tool_approve_setting_entry_config"));
        mCachedSettings.remove("tool_approve_setting_entry_config");
      }
      // mStorage.b and metaInfo.b run whenever both data and storage exist, even when the JSON
      // lacks this key.
      mStorage.b();
      metaInfo.b("common_settings_com.bytedance.dreamina.settings.business.ToolApproveSettingsEntryConfigSettings",data.c());
    }
  }

  private static Gson GSON;

  static {
    ChangeQuickRedirect changeQuickRedirect = ToolApproveSettingsEntryConfigSettings$$Impl.changeQuickRedirect;
    // GSON is assigned only when the hook is absent or does not handle the static initializer;
    // getConfig's storage path depends on it.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 34622).a) {
      GSON = new Gson();
    }
  }
}
