/*
 * Returns the UserFeedbackConfig stored under account_feedback_config and replaces its stored JSON
 * when settings arrive. Reads check the mock manager, the sticky map, the cached map, and then
 * Gson parsing from Storage. If parsing fails or yields null, the InstanceCache object from
 * mInstanceCreator is used. updateSettings writes new JSON to Storage but evicts only the cached
 * map entry, so a value already promoted to the sticky map keeps being returned by this instance.
 * With null input, it decides whether to read LocalCache from MetaInfo checks against the constant
 * -819696854.
 */
package com.bytedance.dreamina.settings.account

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

class `UserFeedbackConfigSetting$$Impl` : UserFeedbackConfigSetting {
  /**
   * The first source checked after mocks; nothing shown ever removes its entries.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any?>
  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any?>
  /**
   * Holds the result parsed from Storage; updateSettings evicts it.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any?>
  private var mockManager: MockManager? = null
  private lateinit var mInstanceCreator: InstanceCreator
  private var mStorage: Storage? = null
  private var mExposedManager: ExposedManager? = null
  private var iEnsure: IEnsure? = null

  constructor(storage: Storage?) {
    mStickySettings = ConcurrentHashMap<String, Any?>()
    mTransientSettings = ConcurrentHashMap<String, Any?>()
    mCachedSettings = ConcurrentHashMap<String, Any?>()
    mockManager = MockManager.f
    // Lets InstanceCache build UserFeedbackConfig with its default values, returning null for any
    // other class.
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(cls: Class<T>): T? {
        if (cls == UserFeedbackConfig::class.java) {
          return UserFeedbackConfig() as T
        }
        return null
      }
    }
    mStorage = storage
    mExposedManager= ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
    }

  override val config: UserFeedbackConfig?
    get() {
    // Mock data returns early; a failure while reading it only prints the trace.
    if (mockManager != null && mockManager!!.a("account_feedback_config")) {
      try {
        val value: UserFeedbackConfig? = mockManager!!.b<UserFeedbackConfig>("account_feedback_config",
            object : TypeToken<UserFeedbackConfig?>(){}.getType()!!)
        return value
      } catch(e : Exception) {
        e.printStackTrace()
      }

    }

     mExposedManager!!.a("account_feedback_config")


    var value: UserFeedbackConfig? = null
    // Reports this key's access time and thread through IEnsure when ExposedManager.d returns true
    // for it.
    if (ExposedManager.d("account_feedback_config") && iEnsure != null) {
      iEnsure!!.ensureNotReachHere("get settings key = account_feedback_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
    }

    // do-while(false) runs once so that break can skip the remaining lookups.
    do {
      if (mStickySettings.containsKey("account_feedback_config")) {
        value = mStickySettings["account_feedback_config"] as UserFeedbackConfig?

        break
      }

      if (mCachedSettings.containsKey("account_feedback_config")) {
        value = mCachedSettings["account_feedback_config"] as UserFeedbackConfig?
        if (value == null) {
          value = InstanceCache.a(UserFeedbackConfig::class.java, mInstanceCreator).b()
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere("value == null account_feedback_config")
          }
        }
      } else {
        if (mStorage != null && mStorage!!.g("account_feedback_config")) {
          val json = mStorage!!.a("account_feedback_config")
          try {
            // A parse failure falls back to the InstanceCache object and reports the offending
            // JSON.
            value = GSON.fromJson<UserFeedbackConfig>(json, object : TypeToken<UserFeedbackConfig?>(){}.getType())
          } catch (e: Exception ) {
            value = InstanceCache.a(UserFeedbackConfig::class.java, mInstanceCreator).b()
            if (iEnsure != null) {
                   iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
            }
            e.printStackTrace()
          }

        } else {
          value = InstanceCache.a(UserFeedbackConfig::class.java, mInstanceCreator).b()
        }

        // The null guard avoids the NullPointerException that ConcurrentHashMap throws for null
        // values, as when Gson returns null for a null JSON string.
        if (value != null) {
          mCachedSettings["account_feedback_config"] = value
        } else {
          value = InstanceCache.a(UserFeedbackConfig::class.java, mInstanceCreator).b()
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere("value == null key = account_feedback_config")
          }
        }
      }

      // Promotion to the sticky map makes this value the answer for every later non-mocked read on
      // this instance.
      if (value != null) {
        mStickySettings["account_feedback_config"] = value
      }

    } while (false)
    return value
    }

  /**
   * Accepts new settings, or, given null, consults MetaInfo to decide whether to load them from
   * LocalCache, then saves the key's JSON to Storage.
   */
  public override fun updateSettings(settingsData: SettingsData?) {
    var settingsData = settingsData
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    if (settingsData == null) {
      var hasKey: Boolean = true
          // A MetaInfo.c result other than -819696854 (say 0) sets hasKey false, so LocalCache is
          // loaded.
          if (-819696854 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting")) {
          hasKey = false
        }

      if (!hasKey) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          // The constant is written back under the class key unless ExposedManager.b() is true and
          // LocalCache returned null. On error it is written only if data was obtained.
          if (ExposedManager.b()) {
            if (settingsData != null) {
                  metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting", -819696854)
            }
          } else {
             metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting", -819696854)
          }
        } catch(e : Throwable) {
          if (settingsData != null) {
                 metaInfo.a("common_settings_com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting", -819696854)
          }

          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else {
        // With the constant matched, LocalCache is loaded when this two-argument MetaInfo.c check
        // returns true.
        if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting", "")) {
          settingsData = LocalCache.a(GlobalConfig.b()).a("")

        } else {
          try {
            // Otherwise loading also requires ExposedManager.b() to be true and metaInfo.e to be
            // false, after which metaInfo.d is called with the key.
            if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("")
               metaInfo.d("common_settings_com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting")
            }
          } catch(e : Throwable) {
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
          }
        }

      }
    }
    // Nothing is persisted unless both data and Storage exist.
    if (settingsData != null && mStorage != null) {
      val jsonObject = settingsData!!.a()
      var typeStr: String

      if (jsonObject != null) {
        // Only a present key overwrites Storage and evicts the cached parse; mStorage.b() and the
        // metaInfo.b record of c() still run when it is absent.
        if (jsonObject!!.has("account_feedback_config")) {
          typeStr = jsonObject.optString("account_feedback_config")
          mStorage!!.a("account_feedback_config", typeStr)
          mCachedSettings.remove("account_feedback_config")
        }

      }

      mStorage!!.b()
      metaInfo.b("common_settings_com.bytedance.dreamina.settings.account.UserFeedbackConfigSetting", settingsData!!.c())
    }
  }

  companion object {
    
    /**
     * Shared by all instances for parsing stored JSON.
     */
    private val GSON: Gson = Gson()

    
    }
  
}
