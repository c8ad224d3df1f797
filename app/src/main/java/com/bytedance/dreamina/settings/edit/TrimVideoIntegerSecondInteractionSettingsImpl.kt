/*
 * Resolves the trim-video config through layered lookups and refreshes its stored JSON from
 * incoming settings data. The getter first consults mockManager, then reads mStickySettings,
 * mCachedSettings and finally mStorage. mStorage's text is parsed with GSON. When nothing usable
 * is found, it falls back through InstanceCache with mInstanceCreator. updateSettings loads local
 * data when it is given none, copies the key's raw JSON string into mStorage, and drops the cached
 * copy so the next read reparses it. Construction assigns mInstanceCreator, mStorage,
 * mExposedManager and iEnsure, which the getter relies on.
 */
package com.bytedance.dreamina.settings.edit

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

public open class `TrimVideoIntegerSecondInteractionSettings$$Impl`(mStorage: Storage?) :
    TrimVideoIntegerSecondInteractionSettings {
  /**
   * A value stored here wins over every later lookup. updateSettings clears only mCachedSettings,
   * so later reads keep the first value resolved by this instance.
   */
  private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

  private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

  /**
   * Holds configs parsed from mStorage. updateSettings removes the key when new JSON arrives.
   */
  private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

  private var mockManager: MockManager? = MockManager.f

  private var iEnsure: IEnsure? = null

  private var mInstanceCreator: InstanceCreator

  private lateinit var mExposedManager: ExposedManager

  private var mStorage: Storage?

  override val config: TrimVideoIntegerSecondInteractionConfig?
    get() {
    // A successful mock result returns at once, bypassing both maps. An exception is printed and
    // the normal lookup continues.
    this.mockManager?.apply {
      if (a("trim_video_integer_second_interaction_config")) {
        try {
          return b(
              "trim_video_integer_second_interaction_config",
              object : TypeToken<TrimVideoIntegerSecondInteractionConfig>() {
          }.getType()) as TrimVideoIntegerSecondInteractionConfig?
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
    }
    this.mExposedManager.a("trim_video_integer_second_interaction_config")
    // Reports through iEnsure, when present, the key, ExposedManager.d() and the thread name. The
    // read still proceeds.
    if (ExposedManager.d("trim_video_integer_second_interaction_config")) {
      this.iEnsure?.ensureNotReachHere("get settings key = " + "trim_video_integer_second_interaction_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
    }
    var value: TrimVideoIntegerSecondInteractionConfig? = null
    // A sticky hit returns immediately, skipping the cache, the storage and the sticky write
    // below.
    if (this.mStickySettings.containsKey("trim_video_integer_second_interaction_config")) {
      value = (this.mStickySettings.get("trim_video_integer_second_interaction_config")) as TrimVideoIntegerSecondInteractionConfig?
      return value
    }
    if (this.mCachedSettings.containsKey("trim_video_integer_second_interaction_config")) {
      value = (this.mCachedSettings.get("trim_video_integer_second_interaction_config")) as TrimVideoIntegerSecondInteractionConfig?
      if (value == null) {
        value = InstanceCache.a(TrimVideoIntegerSecondInteractionConfig::class.java,
            this.mInstanceCreator).b()
        this.iEnsure?.ensureNotReachHere("value == null trim_video_integer_second_interaction_config")
      }
    } else {
      val mStorage: Storage? = this.mStorage
      // The string read from mStorage is parsed by GSON. On a parse exception, the InstanceCache
      // fallback is used instead and the raw string is reported.
      if (mStorage != null && mStorage.g("trim_video_integer_second_interaction_config")) {
        val realValueStr: String? = mStorage.a("trim_video_integer_second_interaction_config")
        try {
          value = GSON.fromJson<TrimVideoIntegerSecondInteractionConfig?>(realValueStr,
                  object : TypeToken<TrimVideoIntegerSecondInteractionConfig?>() {
              }.getType()) as TrimVideoIntegerSecondInteractionConfig?
        } catch (t: Exception) {
          value = InstanceCache.a(TrimVideoIntegerSecondInteractionConfig::class.java,
              this.mInstanceCreator).b()
          this.iEnsure?.ensureNotReachHere(t,
              "gson from json error" + realValueStr)
          t.printStackTrace()
        }
      } else {
        value = InstanceCache.a(TrimVideoIntegerSecondInteractionConfig::class.java,
            this.mInstanceCreator).b()
      }
      // Only non-null results are cached, since ConcurrentHashMap rejects null values. For
      // example, stored text null parses to null, so the fallback is used and reported.
      if (value != null) {
        this.mCachedSettings.put("trim_video_integer_second_interaction_config", value)
      } else {
        value = InstanceCache.a(TrimVideoIntegerSecondInteractionConfig::class.java,
            this.mInstanceCreator).b()
        this.iEnsure?.ensureNotReachHere("value == null key = trim_video_integer_second_interaction_config")
      }
    }
    // Any non-null value, whichever path produced it, is pinned for all later reads.
    if (value != null) {
      this.mStickySettings.put("trim_video_integer_second_interaction_config", value)
    }
    return value
  }

  public override fun updateSettings(data: SettingsData?) {
    var settingsData: SettingsData? = data
    val meta: MetaInfo = MetaInfo.a(GlobalConfig.b())
    // Local settings are fetched only when the caller passes null. Supplied data goes straight to
    // the storage write below.
    if (settingsData == null) {
      // When meta.c differs from the constant, local data is loaded and the constant is recorded
      // with meta.a. This happens unconditionally when ExposedManager.b() is false, otherwise only
      // for non-null data. On a throwable, the constant is recorded for non-null data and the
      // error is reported.
      if (-1829277160 != meta.c("common_settings_com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              meta.a("common_settings_com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings",
                  -1829277160)
            }
          } else {
            meta.a("common_settings_com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings",
                -1829277160)
          }
        } catch (t: Throwable) {
          if (settingsData != null) {
            meta.a("common_settings_com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings",
                -1829277160)
          }
          this.iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
        }
      } else if (meta.c("common_settings_com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings",
          "")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          if (settingsData == null && ExposedManager.b()) {
            // Loads local data only while meta.e is false, then marks the key with meta.d.
            if (!meta.e("common_settings_com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("")
              meta.d("common_settings_com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings")
            }
          }
        } catch (t: Throwable) {
          this.iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
        }
      }
    }
    // Nothing is written without mStorage or without data.
    this.mStorage?.apply {
      if (settingsData != null) {
        val settingsSource: JSONObject? = settingsData.a()
        // Copies the key only when present, as its raw string via optString. The cache removal
        // forces a reparse, but a value already in mStickySettings still wins.
        if (settingsSource != null && settingsSource.has("trim_video_integer_second_interaction_config")) {
          a("trim_video_integer_second_interaction_config",
              settingsSource.optString("trim_video_integer_second_interaction_config"))
          mCachedSettings.remove("trim_video_integer_second_interaction_config")
        }
        // Runs for any non-null data, even when the key was absent from it.
        b()
        meta.b("common_settings_com.bytedance.dreamina.settings.edit.TrimVideoIntegerSecondInteractionSettings",
            settingsData.c())
      }
    }
  }

  init {
    this.mInstanceCreator = object : InstanceCreator {
      // Matches by class identity. For example, a request for String returns null.
      public override fun <T : Any?> create(c: Class<T>?): T? {
        if (c == TrimVideoIntegerSecondInteractionConfig::class.java) {
          @Suppress("UNCHECKED_CAST")
          return TrimVideoIntegerSecondInteractionConfig() as T
        }
        return null
      }

    }
    // mStorage may be null, in which case the getter always ends on fallbacks.
    this.mStorage = mStorage
    this.mExposedManager = ExposedManager.a(GlobalConfig.b())
    this.iEnsure = IEnsureWrapper.getInstance()
  }

  public companion object {
    /**
     * One Gson instance is shared by every instance of this class.
     */
    private val GSON: Gson = Gson()
  }
}
