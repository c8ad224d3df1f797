/*
 * Serves HeapLargeObjectExclusionConfig under the single key heep_large_object_exclusion_config.
 * The getter tries a mock value first, then mStickySettings, then mCachedSettings, then the JSON
 * string in mStorage parsed by GSON, and finally a default built through mInstanceCreator.
 * Whatever it resolves is pinned in mStickySettings. updateSettings writes new JSON into mStorage
 * but clears only the mCachedSettings entry, so a pinned value keeps being returned.
 */
package com.mimenix.performance.setting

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

public class `HeapLargeObjectExclusionConfigSetting$$Impl` public constructor(
  private val mStorage: Storage?
) : HeapLargeObjectExclusionConfigSetting {
  /**
   * Values here are returned before any other source, and this class never removes them, so the
   * first resolved config stays in effect for the life of this instance.
   */
  private var mStickySettings: ConcurrentHashMap<String, Any>

  private var mTransientSettings: ConcurrentHashMap<String, Any>

  /**
   * Holds parsed or default configs; updateSettings drops the key after storing new JSON, so the
   * next read that finds no pinned value parses storage again.
   */
  private var mCachedSettings: ConcurrentHashMap<String, Any>

  private var mExposedManager: ExposedManager

  private var mInstanceCreator: InstanceCreator

  private var mockManager: MockManager?

  private var iEnsure: IEnsure?

  public override val config: HeapLargeObjectExclusionConfig
    get() {
      // When the mock manager's a check passes for the key, its b value wins over every other
      // source. If reading or casting that value throws, the getter falls through to the normal
      // lookup.
      if (this.mockManager != null && this.mockManager!!.a("heep_large_object_exclusion_config")) {
        try {
          val o = this.mockManager!!.b("heep_large_object_exclusion_config", object :
              TypeToken<HeapLargeObjectExclusionConfig>() {
          }.getType()) as HeapLargeObjectExclusionConfig
          return o
        } catch (ex: Exception) {
          ex.printStackTrace()
        }
      }
      mExposedManager.a("heep_large_object_exclusion_config")
      // When ExposedManager.d passes for the key, an ensureNotReachHere report records the read
      // time and the current thread name, and the read still goes on.
      if (ExposedManager.d("heep_large_object_exclusion_config") && this.iEnsure != null) {
        iEnsure!!.ensureNotReachHere(
            ("get settings key = heep_large_object_exclusion_config time = " + ExposedManager.d() +
            " thread name = " + Thread.currentThread().getName()))
      }
      var o: HeapLargeObjectExclusionConfig?
      if (this.mStickySettings.containsKey("heep_large_object_exclusion_config")) {
        o = this.mStickySettings.get("heep_large_object_exclusion_config") as HeapLargeObjectExclusionConfig?
      } else {
        if (this.mCachedSettings.containsKey("heep_large_object_exclusion_config")) {
          o = mCachedSettings.get("heep_large_object_exclusion_config") as HeapLargeObjectExclusionConfig?
          if (o == null) {
            o = InstanceCache.a(HeapLargeObjectExclusionConfig::class.java,
                mInstanceCreator).c()
            if (this.iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null heep_large_object_exclusion_config")
            }
          }
        } else {
          if (this.mStorage != null && this.mStorage.g("heep_large_object_exclusion_config")) {
            val json = this.mStorage.a("heep_large_object_exclusion_config")
            try {
              // If the string fails to parse, the default instance is used and then cached below,
              // so the bad string is not parsed again until updateSettings removes the cache
              // entry.
              o = GSON.fromJson(json, object : TypeToken<HeapLargeObjectExclusionConfig>() {
              }.getType())
            } catch (e: Exception) {
              o = InstanceCache.a(HeapLargeObjectExclusionConfig::class.java,
                  mInstanceCreator).c()
              if (this.iEnsure != null) {
                iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
              }
              e.printStackTrace()
            }
          } else {
            // With no storage, or when storage's g check fails for the key, the default applies,
            // with both flags false.
            o = InstanceCache.a(HeapLargeObjectExclusionConfig::class.java,
                mInstanceCreator).c()
          }
          if (o != null) {
            this.mCachedSettings.put("heep_large_object_exclusion_config", o!!)
          } else {
            o = InstanceCache.a(HeapLargeObjectExclusionConfig::class.java,
                mInstanceCreator).c()
            if (this.iEnsure != null) {
              iEnsure!!.ensureNotReachHere(
                  "value == null key = heep_large_object_exclusion_config")
            }
          }
        }
        // Pins the result, so later reads return this same instance even after updateSettings
        // replaces the stored JSON.
        if (o != null) {
          this.mStickySettings.put("heep_large_object_exclusion_config", o!!)
        }
      }
      return o!!
    }


  /**
   * When data is null, metaInfo values for this setting class choose among three ways of loading
   * realData from LocalCache. Throwables on those paths are reported through iEnsure and
   * swallowed, and realData keeps whatever was loaded before the throw.
   */
  public override fun updateSettings(data: SettingsData?): Unit {
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    var realData = data
    // Without fresh data, fall back to the locally cached settings
    if (data == null) {
      if (-208479432 !=
          metaInfo.c("performance_settings_com.mimenix.performance.setting.HeapLargeObjectExclusionConfigSetting")) {
        realData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (realData != null) {
              metaInfo.a("performance_settings_com.mimenix.performance.setting.HeapLargeObjectExclusionConfigSetting",
                  -208479432)
            }
          } else {
            metaInfo.a("performance_settings_com.mimenix.performance.setting.HeapLargeObjectExclusionConfigSetting",
                -208479432)
          }
        } catch (t: Throwable) {
          // Even when ExposedManager.b() throws, the same value is still written through
          // metaInfo.a, but only if local data was loaded.
          if (realData != null) {
            metaInfo.a("performance_settings_com.mimenix.performance.setting.HeapLargeObjectExclusionConfigSetting",
                -208479432)
          }
          if (this.iEnsure != null) {
            iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else if (metaInfo.c("performance_settings_com.mimenix.performance.setting.HeapLargeObjectExclusionConfigSetting",
              "")) {
        realData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          if (realData == null && ExposedManager.b() &&
              !metaInfo.e("performance_settings_com.mimenix.performance.setting.HeapLargeObjectExclusionConfigSetting")) {
            realData = LocalCache.a(GlobalConfig.b()).a("")
            metaInfo.d("performance_settings_com.mimenix.performance.setting.HeapLargeObjectExclusionConfigSetting")
          }
        } catch (t: Throwable) {
          if (this.iEnsure != null) {
            iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
    }
    // With no storage, realData is ignored and nothing is written.
    if (realData != null && this.mStorage != null) {
      val json = realData.a()
      // Storage is touched only when the payload contains the key. Dropping the cached entry makes
      // a getter call with no pinned value parse the new string instead of returning the old
      // object.
      if (json != null && json.has("heep_large_object_exclusion_config")) {
        this.mStorage.a("heep_large_object_exclusion_config",
            json.optString("heep_large_object_exclusion_config"))
        this.mCachedSettings.remove("heep_large_object_exclusion_config")
      }
      // mStorage.b() and the metaInfo.b update run whenever realData and storage exist, even when
      // the payload lacked this key.
      this.mStorage.b()
      metaInfo.b("performance_settings_com.mimenix.performance.setting.HeapLargeObjectExclusionConfigSetting",
          realData.c())
    }
  }

  init {
    mStickySettings = ConcurrentHashMap()
    mTransientSettings = ConcurrentHashMap()
    mCachedSettings = ConcurrentHashMap()
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    // Builds the fallback config for InstanceCache; any other requested class gets null.
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(clazz: Class<T>): T? {
        if (clazz == HeapLargeObjectExclusionConfig::class.java) {
          return HeapLargeObjectExclusionConfig() as T
        }
        return null
      }
    }
    mockManager = MockManager.f
    iEnsure = IEnsureWrapper.getInstance()
  }

  private companion object {
    /**
     * One Gson instance, shared by every instance of this class, parses the stored JSON.
     */
    private val GSON: Gson = Gson()
  }
}
