/*
 * Implements that interface by resolving the settings key client_live_photo_control through
 * layers. A mock override is tried first, then a sticky map, then a cached map, then JSON from the
 * storage parsed by Gson. New default instances fill in whenever a step yields nothing.
 * updateSettings writes the key's raw string from incoming or locally loaded SettingsData into the
 * storage and drops the cached entry. Once a value reaches the sticky map, config keeps returning
 * that same object for this instance, so later updates do not change it.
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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

public class `LivePhotoControlEnableConfig$$Impl`(mStorage: Storage?) : LivePhotoControlEnableConfig {
  /**
   * Holds the value that config has already returned. Nothing in this class removes entries, so
   * the first resolved object stays for the instance's lifetime.
   */
  private val mStickySettings: ConcurrentHashMap<String, Any>
  
  private val mTransientSettings: ConcurrentHashMap<String, Any>
  
  /**
   * Holds parsed values by key. updateSettings removes the entry after storing new JSON, so the
   * next read that is not yet sticky parses again.
   */
  private val mCachedSettings: ConcurrentHashMap<String, Any>
  
  private val mockManager: MockManager?
  
  private val mExposedManager: ExposedManager?
  
  private val iEnsure: IEnsure?
  
  private val mInstanceCreator: InstanceCreator
  
  private val mStorage: Storage?
  
  init {
    mStickySettings = ConcurrentHashMap<String, Any>()
    mTransientSettings = ConcurrentHashMap<String, Any>()
    mCachedSettings = ConcurrentHashMap<String, Any>()
    mockManager = MockManager.f
    // Builds the defaults that InstanceCache hands out: a no-arg LivePhotoControlConfig for that
    // class, and null for any other class.
    mInstanceCreator = object : InstanceCreator {
      @Suppress("UNCHECKED_CAST")
      public override fun <T> create(c: Class<T>?): T? {
          if (c == LivePhotoControlConfig::class.java) {
            return LivePhotoControlConfig() as T
          }
          return null
        }
      }
    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }
  
  public override val config: LivePhotoControlConfig?
    get() {
      // A mock hit returns at once and skips both maps. If the mock read or cast throws, the error
      // is printed and normal lookup continues.
      if (mockManager != null && mockManager.a("client_live_photo_control")) {
        try {
          return mockManager.b("client_live_photo_control", object :
              TypeToken<LivePhotoControlConfig>() {
              }.type) as LivePhotoControlConfig?
        } catch (exception: Exception) {
          exception.printStackTrace()
        }
      }
      var value: LivePhotoControlConfig? = null
      mExposedManager!!.a("client_live_photo_control")
      // When this check is true, the read is reported through iEnsure with the time and thread
      // name, but the lookup still goes on.
      if (ExposedManager.d("client_live_photo_control") && iEnsure != null) {
        iEnsure.ensureNotReachHere("get settings key = client_live_photo_control time = " +
            ExposedManager.d() + " thread name = " + Thread.currentThread().name)
      }
      // Example: on the first call, the storage holds JSON, so it is parsed and put in both maps.
      // A second call then takes the sticky branch and returns the same object.
      if (!mStickySettings.containsKey("client_live_photo_control")) {
        if (!mCachedSettings.containsKey("client_live_photo_control")) {
          if (mStorage != null && mStorage.g("client_live_photo_control")) {
            val json = mStorage.a("client_live_photo_control")
            try {
              value = GSON.fromJson(json, object : TypeToken<LivePhotoControlConfig>() {
                  }.type)
            } catch (e: Exception) {
              // Malformed JSON does not propagate; a default takes its place and is cached and
              // pinned like a parsed value, and the report includes the raw JSON.
              value = InstanceCache.a(LivePhotoControlConfig::class.java,
                  mInstanceCreator).create()
              if (iEnsure != null) {
                iEnsure.ensureNotReachHere(e, "gson from json error" + json)
              }
              e.printStackTrace()
            }
          } else {
            // With no storage, or when the storage check fails, a default is used and then cached
            // and pinned.
            value = InstanceCache.a(LivePhotoControlConfig::class.java, mInstanceCreator).create()
          }
          // Gson returns null for null or empty input. A default then replaces it, skipping
          // mCachedSettings but still reaching the sticky map below.
          if (value != null) {
            mCachedSettings.put("client_live_photo_control", value!!)
          } else {
            value = InstanceCache.a(LivePhotoControlConfig::class.java, mInstanceCreator).create()
            if (iEnsure != null) {
              iEnsure.ensureNotReachHere("value == null key = " + "client_live_photo_control")
            }
          }
        } else {
          // get can return null if updateSettings removes the entry between containsKey and this
          // read; a default is used in that case.
          value = mCachedSettings.get("client_live_photo_control") as LivePhotoControlConfig?
          if (value == null) {
            value = InstanceCache.a(LivePhotoControlConfig::class.java,
                mInstanceCreator).create()
            if (iEnsure != null) {
              iEnsure.ensureNotReachHere("value == null " + "client_live_photo_control")
            }
          }
        }
        if (value != null) {
          mStickySettings.put("client_live_photo_control", value!!)
        }
      } else {
        value = mStickySettings.get("client_live_photo_control") as LivePhotoControlConfig?
      }
      return value
    }
  
  /**
   * With null data, metaInfo and ExposedManager decide whether to load data from LocalCache. Any
   * non-null data is then written to the storage.
   */
  public override fun updateSettings(data: SettingsData?) {
    var data: SettingsData? = data
    var metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
    if (data == null) {
      // This fixed number is compared with the value metaInfo holds for this class key. When the
      // two differ, the number is stored whenever ExposedManager.b() is false, but only alongside
      // loaded data when it is true or throws.
      if (-1410474191 !=
            metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.LivePhotoControlEnableConfig")) {
        data = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (data != null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.LivePhotoControlEnableConfig",
                  -1410474191)
            }
          } else {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.LivePhotoControlEnableConfig",
                -1410474191)
          }
        } catch (e: Throwable) {
          if (data != null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.LivePhotoControlEnableConfig",
                -1410474191)
          }
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else {
        // When the numbers match, data is loaded only if this check passes, or if
        // ExposedManager.b() is true and metaInfo.e is false, which also triggers metaInfo.d.
        if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.LivePhotoControlEnableConfig",
              "")) {
          data = LocalCache.a(GlobalConfig.b()).a("")
        } else {
          try {
            if (data == null && ExposedManager.b() &&
                  !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.LivePhotoControlEnableConfig")) {
              data = LocalCache.a(GlobalConfig.b()).a("")
              metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.LivePhotoControlEnableConfig")
            }
          } catch (e: Throwable) {
            if (iEnsure != null) {
              iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
          }
        }
      }
    }
    // Without storage, nothing is written even when data exists. The key's value is stored as a
    // string via optString.
    if (data != null && mStorage != null) {
      val settingsData: JSONObject? = data.a()
      if (settingsData != null) {
        if (settingsData.has("client_live_photo_control")) {
          mStorage!!.a("client_live_photo_control",
              settingsData.optString("client_live_photo_control"))
          mCachedSettings.remove("client_live_photo_control")
        }
      }
      // This runs whenever data and storage exist, even if the JSON is null or lacks the key.
      mStorage!!.b()
      metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.LivePhotoControlEnableConfig",
          data.c())
    }
  }
  
  internal companion object {
    /**
     * A single Gson instance is created in the companion init and shared by every instance for
     * parsing.
     */
    private lateinit var GSON: Gson
    
    init {
      GSON = Gson()
    }
  }
}
