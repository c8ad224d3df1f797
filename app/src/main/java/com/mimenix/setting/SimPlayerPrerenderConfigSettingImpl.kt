/*
 * Supplies SimPlayerPrerenderConfig for the "simplayer_prerender_config" key from layered sources:
 * a mock value, then the sticky map, then the cached map, then JSON in mStorage parsed by Gson,
 * and last a default built through InstanceCache and mInstanceCreator. updateSettings writes new
 * JSON for the key into mStorage and drops the cached entry. The sticky map is checked first and
 * is never cleared here, so after the first successful read of config, later updates do not change
 * what it returns from this instance.
 */
package com.mimenix.setting

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCache
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

public class `SimPlayerPrerenderConfigSetting$$Impl`(mStorage: Storage?) :
    SimPlayerPrerenderConfigSetting {
  /**
   * Holds the first resolved value for the key; every later read of config returns it without
   * touching the cache or storage.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

  /**
   * Holds the value parsed from storage or the default; updateSettings removes the entry when new
   * JSON for the key arrives, forcing a re-parse on the next non-sticky read.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

  private var mockManager: MockManager? = null

  private lateinit var mInstanceCreator: InstanceCreator

  private var mStorage: Storage? = null

  private lateinit var mExposedManager: ExposedManager

  private var iEnsure: IEnsure? = null

  init {
    mStickySettings = ConcurrentHashMap<String, Any>()
    mTransientSettings = ConcurrentHashMap<String, Any>()
    mCachedSettings = ConcurrentHashMap<String, Any>()
    mockManager = MockManager.f
    // Fallback factory for InstanceCache.a: builds a fresh SimPlayerPrerenderConfig for that exact
    // class and returns null for any other class.
    mInstanceCreator = object: InstanceCreator {
      public override fun <T> create(c: Class<T>): T? {
        if (c == SimPlayerPrerenderConfig::class.java) {
          return SimPlayerPrerenderConfig() as T
        }

        return null
      }
    }

    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  // Lookup order: mock value, sticky value, cached value, then the stored JSON or a default instance.
  public override val config: SimPlayerPrerenderConfig
    get() {
      var settings: SimPlayerPrerenderConfig? = null
      val mockInfo = mockManager
      // A mock value, when present, wins over every other layer; if reading or casting it throws,
      // the trace is printed and lookup falls through to the normal layers.
      if (mockInfo != null && mockInfo.a("simplayer_prerender_config")) {
        try {
          return mockInfo.b("simplayer_prerender_config", object: TypeToken<SimPlayerPrerenderConfig>() {

          }
              .getType()) as SimPlayerPrerenderConfig
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }

      mExposedManager.a("simplayer_prerender_config")
      // When ExposedManager.d reports this key, the read is flagged through iEnsure with the time
      // and thread name, but the value is still resolved and returned.
      if (ExposedManager.d("simplayer_prerender_config")) {
        iEnsure?.ensureNotReachHere("get settings key = simplayer_prerender_config time = " +
            ExposedManager.d() +
            " thread name = " +
            Thread.currentThread().getName()
            )
      }

      if (!mStickySettings.containsKey("simplayer_prerender_config")) {
        if (mCachedSettings.containsKey("simplayer_prerender_config")) {
          settings = mCachedSettings.get("simplayer_prerender_config") as SimPlayerPrerenderConfig?
          if (settings == null) {
            settings = InstanceCache.a(SimPlayerPrerenderConfig::class.java,
                mInstanceCreator)
            iEnsure?.ensureNotReachHere("value == null simplayer_prerender_config")
          }
        } else {
          val mStorage = this.mStorage
          if (mStorage != null && mStorage.g("simplayer_prerender_config")) {
            val json = mStorage.a("simplayer_prerender_config")
            try {
              // Gson returns null for null JSON input, which then falls to the default branch
              // below; a parse exception instead yields the default immediately and reports the
              // bad JSON.
              settings = GSON.fromJson(json, object: TypeToken<SimPlayerPrerenderConfig>() {

              }
                  .getType()) as SimPlayerPrerenderConfig?
            } catch (e: Exception) {
              settings = InstanceCache.a(SimPlayerPrerenderConfig::class.java,
                  mInstanceCreator)
              iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
              e.printStackTrace()
            }

          } else {
            settings = InstanceCache.a(SimPlayerPrerenderConfig::class.java, mInstanceCreator)
          }

          // Only a non-null result goes into the cache; a null is replaced by a default and
          // reported, though the sticky map below still keeps that default.
          if (settings != null) {
            mCachedSettings.put("simplayer_prerender_config", settings)
          } else {
            settings = InstanceCache.a(SimPlayerPrerenderConfig::class.java, mInstanceCreator)
            iEnsure?.ensureNotReachHere("value == null key = simplayer_prerender_config")
          }

        }

        if (settings != null) {
          mStickySettings.put("simplayer_prerender_config", settings)
        }

      } else {
        settings = mStickySettings.get("simplayer_prerender_config") as SimPlayerPrerenderConfig?
      }

      return settings!!
    }

  /**
   * A non-null data skips the meta checks and is written straight to storage; with null, the
   * method may load a value from LocalCache depending on the meta info for this setting's key.
   */
  public override fun updateSettings(data: SettingsData?) {
    var settings: SettingsData? = data
    val info = MetaInfo.a(GlobalConfig.b())
    if (settings == null) {
      // When the stored marker for this key differs from the constant, the local cache is loaded
      // and the constant recorded: only if the load was non-null when ExposedManager.b() is true,
      // unconditionally otherwise, and on a Throwable only if non-null.
      if (-180101329 != info.c("common_settings_com.mimenix.setting.SimPlayerPrerenderConfigSetting")) {
        settings = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settings != null) {
              info.a("common_settings_com.mimenix.setting.SimPlayerPrerenderConfigSetting",
                  -180101329)
            }

          } else {
            info.a("common_settings_com.mimenix.setting.SimPlayerPrerenderConfigSetting",
                -180101329)
          }

        } catch (t: Throwable) {
          if (settings != null) {
            info.a("common_settings_com.mimenix.setting.SimPlayerPrerenderConfigSetting",
                -180101329)
          }

          iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
        }

      } else if (info.c("common_settings_com.mimenix.setting.SimPlayerPrerenderConfigSetting",
          "")
          ) {
        settings = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          // When ExposedManager.b() is true and info.e reports false for the key, the local cache
          // is loaded and info.d is then called for the key.
          if (settings == null && ExposedManager.b()) {
            if (!info.e("common_settings_com.mimenix.setting.SimPlayerPrerenderConfigSetting")) {
              settings = LocalCache.a(GlobalConfig.b()).a("")
              info.d("common_settings_com.mimenix.setting.SimPlayerPrerenderConfigSetting")
            }

          }

        } catch (e: Throwable) {
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }

      }

    }

    val mStorage = this.mStorage
    if (settings != null && mStorage != null) {
      val json: JSONObject? = settings.a()
      // Storage and cache change only when the JSON carries this key; mStorage.b() and the meta
      // update below still run whenever data and storage are present.
      if (json != null && json.has("simplayer_prerender_config")) {
        mStorage.a("simplayer_prerender_config", json.optString("simplayer_prerender_config"))
        mCachedSettings.remove("simplayer_prerender_config")
      }

      mStorage.b()
      info.b("common_settings_com.mimenix.setting.SimPlayerPrerenderConfigSetting", settings.c())
    }

  }

  companion object {
    /**
     * One Gson instance shared by every instance of this class for parsing the stored JSON; Gson
     * is thread-safe.
     */
    private val GSON: Gson = Gson()
  }
}
