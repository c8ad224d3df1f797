/*
 * Resolves the config for the key input_box_generate_opt_success through a chain of sources: a
 * mock override first, then mStickySettings, then mCachedSettings, then JSON held in mStorage, and
 * finally a default built by InstanceCache. Any value resolved outside the mock path is pinned in
 * mStickySettings, and nothing in this class removes it, so later reads on this instance return
 * that same object. updateSettings writes fresh JSON into mStorage and clears only the cached
 * entry, so a reader sees the new value only if no earlier read has pinned one.
 */
package com.bytedance.dreamina.settings.inputbox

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

class `InputPanelGenerateOptSuccessSettings$$Impl`: InputPanelGenerateOptSuccessSettings {
  /**
   * Once the key is here, the getter returns this value at once and skips the cache and storage;
   * it is filled at the end of a non-sticky read and never cleared.
   */
  private val mStickySettings = ConcurrentHashMap<String, Any>()

  private val mTransientSettings = ConcurrentHashMap<String, Any>()

  /**
   * Holds the value parsed from storage, or a default; updateSettings removes the key after
   * writing new JSON, so the next unpinned read parses it again.
   */
  private val mCachedSettings = ConcurrentHashMap<String, Any>()

  private var mockManager: MockManager? = null

  private lateinit var mInstanceCreator: InstanceCreator

  private var mStorage: Storage? = null

  private lateinit var mExposedManager: ExposedManager

  private var iEnsure: IEnsure? = null

  constructor(mStorage: Storage?) {
    mockManager = MockManager.f
    // Builds InputPanelGenerateOptSuccessConfig with its no-argument constructor and returns null
    // for any other class; every fallback path hands it to InstanceCache.
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(clazz: Class<T>): T? {
        if (clazz == InputPanelGenerateOptSuccessConfig::class.java) {
          return InputPanelGenerateOptSuccessConfig() as T
        }
        return null
      }
    }
    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  override val config: InputPanelGenerateOptSuccessConfig
    get() {
      // A mock value takes precedence over all other sources; if fetching or casting it throws,
      // the trace is printed and the normal lookup runs instead.
      if (mockManager != null && mockManager!!.a("input_box_generate_opt_success")) {
        try {
          return mockManager!!.b("input_box_generate_opt_success", object : TypeToken<InputPanelGenerateOptSuccessConfig?>() {}.type) as InputPanelGenerateOptSuccessConfig
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      mExposedManager.a("input_box_generate_opt_success")
      // When ExposedManager.d reports the key, the read is logged through ensureNotReachHere with
      // a time and the thread name, but the value is still resolved and returned.
      if (ExposedManager.d("input_box_generate_opt_success")) {
        if (iEnsure != null) {
          iEnsure!!.ensureNotReachHere("get settings key = input_box_generate_opt_success time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
      }
      var config: InputPanelGenerateOptSuccessConfig? = null
      if (mStickySettings.containsKey("input_box_generate_opt_success")) {
        config = mStickySettings["input_box_generate_opt_success"] as? InputPanelGenerateOptSuccessConfig
      } else {
        if (mCachedSettings.containsKey("input_box_generate_opt_success")) {
          config = mCachedSettings["input_box_generate_opt_success"] as? InputPanelGenerateOptSuccessConfig
          // A null or non-config entry in the cache falls back to a default and is reported; that
          // default is pinned below but not written back to the cache.
          if (config == null) {
            config = InstanceCache.a(InputPanelGenerateOptSuccessConfig::class.java, mInstanceCreator).b()
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null input_box_generate_opt_success")
            }
          }
        } else {
          if (mStorage != null && mStorage!!.g("input_box_generate_opt_success")) {
            val json: String = mStorage!!.a("input_box_generate_opt_success")
            try {
              // Gson returns null for an empty string, so that case reaches the null branch below,
              // which supplies a default and reports value == null.
              config = GSON.fromJson(json, object : TypeToken<InputPanelGenerateOptSuccessConfig?>() {}.type)
            } catch (e: Exception) {
              // Malformed JSON falls back to a default, and that default is then cached, so the
              // bad string is not parsed again until updateSettings clears the entry.
              config = InstanceCache.a(InputPanelGenerateOptSuccessConfig::class.java, mInstanceCreator).b()
              if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
              }
              e.printStackTrace()
            }
          } else {
            config = InstanceCache.a(InputPanelGenerateOptSuccessConfig::class.java, mInstanceCreator).b()
          }
          if (config != null) {
            mCachedSettings["input_box_generate_opt_success"] = config
          } else {
            config = InstanceCache.a(InputPanelGenerateOptSuccessConfig::class.java, mInstanceCreator).b()
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null key = input_box_generate_opt_success")
            }
          }
        }
        if (config != null) {
          mStickySettings["input_box_generate_opt_success"] = config
        }
      }
      return config!!
    }

  /**
   * Takes the given settings or, when given null, may load them from LocalCache depending on what
   * metaInfo.c returns for this settings class, then stores the key's JSON.
   */
  override fun updateSettings(settings: SettingsData?) {
    var settingsData: SettingsData? = settings
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    if (settingsData == null) {
      val status =
          metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings")
      // For any status other than 6982518, the local cache is loaded and 6982518 is passed to
      // metaInfo.a: always when ExposedManager.b() is false, and otherwise only when data was
      // found.
      if (6982518 != status) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings", 6982518)
            }
          } else {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings", 6982518)
          }
        } catch (e: Throwable) {
          if (settingsData != null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings", 6982518)
          }
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings", "")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          if (settingsData == null && ExposedManager.b()) {
            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("")
              metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings")
            }
          }
        } catch (e: Throwable) {
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
    }
    // Requires both data and storage; if the JSON lacks the key, storage keeps its old value, but
    // mStorage.b() and metaInfo.b still run.
    if (settingsData != null && mStorage != null) {
      val settings: JSONObject? = settingsData.a()
      if (settings != null
          && settings.has("input_box_generate_opt_success")) {
        mStorage!!.a("input_box_generate_opt_success", settings.optString("input_box_generate_opt_success"))
        mCachedSettings.remove("input_box_generate_opt_success")
      }
      mStorage!!.b()
      metaInfo.b("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelGenerateOptSuccessSettings",
          settingsData.c())
    }
  }

  companion object {
    private val GSON: Gson = Gson()
  }
}
