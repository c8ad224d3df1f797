/*
 * Resolves one PickImageLimitConfig under "pick_image_limit_config" and refreshes its stored JSON.
 * The getter tries the mock manager, then the sticky map, then the cached map, then Storage. It
 * parses stored JSON with the shared Gson and falls back to a default from InstanceCache and
 * mInstanceCreator. updateSettings writes new JSON to Storage and clears only the cached entry, so
 * a value already pinned in mStickySettings stays in effect for this instance.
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
import org.json.JSONObject

class `PickImageLimitSettings$$Impl` : PickImageLimitSettings {

  @Transient
  @Volatile
  var robustFieldMap: Any? = null

  /**
   * Only the getter fills this map; once the key is here, every later read returns this value
   * without touching the cache or storage.
   */
  private var mStickySettings = ConcurrentHashMap<String, Any>()

  private var mTransientSettings = ConcurrentHashMap<String, Any>()

  /**
   * Holds the parsed or default value between storage and the sticky map; updateSettings removes
   * the key when fresh JSON arrives.
   */
  private var mCachedSettings = ConcurrentHashMap<String, Any>()

  /**
   * When non-null and it reports the key, the getter returns its value ahead of every other
   * source.
   */
  private var mockManager: MockManager? = MockManager.f

  // Supplies default instances when no stored value can be used
  private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
    // Builds a fresh PickImageLimitConfig for that class and returns null for any other class, so
    // defaults exist only for this config type.
    override fun <T> create(clazz: Class<T>): T? {
      if (clazz == PickImageLimitConfig::class.java) {
        return PickImageLimitConfig() as T
      }
      return null
    }
  }

  private var mStorage: Storage?

  private var mExposedManager: ExposedManager

  private var iEnsure: IEnsure?


  constructor(mStorage: Storage?) {
    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  override val config: PickImageLimitConfig
    get() {
      if (mockManager != null) {
        if (mockManager!!.a("pick_image_limit_config")) {
          // If the mock lookup or the cast throws, the error is printed and the getter falls
          // through to the normal sources instead of failing.
          try {
            return mockManager!!.b("pick_image_limit_config",
                object : TypeToken<PickImageLimitConfig>() {
                }.type) as PickImageLimitConfig
          } catch (e: Exception) {
            e.printStackTrace()
          }
        }
      }
      mExposedManager.a("pick_image_limit_config")
      if (ExposedManager.d("pick_image_limit_config")) {
        val s = "get settings key = pick_image_limit_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
        iEnsure?.ensureNotReachHere(s)
      }
      var value: PickImageLimitConfig?
      if (mStickySettings.containsKey("pick_image_limit_config")) {
        value = mStickySettings["pick_image_limit_config"] as PickImageLimitConfig?
      } else {
        if (mCachedSettings.containsKey("pick_image_limit_config")) {
          value = mCachedSettings["pick_image_limit_config"] as PickImageLimitConfig?
          if (value == null) {
            value = InstanceCache.a<PickImageLimitConfig>(PickImageLimitConfig::class.java, mInstanceCreator).a()
            iEnsure?.ensureNotReachHere("value == null pick_image_limit_config")
          }
        } else {
          var fromGson: String? = null
          // A parse failure yields a default that is then cached, so bad JSON is parsed once per
          // instance; a null parse result, such as from null text, is not cached and takes the
          // default below.
          if (mStorage != null && mStorage!!.g("pick_image_limit_config")) {
            fromGson = mStorage!!.a("pick_image_limit_config")
            try {
              value = GSON.fromJson(fromGson, object : TypeToken<PickImageLimitConfig>() {
              }.type)
            } catch (e: Exception) {
              value = InstanceCache.a<PickImageLimitConfig>(PickImageLimitConfig::class.java, mInstanceCreator).a()
              iEnsure?.ensureNotReachHere(e, "gson from json error$fromGson")
              e.printStackTrace()
            }

          } else {
            value = InstanceCache.a<PickImageLimitConfig>(PickImageLimitConfig::class.java, mInstanceCreator).a()
          }
          if (value != null) {
            mCachedSettings["pick_image_limit_config"] = value
          } else {
            value = InstanceCache.a<PickImageLimitConfig>(PickImageLimitConfig::class.java, mInstanceCreator).a()
            iEnsure?.ensureNotReachHere("value == null key = pick_image_limit_config")
          }
        }
        // Every non-null result is pinned here, so later calls take the first branch.
        if (value != null) {
          mStickySettings["pick_image_limit_config"] = value
        }
      }
      return value!!
    }

  override fun updateSettings(settingsData: SettingsData?) {
    var settingsData = settingsData

    val app = GlobalConfig.b()
    val mi = MetaInfo.a(app)
    var isUseOneSp = true

    // With no incoming data, loading from LocalCache depends on the number stamped in MetaInfo for
    // this settings class: if it differs from 1647710600, the cache is read and the stamp
    // rewritten, unless ExposedManager.b() is true and nothing was loaded.
    if (settingsData == null) {
      val versionHashCode = mi.c("common_settings_com.bytedance.dreamina.settings.generate.PickImageLimitSettings")
      if (versionHashCode != 1647710600) {
        settingsData = LocalCache.a(app).a("")
        try {
          if (ExposedManager.b() && settingsData == null) {
            isUseOneSp = false
          }
          if (isUseOneSp) {
            mi.a("common_settings_com.bytedance.dreamina.settings.generate.PickImageLimitSettings", 1647710600)
          }
        } catch (e: Throwable) {
          if (settingsData != null) {
            mi.a("common_settings_com.bytedance.dreamina.settings.generate.PickImageLimitSettings", 1647710600)
          }
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }

      } else {
        isUseOneSp = mi.c("common_settings_com.bytedance.dreamina.settings.generate.PickImageLimitSettings", "")
        if (isUseOneSp) {
          settingsData = LocalCache.a(app).a("")
        } else {
          try {
            if (settingsData == null) {
              isUseOneSp = ExposedManager.b()
              if (isUseOneSp) {
                isUseOneSp = !mi.e("common_settings_com.bytedance.dreamina.settings.generate.PickImageLimitSettings")
                if (isUseOneSp) {
                  settingsData = LocalCache.a(app).a("")
                  mi.d("common_settings_com.bytedance.dreamina.settings.generate.PickImageLimitSettings")
                }
              }
            }
          } catch (e: Throwable) {
            iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }

        }
      }
    }
    if (settingsData == null) {
      return
    }
    if (mStorage != null) {
      var jsonValue = settingsData.a()
      // Missing JSON is treated as an empty object, so no key is written, but the storage and
      // MetaInfo calls below still run.
      if (jsonValue == null) {
        jsonValue = JSONObject()
      }
      val keyPickImageLimitConfig = "pick_image_limit_config"
      // optString keeps the value as text, so a nested object is stored as its JSON string;
      // dropping the cached entry lets a getter without a sticky value reparse it.
      if (jsonValue!!.has(keyPickImageLimitConfig)) {
        mStorage!!.a("pick_image_limit_config", jsonValue!!.optString("pick_image_limit_config"))
        mCachedSettings.remove("pick_image_limit_config")
      }
      mStorage!!.b()
      mi.b("common_settings_com.bytedance.dreamina.settings.generate.PickImageLimitSettings", settingsData.c())
    }
  }

  companion object {

    private val GSON = Gson()
  }
}
