/*
 * Serves the questionnaire config stored under the key dreamina_career_questionnaire_config. Reads
 * of config try a mock first when mockManager reports one, then the sticky map, then the parsed
 * cache, then JSON from mStorage, and end with a default instance built through mInstanceCreator.
 * The first non-null result is pinned in mStickySettings, so later reads on this instance return
 * it. updateSettings writes fresh JSON for the key into storage and clears the parsed cache; since
 * the sticky map is checked first, an already pinned value still wins over it.
 */
package com.bytedance.dreamina.settings.questionnaire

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
import java.util.concurrent.ConcurrentHashMap

class `QuestionTechConfigSetting$$Impl` : QuestionTechConfigSetting {

  /**
   * A null storage disables both the storage read in config and every write in updateSettings.
   */
  constructor(storage: Storage?) {
    mStorage = storage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  /**
   * Filled at most once per key, only with non-null values, and never cleared by this class.
   */
  private var mStickySettings = ConcurrentHashMap<String, Any?>()
  private var mTransientSettings = ConcurrentHashMap<String, Any?>()
  /**
   * Holds the value parsed from storage; updateSettings removes the entry whenever it writes new
   * JSON for the key.
   */
  private var mCachedSettings = ConcurrentHashMap<String, Any?>()
  private var mockManager: MockManager? = MockManager.f
  private lateinit var mInstanceCreator: InstanceCreator
  private var mStorage: Storage? = null
  private lateinit var mExposedManager: ExposedManager
  private var iEnsure: IEnsure? = null

  init {
    // Builds a default QuestionTechConfig (timeout 300) only for that class; any other type yields
    // null.
    mInstanceCreator = object : InstanceCreator {
      override fun <T : Any?> create(type: Class<T>?): T? {
        return if (type == QuestionTechConfig::class.java) {
              QuestionTechConfig() as T
        } else {
            null
        }
      }
    }
  }

  override val config: QuestionTechConfig
    get() {
    // If the mock lookup throws, the stack trace is printed and the normal lookup below runs.
    if (mockManager != null && mockManager!!.a("dreamina_career_questionnaire_config")) {
      try {
        return mockManager!!.b("dreamina_career_questionnaire_config",
            object : com.google.gson.reflect.TypeToken<QuestionTechConfig>() {}.type) as QuestionTechConfig
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    mExposedManager.a("dreamina_career_questionnaire_config")
    if (ExposedManager.d("dreamina_career_questionnaire_config")) {
      if (iEnsure != null) {
        iEnsure!!.ensureNotReachHere("get settings key = dreamina_career_questionnaire_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
      }
    }

    // Sticky values win, then the parsed cache, then storage, then the default instance.
    val value: QuestionTechConfig?
    if (mStickySettings.containsKey("dreamina_career_questionnaire_config")) {
      value = mStickySettings["dreamina_career_questionnaire_config"] as QuestionTechConfig?
    } else {
      value = if (mCachedSettings.containsKey("dreamina_career_questionnaire_config")) {
        var tmpValue = mCachedSettings["dreamina_career_questionnaire_config"] as QuestionTechConfig?
        if (tmpValue == null) {
          tmpValue = InstanceCache.a(QuestionTechConfig::class.java, mInstanceCreator).c()
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere("value == null dreamina_career_questionnaire_config")
          }
        }
        tmpValue
      } else {
        var tmpValue: QuestionTechConfig? = null
        if (mStorage != null && mStorage!!.g("dreamina_career_questionnaire_config")) {
          val valueStr = mStorage!!.a("dreamina_career_questionnaire_config")
          try {
            // Unparsable JSON falls back to the default instance and is reported together with the
            // raw string.
            tmpValue = GSON.fromJson<Any>(
                valueStr,
                object : com.google.gson.reflect.TypeToken<QuestionTechConfig>() {}.type
            ) as QuestionTechConfig?
          } catch (e: java.lang.Exception) {
            tmpValue = InstanceCache.a(QuestionTechConfig::class.java, mInstanceCreator).c()
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere(e, "gson from json error$valueStr")
            }
            e.printStackTrace()
          }
        } else {
          tmpValue = InstanceCache.a(QuestionTechConfig::class.java, mInstanceCreator).c()
        }
        // Gson returns null for a null or empty string, so only non-null parses are cached; a null
        // is replaced by the default, which is not cached.
        if (tmpValue != null) {
          mCachedSettings["dreamina_career_questionnaire_config"] = tmpValue
        } else {
          tmpValue = InstanceCache.a(QuestionTechConfig::class.java, mInstanceCreator).c()
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere("value == null key = dreamina_career_questionnaire_config")
          }
        }
        tmpValue
      }
      if (value != null) {
        mStickySettings["dreamina_career_questionnaire_config"] = value
      }
    }
    return value!!
  }

  override fun updateSettings(data: SettingsData?) {
    val metaInfo = MetaInfo.a(GlobalConfig.b())

    // Without data, the method decides from metaInfo whether to load the locally cached settings
    // instead.
    var g_data: SettingsData? = data
    if (g_data == null) {
      // The stored marker for this settings class differs: reload from the local cache.
      if (-1542120135 != metaInfo.c(
              "common_settings_com.bytedance.dreamina.settings.questionnaire.QuestionTechConfigSetting")) {
        g_data = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (g_data != null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.questionnaire.QuestionTechConfigSetting",
                  -1542120135)
            }
          } else {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.questionnaire.QuestionTechConfigSetting",
                -1542120135)
          }
        } catch (e: Throwable) {
          if (g_data != null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.questionnaire.QuestionTechConfigSetting",
                -1542120135)
          }
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else if (metaInfo.c(
              "common_settings_com.bytedance.dreamina.settings.questionnaire.QuestionTechConfigSetting", "")) {
        g_data = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          if (g_data == null && ExposedManager.b() && !metaInfo.e(
                  "common_settings_com.bytedance.dreamina.settings.questionnaire.QuestionTechConfigSetting")) {
            g_data = LocalCache.a(GlobalConfig.b()).a("")
            metaInfo.d("common_settings_com.bytedance.dreamina.settings.questionnaire.QuestionTechConfigSetting")
          }
        } catch (e: Throwable) {
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
    }
    // Missing storage or still-null data ends the update without writing anything.
    val storage = mStorage ?: return
    if (g_data == null) {
      return
    }
    val data_json = g_data.a()
    // Only this key is copied; when it is absent, the stored value and the parsed cache stay as
    // they were.
    if (data_json != null && data_json.has("dreamina_career_questionnaire_config")) {
      storage.a("dreamina_career_questionnaire_config",
          data_json.optString("dreamina_career_questionnaire_config"))
      mCachedSettings.remove("dreamina_career_questionnaire_config")
    }
    // These two calls run whenever data exists, even if it lacked the key.
    storage.b()
    metaInfo.b(
        "common_settings_com.bytedance.dreamina.settings.questionnaire.QuestionTechConfigSetting",
        g_data.c())
  }

  companion object {
    /**
     * One Gson instance is shared by every instance of this class.
     */
    private val GSON: Gson = Gson()
  }
}
