/*
 * Resolves the ColdStartOptConfig stored under the key pippit_cold_start_opt_android, and writes
 * new settings payloads into storage. The config getter first checks the mock manager. It then
 * tries a sticky map, then a cached map, and then parses JSON from storage with Gson. If none of
 * these gives a value, it falls back to a default instance from InstanceCache built by
 * mInstanceCreator. A resolved value is pinned in mStickySettings, so later reads on this instance
 * keep returning it. updateSettings rewrites the stored string and drops only the cached copy.
 */
package com.bytedance.dreamina.settings.launch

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
 * mStorage may be null; in that case the getter returns the default instance and updateSettings
 * writes nothing.
 */
class `ColdStartOptConfigSettings$$Impl`(private var mStorage: Storage?) : ColdStartOptConfigSettings {

  companion object {
    private val GSON: Gson = Gson()
  }

  /**
   * Parsed values by key; it is only consulted when mStickySettings lacks the key, and
   * updateSettings removes the key from it.
   */
  private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
  /**
   * Once filled for a key, this map is never cleared here, so updateSettings cannot change what
   * this instance returns afterward.
   */
  private val mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
  private val mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
  private var mockManager: MockManager? = MockManager.f
  /**
   * Builds the default ColdStartOptConfig, with every field false or 0, for InstanceCache; any
   * other type yields null.
   */
  private val mInstanceCreator: InstanceCreator =
    object : InstanceCreator {
      override fun <T> create(type: Class<T>?): T? {
        return when (type) {
          ColdStartOptConfig::class.java -> ColdStartOptConfig() as T
          else -> null
        }
      }
    }

  private val mExposedManager = ExposedManager.a(GlobalConfig.b())
  private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

  override val config: ColdStartOptConfig?
    get() {
    // When mockManager.a(key) returns true, the mocked value is returned without exposure tracking
    // or caching; if that call throws, the normal lookup continues.
    if (mockManager?.a("pippit_cold_start_opt_android") == true) {
      try {
        return mockManager?.b(
          "pippit_cold_start_opt_android",
          object : TypeToken<ColdStartOptConfig>() {
          }.type
        ) as ColdStartOptConfig?
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // Every non-mocked read is recorded; when ExposedManager.d(key) is true, the read is also
    // reported with the thread name, but the value is still returned.
    mExposedManager.a("pippit_cold_start_opt_android")
    if (ExposedManager.d("pippit_cold_start_opt_android")) {
      iEnsure?.ensureNotReachHere("get settings key = pippit_cold_start_opt_android time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
    }
    var value: ColdStartOptConfig? = null
    // Once read, the value stays fixed for the lifetime of this instance
    if (mStickySettings.containsKey("pippit_cold_start_opt_android")) {
      value = mStickySettings["pippit_cold_start_opt_android"] as ColdStartOptConfig?
    } else {
      if (mCachedSettings.containsKey("pippit_cold_start_opt_android")) {
        value = (mCachedSettings["pippit_cold_start_opt_android"] as ColdStartOptConfig?)
        if (value == null) {
          value =
            InstanceCache.a(ColdStartOptConfig::class.java, mInstanceCreator).d()
          iEnsure?.ensureNotReachHere("value == null pippit_cold_start_opt_android")
        }
      } else {
        // The stored string is parsed only when storage.g(key) returns true; otherwise the default
        // instance is used.
        mStorage?.apply {
          if (g("pippit_cold_start_opt_android")) {
            val json = a("pippit_cold_start_opt_android")
            try {
              value = GSON.fromJson(
                json,
                object : TypeToken<ColdStartOptConfig>() {
                }.type
              )
            } catch (e: Exception) {
              // Malformed JSON falls back to the default instance, and the raw string is reported.
              value = InstanceCache.a(ColdStartOptConfig::class.java, mInstanceCreator).d()
              iEnsure?.ensureNotReachHere(e, "gson from json error$json")
              e.printStackTrace()
            }
          } else {
            value =
              InstanceCache.a(ColdStartOptConfig::class.java, mInstanceCreator).d()
          }
        } ?: run {
          // This runs only when mStorage is null, because apply returns its non-null receiver.
          value =
            InstanceCache.a(ColdStartOptConfig::class.java, mInstanceCreator).d()
        }
        // Gson yields null for null or empty input, so that case is replaced by the default and
        // flagged; any non-null value, including a default, is cached.
        if (value != null) {
          mCachedSettings["pippit_cold_start_opt_android"] = value
        } else {
          value =
            InstanceCache.a(ColdStartOptConfig::class.java, mInstanceCreator).d()
          iEnsure?.ensureNotReachHere("value == null key = pippit_cold_start_opt_android")
        }
      }
      if (value != null) {
        mStickySettings["pippit_cold_start_opt_android"] = value
      }
    }
    return value
  }

  /**
   * A non-null payload goes straight to storage. A null one may be replaced by LocalCache data,
   * depending on the markers metaInfo keeps for this settings name.
   */
  override fun updateSettings(settings: SettingsData?) {
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    var data = settings
    // Without new data, fall back to the locally cached settings when the stored version differs
    if (data == null) {
      // When the recorded marker differs from this constant, the local cache is loaded and the
      // constant is recorded. Under ExposedManager.b(), the constant is recorded only if data was
      // loaded, so a failed load is retried on the next call.
      if (575132134 != metaInfo.c(
          "common_settings_com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings"
        )
      ) {
        data = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (data != null) {
              metaInfo.a(
                "common_settings_com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings",
                575132134
              )
            }
          } else {
            metaInfo.a(
              "common_settings_com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings",
              575132134
            )
          }
        } catch (e: Throwable) {
          // Even after an error, the constant is recorded only when data was loaded.
          if (data != null) {
            metaInfo.a(
              "common_settings_com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings",
              575132134
            )
          }
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }
      } else if (metaInfo.c(
          "common_settings_com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings",
          ""
        )
      ) {
        // When the second metaInfo check is true, the local cache is reloaded and no marker
        // changes.
        data = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          // This loads the local cache only while metaInfo.e returns false for the name, then
          // calls metaInfo.d on it.
          if (data == null && ExposedManager.b()) {
            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings")) {
              data = LocalCache.a(GlobalConfig.b()).a("")
              metaInfo.d("common_settings_com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings")
            }
          }
        } catch (e: Throwable) {
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }
      }
    }
    val storage = mStorage
    // Without data or storage, nothing is written and the recorded version is left unchanged.
    if (data != null && storage != null) {
      val json: JSONObject? = data.a()
      if (json != null && json.has("pippit_cold_start_opt_android")) {
        // optString stores a nested object as its JSON text, which the getter later parses;
        // dropping the cached entry leaves the sticky value alone.
        storage.a("pippit_cold_start_opt_android", json.optString("pippit_cold_start_opt_android"))
        mCachedSettings.remove("pippit_cold_start_opt_android")
      }
      // storage.b() runs even when the payload lacks the key, and then data.c() is recorded for
      // the settings name.
      storage.b()
      metaInfo.b(
        "common_settings_com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings",
        data.c()
      )
    }
  }
}
