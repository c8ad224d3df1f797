/*
 * Implements the HEIF config getter as a layered lookup. It tries a mock override first, then a
 * per-instance sticky map, then a cached map, then the key's JSON string in storage parsed with
 * Gson. When none of these gives a value, it falls back to a default built through InstanceCache
 * and mInstanceCreator. A resolved value is pinned in mStickySettings, so later reads return that
 * same object even after updateSettings stores new JSON. updateSettings writes the key's raw JSON
 * into storage and drops only the cached entry; with null data, MetaInfo state decides whether
 * data is first loaded from LocalCache. iEnsure reports unexpected paths without interrupting the
 * read.
 */
package com.mimenix.gallery.opt.config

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

/**
 * mStorage may be null; then the getter never parses stored JSON and updateSettings writes
 * nothing.
 */
public class `EnableHeifConfigSetting$$Impl`(private var mStorage: Storage?) :
    EnableHeifConfigSetting {
  /**
   * Holds the first non-null value resolved for the key; nothing in this class removes it, so it
   * outranks the cache and storage for this instance's lifetime.
   */
  private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  /**
   * Holds the parsed or default value; updateSettings removes it when new JSON for the key
   * arrives.
   */
  private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  private var mockManager: MockManager? = MockManager.f

  // Creates the default value when nothing usable is stored
  private var mInstanceCreator: InstanceCreator? = object : InstanceCreator {
    // Only FrescoEnableHeifConfig gets a fresh instance; any other class yields null.
    override fun <T> create(clazz: Class<T>): T? {
      if (clazz == FrescoEnableHeifConfig::class.java) {
        @Suppress("UNCHECKED_CAST")
        return FrescoEnableHeifConfig() as T
      }
      return null
    }
  }

  private var mExposedManager: ExposedManager?

  private var iEnsure: IEnsure? = null

  init {
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  /**
   * use null safe
   */
  override val config: FrescoEnableHeifConfig? get() {
    // When mockManager.a is true for the key, the mockManager.b result is returned directly; if
    // that throws, the trace is printed and lookup continues on the normal path.
    if (mockManager?.a("gallery_fresco_heif_config") == true) {
      try {
        return (mockManager!!.b("gallery_fresco_heif_config", object :
            TypeToken<FrescoEnableHeifConfig?>() {
        }.getType()) as FrescoEnableHeifConfig?)
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // Runs on every read not served by the mock; when ExposedManager.d is true, a report with the
    // thread name is sent but the read still proceeds.
    mExposedManager!!.a("gallery_fresco_heif_config")
    if (ExposedManager.d("gallery_fresco_heif_config")) {
      iEnsure?.ensureNotReachHere("get settings key = gallery_fresco_heif_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
    }
    var value: FrescoEnableHeifConfig?
    if (mStickySettings.containsKey("gallery_fresco_heif_config")) {
      value = (mStickySettings.get("gallery_fresco_heif_config") as FrescoEnableHeifConfig?)
    } else {
      if (mCachedSettings.containsKey("gallery_fresco_heif_config")) {
        value = (mCachedSettings.get("gallery_fresco_heif_config") as FrescoEnableHeifConfig?)
        // ConcurrentHashMap holds no null values, so this happens when updateSettings removes the
        // entry between containsKey and get; the default is substituted and reported.
        if (value == null) {
          value = InstanceCache.a(FrescoEnableHeifConfig::class.java, mInstanceCreator).b()
          iEnsure?.ensureNotReachHere("value == null gallery_fresco_heif_config")
        }
      } else {
        var temp: FrescoEnableHeifConfig? = null
        // Without storage, or when mStorage.g is false, the default is used and still cached
        // below.
        if (mStorage != null && mStorage!!.g("gallery_fresco_heif_config")) {
          val json: String? = mStorage!!.a("gallery_fresco_heif_config")
          try {
            // Gson returns null for null or empty JSON instead of throwing, which leads to the
            // temp == null branch below.
            temp = GSON.fromJson(json, object : TypeToken<FrescoEnableHeifConfig?>() {
            }.getType())
          } catch (e: Exception) {
            // Malformed JSON falls back to the default and reports the raw string.
            temp = InstanceCache.a(FrescoEnableHeifConfig::class.java, mInstanceCreator).b()
            iEnsure?.ensureNotReachHere(e, ("gson from json error" + json))
            e.printStackTrace()
          }
        } else {
          temp = InstanceCache.a(FrescoEnableHeifConfig::class.java, mInstanceCreator).b()
        }
        // Any non-null result, parsed or default, is cached here and then pinned as sticky below.
        if (temp != null) {
          mCachedSettings.put("gallery_fresco_heif_config", temp)
          value = (temp as FrescoEnableHeifConfig)
        } else {
          value = InstanceCache.a(FrescoEnableHeifConfig::class.java, mInstanceCreator).b()
          iEnsure?.ensureNotReachHere("value == null key = gallery_fresco_heif_config")
        }
      }
      // Only a null fallback skips pinning, so the next read retries the whole lookup.
      if (value != null) {
        mStickySettings.put("gallery_fresco_heif_config", value)
      }
    }
    return value
  }

  public override fun updateSettings(data: SettingsData?) {
    var data = data
    val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
    if (data == null) {
      // If the number stored for this class's key differs from -1985371141, data is loaded from
      // LocalCache and the number is recorded; when ExposedManager.b() is true, it is recorded
      // only if data was loaded.
      if (-1985371141 !=
          metaInfo.c("common_settings_com.mimenix.gallery.opt.config.EnableHeifConfigSetting")) {
        data = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (data != null) {
              metaInfo.a(
                  "common_settings_com.mimenix.gallery.opt.config.EnableHeifConfigSetting",
                  -1985371141)
            }
          } else {
            metaInfo.a("common_settings_com.mimenix.gallery.opt.config.EnableHeifConfigSetting", -1985371141)
          }
        } catch (t: Throwable) {
          // After an exception, the number is still recorded when data was loaded.
          if (data != null) {
            metaInfo.a("common_settings_com.mimenix.gallery.opt.config.EnableHeifConfigSetting",
                -1985371141)
          }
          iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
        }
      } else {
        // If metaInfo.c with an empty second argument is true, data is reloaded; otherwise it is
        // loaded only when ExposedManager.b() is true and metaInfo.e is false, followed by
        // metaInfo.d for the key.
        if (metaInfo.c("common_settings_com.mimenix.gallery.opt.config.EnableHeifConfigSetting", "")) {
          data = LocalCache.a(GlobalConfig.b()).a("")
        } else {
          try {
            if (data == null && ExposedManager.b()) {
              if (!metaInfo.e("common_settings_com.mimenix.gallery.opt.config.EnableHeifConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                metaInfo.d("common_settings_com.mimenix.gallery.opt.config.EnableHeifConfigSetting")
              }
            }
          } catch (t: Throwable) {
            iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
    }
    // Needs both data and storage; a JSON object without the key leaves storage and cache
    // untouched, yet mStorage.b and metaInfo.b still run.
    if (data != null && mStorage != null) {
      val jsonObject: JSONObject? = data.a()
      if (jsonObject != null && jsonObject.has("gallery_fresco_heif_config")) {
        // optString turns a nested object into its JSON text, which is the form the getter parses
        // with Gson.
        mStorage!!.a("gallery_fresco_heif_config", jsonObject.optString("gallery_fresco_heif_config"))
        // Forces a reparse on the next read, unless a sticky value already exists.
        mCachedSettings.remove("gallery_fresco_heif_config")
      }
      mStorage!!.b()
      metaInfo.b("common_settings_com.mimenix.gallery.opt.config.EnableHeifConfigSetting", data.c())
    }
  }

  private companion object {
    /**
     * One Gson instance shared by all reads.
     */
    private var GSON: Gson

    init {
      GSON = Gson()
    }
  }
}
