/*
 * Keeps the single settings key video_template_client_config for VideoActionConfigSettings.
 * updateSettings uses the incoming SettingsData, or, when that is null, may load LocalCache
 * depending on MetaInfo marks under this class's settings name. It then copies the key's string
 * into Storage and removes the key from mCachedSettings. The config getter tries a mock, then
 * mStickySettings, then mCachedSettings, then a Gson parse of the Storage string, and otherwise
 * uses the instance InstanceCache returns for mInstanceCreator. Every non-mock result is put in
 * mStickySettings, which nothing here clears, so after the first read later updateSettings calls
 * no longer change what config returns.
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
 * 视频模板生成相关限制，如模板视频时长、参考图宽度限制
 */
class `VideoActionConfigSettings$$Impl` constructor(private var mStorage: Storage?) : VideoActionConfigSettings {
  companion object {
    private val GSON = Gson()
  }

  private var iEnsure: IEnsure?
  private val mStickySettings = ConcurrentHashMap<String, Any>()
  private val mTransientSettings = ConcurrentHashMap<String, Any>()
  private val mCachedSettings = ConcurrentHashMap<String, Any>()
  private var mockManager = MockManager.f
  /**
   * Builds VideoActionConfig through its all-default constructor when asked for exactly that
   * class, and returns null for any other class.
   */
  private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
    override fun <T> create(tClass: Class<T>): T? {
      if (tClass == VideoActionConfig::class.java) {
        return VideoActionConfig() as T
      }
      return null
    }
  }

  private var mExposedManager = ExposedManager.a(GlobalConfig.b())

  init {
    iEnsure = IEnsureWrapper.getInstance()
  }

  override fun updateSettings(settingsData: SettingsData?) {
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    var data2use = settingsData

    // 数据为空时根据元信息决定是否从本地缓存加载
    if (data2use == null) {
      // When the mark differs from the constant, LocalCache is read and the constant is stored,
      // unless ExposedManager.b() is true and nothing was loaded, which leaves the mark unset for
      // the next null update.
      if (-1234635915 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.VideoActionConfigSettings")) {
        data2use = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (data2use != null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.VideoActionConfigSettings", -1234635915)
            }
          } else {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.VideoActionConfigSettings", -1234635915)
          }
        } catch (e: Throwable) {
          // A throw still stores the mark if data was loaded, and the error is reported, not
          // propagated.
          if (data2use != null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.VideoActionConfigSettings", -1234635915)
          }
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }

      } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.VideoActionConfigSettings", "")) {
        data2use = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          // data2use is always null here, so only ExposedManager.b() and metaInfo.e decide whether
          // LocalCache is read and metaInfo.d is called.
          if (data2use == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.VideoActionConfigSettings")) {
            data2use = LocalCache.a(GlobalConfig.b()).a("")
            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.VideoActionConfigSettings")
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
    // If json is null or lacks the key, storage.a is skipped, but storage.b() and metaInfo.b still
    // run with data2use.c().
    val json = data2use.a()
    if (json != null) {
      if (json.has("video_template_client_config")) {
        storage.a("video_template_client_config", json.optString("video_template_client_config"))
        mCachedSettings.remove("video_template_client_config")
      }
    }
    storage.b()
    metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.VideoActionConfigSettings", data2use.c())
  }

  // 依次从 mock、常驻缓存、缓存、本地存储读取配置，失败时使用默认值
  override val config: VideoActionConfig
    get() {
    val mock = mockManager
    // A mock value returns before the sticky map is consulted and is never stored in it; an
    // exception is printed and the normal path continues.
    if (mock != null && mock.a("video_template_client_config")) {
      try {
        return mock.b("video_template_client_config", object : TypeToken<VideoActionConfig>() {}.type) as VideoActionConfig
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    mExposedManager.a("video_template_client_config")
    if (ExposedManager.d("video_template_client_config")) {
      iEnsure?.ensureNotReachHere("get settings key = video_template_client_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
    }

    val value: VideoActionConfig
    // Checked before mCachedSettings, so a value made sticky wins even after updateSettings has
    // cleared the cached entry. The non-null cast holds because ConcurrentHashMap stores no nulls.
    if (mStickySettings.containsKey("video_template_client_config")) {
      value = mStickySettings["video_template_client_config"] as VideoActionConfig
    } else {
      if (mCachedSettings.containsKey("video_template_client_config")) {
        // Null here only happens when updateSettings removed the key between containsKey and get;
        // the reported fallback is returned.
        value = mCachedSettings["video_template_client_config"] as VideoActionConfig? ?: InstanceCache.a(VideoActionConfig::class.java, mInstanceCreator).a().apply {
          iEnsure?.ensureNotReachHere("value == null video_template_client_config")
        }
      } else {
        val storage = mStorage
        val parsed: VideoActionConfig? = if (storage != null && storage.g("video_template_client_config")) {
          val string = storage.a("video_template_client_config")
          try {
            GSON.fromJson<VideoActionConfig>(string, object : TypeToken<VideoActionConfig>() {}.type)
          } catch (e: Exception) {
            // A parse failure yields the fallback and reports the bad string; that fallback is
            // then cached and made sticky like a parsed value.
            InstanceCache.a(VideoActionConfig::class.java, mInstanceCreator).a().also {
              iEnsure?.ensureNotReachHere(e, "gson from json error$string")
              e.printStackTrace()
            }
          }
        } else {
          InstanceCache.a(VideoActionConfig::class.java, mInstanceCreator).a()
        }
        // A null from Gson, for example from an empty string, skips mCachedSettings and is
        // reported, yet the fallback still becomes sticky below.
        value = parsed?.apply {
          mCachedSettings["video_template_client_config"] = this
        } ?: InstanceCache.a(VideoActionConfig::class.java, mInstanceCreator).a().apply {
          iEnsure?.ensureNotReachHere("value == null key = video_template_client_config")
        }
      }
      // Reached on every non-sticky path, so the first non-mock read fixes the value for all later
      // reads.
      mStickySettings["video_template_client_config"] = value
    }
    return value
  }
}
