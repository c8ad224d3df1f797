/*
 * Resolves the FilterPanelOptConfigV2 stored under the key filter_panel_optimize_v2 and takes in
 * new settings payloads for it. getConfig tries a mock override first, then the sticky map, then
 * the cached map, and then parses the stored JSON with Gson. If all of these fail, it falls back
 * to an all-null instance built through mInstanceCreator. updateSettings writes the payload's text
 * for the key into storage and drops the cached entry.
 */
package com.mimenix.libeffect.settings;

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
import org.json.JSONObject;
import java.util.concurrent.ConcurrentHashMap;

public class FilterPanelOptConfigV2Settings$$Impl implements FilterPanelOptConfigV2Settings {

  private static final Gson GSON;

  static {
    GSON = new Gson();
  }

  public transient volatile Object robustFieldMap;

  /**
   * getConfig checks this map first and nothing here clears it, so the first value resolved is
   * returned for the whole lifetime of this object.
   */
  private ConcurrentHashMap<String, Object> mStickySettings = new ConcurrentHashMap<>();

  private ConcurrentHashMap<String, Object> mTransientSettings = new ConcurrentHashMap<>();

  /**
   * This map holds values parsed from storage and the fallbacks made for malformed JSON.
   * updateSettings removes the entry after writing new JSON, but getConfig reads this map only
   * while the sticky map lacks the key.
   */
  private ConcurrentHashMap<String, Object> mCachedSettings = new ConcurrentHashMap<>();

  private MockManager mockManager = MockManager.f;

  /**
   * Builds an all-null FilterPanelOptConfigV2 for that class and returns null for any other class;
   * it is passed to InstanceCache at each fallback.
   */
  private InstanceCreator mInstanceCreator = new InstanceCreator() {
    @Override
    public <T> T create(Class<T> c) {
      if (c == FilterPanelOptConfigV2.class) {
        return (T) new FilterPanelOptConfigV2();
      }
      return null;
    }
  };

  private Storage mStorage;

  private ExposedManager mExposedManager;

  private IEnsure iEnsure;

  public FilterPanelOptConfigV2Settings$$Impl(Storage storage) {
    this.mStorage = storage;
    this.mExposedManager = ExposedManager.a(GlobalConfig.b());
    this.iEnsure = IEnsureWrapper.getInstance();
  }

  @Override
  public FilterPanelOptConfigV2 getConfig() {
    // When the mock manager reports a mock for the key, that mock replaces the stored value; if
    // reading the mock throws, the normal lookup continues.
    if (this.mockManager != null && this.mockManager.a("filter_panel_optimize_v2")) {
      try {
        return (FilterPanelOptConfigV2) this.mockManager.b("filter_panel_optimize_v2", new TypeToken<FilterPanelOptConfigV2>() {
        }.getType());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    mExposedManager.a("filter_panel_optimize_v2");
    // This branch reports the read, with the time and thread name, through iEnsure, and then goes
    // on with the lookup.
    if (ExposedManager.d("filter_panel_optimize_v2")) {
      if (iEnsure != null) {
        iEnsure.ensureNotReachHere("get settings key = filter_panel_optimize_v2 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName());
      }
    }
    FilterPanelOptConfigV2 value;
    if (mStickySettings.containsKey("filter_panel_optimize_v2")) {
      value = (FilterPanelOptConfigV2)mStickySettings.get("filter_panel_optimize_v2");
    } else {
      if (mCachedSettings.containsKey("filter_panel_optimize_v2")) {
        value = (FilterPanelOptConfigV2)mCachedSettings.get("filter_panel_optimize_v2");
        // ConcurrentHashMap cannot store null, so this case arises only when updateSettings
        // removes the entry between the containsKey check and get; the fallback is used for this
        // call and reported.
        if (value == null) {
          value = (FilterPanelOptConfigV2) InstanceCache.a(FilterPanelOptConfigV2.class, mInstanceCreator).a();
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere("value == null filter_panel_optimize_v2");
          }
        }
      } else {
        if (mStorage != null && mStorage.g("filter_panel_optimize_v2")) {
          String json = mStorage.a("filter_panel_optimize_v2");
          try {
             value = GSON.fromJson(json, new TypeToken<FilterPanelOptConfigV2>() {
             }.getType());
          } catch (Exception e) {
             value = (FilterPanelOptConfigV2) InstanceCache.a(FilterPanelOptConfigV2.class, mInstanceCreator).a();
             if (iEnsure != null) {
               iEnsure.ensureNotReachHere(e,"gson from json error" + json );
             }
             e.printStackTrace();
          }
        } else {
          value = (FilterPanelOptConfigV2) InstanceCache.a(FilterPanelOptConfigV2.class, mInstanceCreator).a();
        }
        // Gson returns null for a null string. In that case the fallback is not cached, but it
        // still becomes sticky below.
        if (value != null) {
          mCachedSettings.put("filter_panel_optimize_v2", value);
        } else {
          value = (FilterPanelOptConfigV2) InstanceCache.a(FilterPanelOptConfigV2.class, mInstanceCreator).a();
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere("value == null key = filter_panel_optimize_v2");
          }
        }
      }
      if(value != null) {
        mStickySettings.put("filter_panel_optimize_v2", value);
      }
    }
    return value;
  }

  @Override
  public void updateSettings(SettingsData settingsData) {
    final MetaInfo info = MetaInfo.a(GlobalConfig.b());
    // When no payload is passed, metadata kept under the common_settings key for this interface
    // decides whether the local cache payload is loaded.
    if (settingsData == null) {
      // If the stored marker differs from the fixed constant, the local cache is loaded and the
      // constant is recorded. When ExposedManager.b() is true, the constant is recorded only if a
      // payload was found.
      if(-1495162788 != info.c("common_settings_com.mimenix.libeffect.settings.FilterPanelOptConfigV2Settings")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("");
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              info.a("common_settings_com.mimenix.libeffect.settings.FilterPanelOptConfigV2Settings", -1495162788);
            }
          } else {
            info.a("common_settings_com.mimenix.libeffect.settings.FilterPanelOptConfigV2Settings", -1495162788);
          }
        } catch (Throwable e) {
          if (settingsData != null) {
            info.a("common_settings_com.mimenix.libeffect.settings.FilterPanelOptConfigV2Settings", -1495162788);
          }
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
          }
        }
      } else {
        // When the marker already matches, the local cache is read if the two-argument c check
        // passes; otherwise it is read once, guarded by the e check and marked with d.
        if(info.c("common_settings_com.mimenix.libeffect.settings.FilterPanelOptConfigV2Settings", "")) {
          settingsData = LocalCache.a(GlobalConfig.b()).a("");
        } else {
          try {
            if (settingsData == null && ExposedManager.b() && !info.e("common_settings_com.mimenix.libeffect.settings.FilterPanelOptConfigV2Settings")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("");
              info.d("common_settings_com.mimenix.libeffect.settings.FilterPanelOptConfigV2Settings");
            }
          } catch (Throwable e) {
            if (iEnsure != null) {
              iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
            }
          }
        }
      }
    }
    // The key's JSON value is stored in its string form, while the b calls run even when the
    // payload lacks the key.
    if (settingsData != null && mStorage != null) {
      JSONObject jsonObject = settingsData.a();
      if (jsonObject != null && jsonObject.has("filter_panel_optimize_v2")) {
        mStorage.a("filter_panel_optimize_v2", jsonObject.optString("filter_panel_optimize_v2"));
        // Removing the cached entry makes a later getConfig parse storage again, unless the sticky
        // map already holds a value.
        mCachedSettings.remove("filter_panel_optimize_v2");
      }
      mStorage.b();
      info.b("common_settings_com.mimenix.libeffect.settings.FilterPanelOptConfigV2Settings", settingsData.c());
    }
  }
}
