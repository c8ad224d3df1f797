/*
 * Keeps the single settings key dreamina_refined_anchor for RefinedAnchorSettings. updateSettings
 * uses the incoming SettingsData, or, when that is null, may load LocalCache depending on MetaInfo
 * marks stored under this class's settings name. It then copies the key's string into Storage and
 * removes the key from mCachedSettings. The config getter tries a mock first, then
 * mCachedSettings, then parses the Storage string with Gson, and otherwise falls back to the
 * instance InstanceCache returns for mInstanceCreator. Because mCachedSettings is cleared by
 * updateSettings and filled by config, the next read after an update reparses the new string, and
 * failures are reported through iEnsure rather than thrown.
 */
package com.bytedance.dreamina.settings.generate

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

/**
 * 精修锚点配置
 */
class `RefinedAnchorSettings$$Impl` constructor(private var mStorage: Storage?) : RefinedAnchorSettings {
  companion object {
    /**
     * One Gson instance is shared by every instance of this class for parsing stored JSON strings.
     */
    private val GSON = Gson()
  }

  /**
   * Set in init; every reporting call below is null-safe, so a null value only silences reports.
   */
  private var iEnsure: IEnsure?
  private val mStickySettings = ConcurrentHashMap<String, Any>()
  private val mTransientSettings = ConcurrentHashMap<String, Any>()
  /**
   * Maps the key to its parsed RefinedAnchorConfig; filled on a non-mock config read and emptied
   * for the key whenever updateSettings copies new data in.
   */
  private val mCachedSettings = ConcurrentHashMap<String, Any>()
  private var mockManager = MockManager.f
  /**
   * Builds a RefinedAnchorConfig with its no-argument constructor when asked for exactly that
   * class, and returns null for any other class.
   */
  private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
    override fun <T> create(tClass: Class<T>): T? {
      if (tClass == RefinedAnchorConfig::class.java) {
        return RefinedAnchorConfig() as T
      }
      return null
    }
  }

  private var mExposedManager = ExposedManager.a(GlobalConfig.b())

  init {
    iEnsure = IEnsureWrapper.getInstance()
  }

  /**
   * Chooses the data source first, and returns without touching storage or metaInfo when there is
   * no data or no storage.
   */
  override fun updateSettings(settingsData: SettingsData?) {
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    var data2use = settingsData

    // 数据为空时根据元信息决定是否从本地缓存加载
    if (data2use == null) {
      // When the mark for this name differs from the constant, LocalCache is read and the constant
      // is stored, unless ExposedManager.b() is true and nothing was loaded; in that case the mark
      // stays unset and this branch runs again on the next null update.
      if (1936297059 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.RefinedAnchorSettings")) {
        data2use = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (data2use != null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.RefinedAnchorSettings", 1936297059)
            }
          } else {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.RefinedAnchorSettings", 1936297059)
          }
        } catch (e: Throwable) {
          // On a throw the mark is still stored if data was loaded, and the error is reported
          // instead of propagated.
          if (data2use != null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.RefinedAnchorSettings", 1936297059)
          }
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }

      } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.RefinedAnchorSettings", "")) {
        data2use = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          // data2use is always null at this point, so only ExposedManager.b() and metaInfo.e
          // decide whether LocalCache is read and metaInfo.d is called.
          if (data2use == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.RefinedAnchorSettings")) {
            data2use = LocalCache.a(GlobalConfig.b()).a("")
            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.RefinedAnchorSettings")
          }
        } catch (e: Throwable) {
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }
      }
    }
    val storage = mStorage
    if (data2use == null || storage == null) {
      return
    }
    // Only the dreamina_refined_anchor key is copied; if json is null or lacks it, storage.b() and
    // metaInfo.b still run with data2use.c().
    val json = data2use.a()
    if (json != null) {
      if (json.has("dreamina_refined_anchor")) {
        storage.a("dreamina_refined_anchor", json.optString("dreamina_refined_anchor"))
        mCachedSettings.remove("dreamina_refined_anchor")
      }
    }
    storage.b()
    metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.RefinedAnchorSettings", data2use.c())
  }

  // 依次从 mock、缓存、本地存储读取配置，失败时使用默认值
  override val config: RefinedAnchorConfig
    get() {
    val mock = mockManager
    // A mock value returns at once, skipping exposure tracking and caching; if it throws, the
    // trace is printed and the normal path continues.
    if (mock != null && mock.a("dreamina_refined_anchor")) {
      try {
        return mock.b("dreamina_refined_anchor", object : TypeToken<RefinedAnchorConfig>() {}.type) as RefinedAnchorConfig
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    mExposedManager.a("dreamina_refined_anchor")
    // A true check only reports the read with the time and thread name; the value is still
    // returned.
    if (ExposedManager.d("dreamina_refined_anchor")) {
      iEnsure?.ensureNotReachHere("get settings key = dreamina_refined_anchor time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
    }

    val value: RefinedAnchorConfig
    if (mCachedSettings.containsKey("dreamina_refined_anchor")) {
      // ConcurrentHashMap holds no null values, so null here means updateSettings removed the key
      // between containsKey and get; the fallback is then returned and reported but not cached.
      value = mCachedSettings["dreamina_refined_anchor"] as RefinedAnchorConfig? ?: InstanceCache.a(RefinedAnchorConfig::class.java, mInstanceCreator).a().apply {
        iEnsure?.ensureNotReachHere("value == null dreamina_refined_anchor")
      }
    } else {
      val storage = mStorage
      // With no storage or a false storage.g check, the fallback instance is used directly.
      val parsed: RefinedAnchorConfig? = if (storage != null && storage.g("dreamina_refined_anchor")) {
        val string = storage.a("dreamina_refined_anchor")
        try {
          GSON.fromJson<RefinedAnchorConfig>(string, object : TypeToken<RefinedAnchorConfig>() {}.type)
        } catch (e: Exception) {
          // A parse failure yields the fallback instance and reports the bad string; that instance
          // is then cached like a parsed one.
          InstanceCache.a(RefinedAnchorConfig::class.java, mInstanceCreator).a().also {
            iEnsure?.ensureNotReachHere(e, "gson from json error$string")
            e.printStackTrace()
          }
        }
      } else {
        InstanceCache.a(RefinedAnchorConfig::class.java, mInstanceCreator).a()
      }
      // Any non-null result is cached, so Storage is parsed at most once per key until
      // updateSettings clears it; a null from Gson, for example from an empty string, falls to the
      // reported, uncached fallback.
      value = parsed?.apply {
        mCachedSettings["dreamina_refined_anchor"] = this
      } ?: InstanceCache.a(RefinedAnchorConfig::class.java, mInstanceCreator).a().apply {
        iEnsure?.ensureNotReachHere("value == null key = dreamina_refined_anchor")
      }
    }
    return value
  }
}
