/*
 * Implements WeakNetworkSetting by resolving the weak_network_hint_config key into a
 * WeakNetworkConfig and by taking in new settings data. The config getter tries the mock manager
 * first, then mStickySettings, then mCachedSettings, and then the JSON string in mStorage parsed
 * with Gson. It falls back to a creator-built instance when parsing fails or nothing is stored.
 * updateSettings copies the key's JSON text into mStorage and drops the cached entry. Once the
 * getter has settled on a non-mock value, mStickySettings keeps it for this instance, because
 * updateSettings clears only mCachedSettings.
 */
package com.bytedance.dreamina.settings.network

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

public class `WeakNetworkSetting$$Impl` constructor(mStorage: Storage?) : WeakNetworkSetting {
  /**
   * Holds the value the getter settled on; nothing here removes entries, so later updates do not
   * change what this instance returns.
   */
  private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  /**
   * Parsed configs keyed by setting name; updateSettings removes the entry when new JSON for the
   * key arrives.
   */
  private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  private var mockManager: MockManager? = MockManager.f

  /**
   * Builds only WeakNetworkConfig; any other class yields null.
   */
  private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(c: Class<T>): T? {
      return if (c == WeakNetworkConfig::class.java)
        WeakNetworkConfig() as T
      else null
    }
  }

  private var mStorage: Storage? = mStorage

  private var mExposedManager: ExposedManager

  private var iEnsure: IEnsure? = null

  override val config: WeakNetworkConfig
    get() {
    var value: WeakNetworkConfig? = null
    val manager: MockManager? = this.mockManager
    // A mock for the key wins over every other source; if reading or casting it throws, the error
    // is printed and resolution goes on as usual.
    if (manager != null && manager.a("weak_network_hint_config")) {
      try {
        return manager.b("weak_network_hint_config",
            (object : TypeToken<WeakNetworkConfig>() {
          }).getType()) as WeakNetworkConfig
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    this.mExposedManager.a("weak_network_hint_config")
    // When ExposedManager.d flags the key, iEnsure gets a report with the key, ExposedManager.d()
    // and the current thread name, but the read still proceeds.
    if (ExposedManager.d("weak_network_hint_config")) {
      this.iEnsure?.let { ensure -> ensure.ensureNotReachHere("get settings key = weak_network_hint_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName()) }
    }
    // Sticky hit: returns the earlier result without touching the cache or storage.
    if (this.mStickySettings.containsKey("weak_network_hint_config")) {
      return this.mStickySettings.get("weak_network_hint_config") as WeakNetworkConfig
    }
    if (this.mCachedSettings.containsKey("weak_network_hint_config")) {
      value = this.mCachedSettings.get("weak_network_hint_config") as WeakNetworkConfig?
      if (value == null) {
        value = InstanceCache.a(WeakNetworkConfig::class.java, this.mInstanceCreator).create()
        this.iEnsure?.let { ensure -> ensure.ensureNotReachHere("value == null weak_network_hint_config") }
      }
    } else {
      val storage: Storage? = this.mStorage
      // The stored string is parsed by Gson; malformed text goes to the catch, which substitutes a
      // fresh instance and reports the bad text.
      if (storage != null && storage.g("weak_network_hint_config")) {
        val json: String? = storage.a("weak_network_hint_config")
        try {
          value = GSON.fromJson<WeakNetworkConfig>(json, (object : TypeToken<WeakNetworkConfig>() {
          }).getType())
        } catch (e: Exception) {
          value = InstanceCache.a(WeakNetworkConfig::class.java, this.mInstanceCreator).create()
          this.iEnsure?.let { ensure -> ensure.ensureNotReachHere(e, "gson from json error" + json) }
          e.printStackTrace()
        }
      } else {
        value = InstanceCache.a(WeakNetworkConfig::class.java, this.mInstanceCreator).create()
      }
      // Gson returns null for null JSON text, so that case lands in else: a fresh instance is
      // returned uncached and reported, since the map cannot hold null.
      if (value != null) {
        this.mCachedSettings.put("weak_network_hint_config", value)
      } else {
        value = InstanceCache.a(WeakNetworkConfig::class.java, this.mInstanceCreator).create()
        this.iEnsure?.let { ensure -> ensure.ensureNotReachHere("value == null key = weak_network_hint_config") }
      }
    }
    // Whatever this call settled on, including a fallback instance, is pinned in mStickySettings
    // for every later call.
    value?.let { it ->
      this.mStickySettings.put("weak_network_hint_config", it)
    }
    return value!!
  }

  public override fun updateSettings(data: SettingsData?): Unit {
    var gecSettingsData: SettingsData? = data
    val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
    // Without passed-in data, a fixed per-class number is compared with what metaInfo.c returns
    // for this class's key to decide whether LocalCache data is loaded.
    if (gecSettingsData == null) {
      val weak_network_hint_config: Int = -834850782
      val configValue: Int = metaInfo.c("common_settings_com.bytedance.dreamina.settings.network.WeakNetworkSetting")
      // Mismatch: load LocalCache data; when ExposedManager.b() is true, metaInfo.a records the
      // number only if data came back, otherwise it records it unconditionally.
      if (weak_network_hint_config != configValue) {
        gecSettingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (gecSettingsData != null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.network.WeakNetworkSetting", weak_network_hint_config)
            }
          } else {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.network.WeakNetworkSetting", weak_network_hint_config)
          }
        } catch (e: Throwable) {
          if (gecSettingsData != null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.network.WeakNetworkSetting", weak_network_hint_config)
          }
          this.iEnsure?.let { ensure -> ensure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error") }
        }
      } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.network.WeakNetworkSetting", "")) {
        gecSettingsData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          if (gecSettingsData == null && ExposedManager.b()) {
            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.network.WeakNetworkSetting")) {
              gecSettingsData = LocalCache.a(GlobalConfig.b()).a("")
              metaInfo.d("common_settings_com.bytedance.dreamina.settings.network.WeakNetworkSetting")
            }
          }
        } catch (e: Throwable) {
          this.iEnsure?.let { ensure -> ensure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error") }
        }
      }
    }
    val storage: Storage? = this.mStorage
    // Both data and storage are required; otherwise the caches and storage stay untouched.
    if (gecSettingsData == null || storage == null) {
      return
    }
    val jsonObject: JSONObject? = gecSettingsData.a()
    // optString gives a nested JSON object's text, the same form the getter parses with Gson.
    if (jsonObject != null && jsonObject.has("weak_network_hint_config")) {
      storage.a("weak_network_hint_config", jsonObject.optString("weak_network_hint_config"))
      this.mCachedSettings.remove("weak_network_hint_config")
    }
    // These two calls run even when the JSON lacks this key.
    storage.b()
    metaInfo.b("common_settings_com.bytedance.dreamina.settings.network.WeakNetworkSetting", gecSettingsData.c())
  }

  public companion object {
    private lateinit var GSON: Gson

    /**
     * One Gson built when the companion initializes, shared by all instances.
     */
    init {
      GSON = Gson()
    }
  }

  /**
   * Runs after the property initializers, so mExposedManager is assigned before the getter can be
   * called.
   */
  init {
    this.mExposedManager = ExposedManager.a(GlobalConfig.b())
    this.iEnsure = IEnsureWrapper.getInstance()
  }
}
