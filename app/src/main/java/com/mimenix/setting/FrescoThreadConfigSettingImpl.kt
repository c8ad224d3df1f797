/*
 * Serves the fresco_thread_config entry as a FrescoThreadConfig and takes in new settings data for
 * it. A read tries the mock manager first, then mStickySettings, then mCachedSettings, and then
 * the JSON string in mStorage, parsed with Gson; if none of these gives a value, a default is
 * built by InstanceCache from mInstanceCreator. updateSettings writes a new JSON string into
 * mStorage and drops only the cached entry. Because nothing here clears mStickySettings, later
 * non-mock reads on this instance return the first value stored there.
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

class `FrescoThreadConfigSetting$$Impl`(private var mStorage: Storage?) : FrescoThreadConfigSetting {

  private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
  private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
  /**
   * Holds parsed or default values per key; updateSettings removes the key, so a read that misses
   * the sticky map goes back to mStorage.
   */
  private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
  private val mockManager: MockManager? = MockManager.f

  companion object {
    private val GSON: Gson = Gson()
  }

  /**
   * Builds a new default FrescoThreadConfig for exactly that class and returns null for any other;
   * every fallback in the getter goes through it.
   */
  private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
    override fun <T> create(clazz: Class<T>?): T? {
      if (clazz === com.mimenix.setting.FrescoThreadConfig::class.java) return FrescoThreadConfig() as T else return null
    }
  }

  private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
  private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()


  override val config: FrescoThreadConfig get() {
    // When mockManager exists and its check on the key passes, its value is returned; if that
    // throws, the trace is printed and normal lookup continues.
    if (mockManager != null && mockManager.a("fresco_thread_config")) {
      try {
        return mockManager.b<com.mimenix.setting.FrescoThreadConfig>("fresco_thread_config", object: TypeToken<com.mimenix.setting.FrescoThreadConfig>() {}.getType())
      } catch (e: Exception) {
          e.printStackTrace()
      }
    }
    mExposedManager.a("fresco_thread_config")
    // If this check passes, the read is reported with ExposedManager.d() and the thread name, but
    // the lookup still goes on.
    if (ExposedManager.d("fresco_thread_config")) {
      iEnsure?.ensureNotReachHere("get settings key = fresco_thread_config time = "
       + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
    }
    var result: FrescoThreadConfig? = null
    if (mStickySettings.containsKey("fresco_thread_config")) {
      result = mStickySettings.get("fresco_thread_config") as FrescoThreadConfig?
    }
    if (result == null) {
      if (mCachedSettings.containsKey("fresco_thread_config")) {
        result = (mCachedSettings.get("fresco_thread_config")) as FrescoThreadConfig?
        if (result == null) {
          result = InstanceCache.a(FrescoThreadConfig::class.java, mInstanceCreator).a()
          iEnsure?.ensureNotReachHere("value == null fresco_thread_config")
        }
      } else {
        // A null mStorage makes this comparison false, so the default instance is used instead.
        if (mStorage?.g("fresco_thread_config") == true) {
          var value = mStorage?.a("fresco_thread_config")
          try {
            // Gson returns null rather than throwing for a null or empty string, and the null
            // check below then puts a default in its place.
            result = GSON.fromJson<FrescoThreadConfig>(value, object: TypeToken<FrescoThreadConfig>() {}.getType())
          } catch (e: Exception) {
              result = InstanceCache.a(FrescoThreadConfig::class.java, mInstanceCreator).a()
              iEnsure?.ensureNotReachHere(e,  "gson from json error" + value)
              e.printStackTrace()
          }

        } else {
          result = InstanceCache.a(FrescoThreadConfig::class.java, mInstanceCreator).a()
        }
        // Defaults from a failed parse or an absent entry are cached too, so mStorage is not read
        // again until updateSettings removes the key.
        if (result != null) mCachedSettings.put("fresco_thread_config", result) else {
          result = InstanceCache.a(FrescoThreadConfig::class.java, mInstanceCreator).a()
          iEnsure?.ensureNotReachHere("value == null key = fresco_thread_config")
        }
      }
      if (result != null) mStickySettings.put("fresco_thread_config", result)
    }
    return result!!
  }

  /**
   * With null data it may load data from LocalCache, steered by what metaInfo holds for this
   * interface's key; with data and a storage it copies the key's JSON string into mStorage, calls
   * mStorage.b() and records settingsData.c() in metaInfo.
   */
  override fun updateSettings(data: SettingsData?) {
    var settingsData: SettingsData? = data
    val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
    if (settingsData == null) {
      // If metaInfo's int for this key differs from the fixed constant, data is loaded and the
      // constant recorded: always when ExposedManager.b() is false, otherwise only when data was
      // found; once recorded, later null calls take the else branch.
      if (-1577056514 != metaInfo.c("common_settings_com.mimenix.setting.FrescoThreadConfigSetting")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              metaInfo.a("common_settings_com.mimenix.setting.FrescoThreadConfigSetting", -1577056514)
            }
          } else {
            metaInfo.a("common_settings_com.mimenix.setting.FrescoThreadConfigSetting", -1577056514)
          }
        } catch (e: Throwable) {
          // If ExposedManager.b() throws, the constant is still recorded when data was loaded, and
          // the error is reported.
          if (settingsData != null) {
            metaInfo.a("common_settings_com.mimenix.setting.FrescoThreadConfigSetting", -1577056514)
          }
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }

      } else {
        // In this branch, data is loaded when metaInfo.c(key, "") is true, or else under the
        // conditions below, after which metaInfo.d(key) is called.
        if (metaInfo.c("common_settings_com.mimenix.setting.FrescoThreadConfigSetting", "")) {
          settingsData = LocalCache.a(GlobalConfig.b()).a("")
        } else {
          try {
            if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.setting.FrescoThreadConfigSetting")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("")
              metaInfo.d("common_settings_com.mimenix.setting.FrescoThreadConfigSetting")
            }
          } catch (e: Throwable) {
            iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }

        }
      }
    }
    // Nothing is stored or recorded when no data was found or there is no storage.
    if (settingsData == null || mStorage == null) return
    var jsonSettings = settingsData.a()
    if (jsonSettings != null) {
      if (jsonSettings.has("fresco_thread_config")) {
        mStorage?.a("fresco_thread_config", jsonSettings.optString("fresco_thread_config"))
        mCachedSettings.remove("fresco_thread_config")
      }
    }
    // mStorage.b() and the metaInfo record below run even when the JSON lacks this key.
    mStorage?.b()
    metaInfo.b("common_settings_com.mimenix.setting.FrescoThreadConfigSetting", settingsData.c())
  }
}
