/*
 * Serves the report-reason config from a layered lookup and refreshes its stored JSON. The config
 * getter checks a mock source first, then the sticky map, then the cached map, then parses JSON
 * from mStorage with Gson, and falls back to a default instance from InstanceCache built by
 * mInstanceCreator. updateSettings writes fresh JSON for the key into mStorage and removes the
 * cached entry, but never touches the sticky map, so once config has returned a value this
 * instance keeps returning that value. Both paths share mStorage and the three concurrent maps.
 */
package com.bytedance.dreamina.settings.main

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

class `PippitCommunityReportReasonConfigSettings$$Impl`(mStorage: Storage?) :
  PippitCommunityReportReasonConfigSettings {
  /**
   * Holds the value that config first settles on; nothing in this class removes entries from it,
   * so it pins that value for the life of the instance.
   */
  private val mStickySettings = ConcurrentHashMap<String, Any?>()
  private val mTransientSettings = ConcurrentHashMap<String, Any?>()
  /**
   * Holds the value parsed from storage; updateSettings removes it when new JSON arrives, so a
   * later lookup that reaches this map parses again.
   */
  private val mCachedSettings = ConcurrentHashMap<String, Any?>()
  private var mockManager: MockManager?
  private var mInstanceCreator: InstanceCreator
  private var mStorage: Storage?
  private var mExposedManager: ExposedManager
  private var iEnsure: IEnsure?

  init {
    mockManager = MockManager.f
    // Builds only PippitCommunityReportReasonConfig, through its all-defaults constructor; any
    // other class yields null.
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(clazz: Class<T>): T? {
        return if (clazz == PippitCommunityReportReasonConfig::class.java) {
          PippitCommunityReportReasonConfig() as T
        } else null
      }
    }
    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  override val config: PippitCommunityReportReasonConfig
    get() {
      // A mock value is returned without being put in any map; if fetching or casting it throws,
      // the stack trace is printed and the normal lookup runs instead.
      if (mockManager != null && mockManager!!.a("pippit_community_report_reason_config")) {
        try {
          return mockManager!!.b(
            "pippit_community_report_reason_config",
            object : TypeToken<PippitCommunityReportReasonConfig>() {}.type
          ) as PippitCommunityReportReasonConfig
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      mExposedManager.a("pippit_community_report_reason_config")
      // This branch only passes a message with the key, time and thread name to
      // ensureNotReachHere; the read goes on either way.
      if (ExposedManager.d("pippit_community_report_reason_config")) {
        if (iEnsure != null) {
          iEnsure!!.ensureNotReachHere(
            "get settings key = pippit_community_report_reason_config"
              + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
          )
        }
      }
      var config: PippitCommunityReportReasonConfig?
      if (mStickySettings.containsKey("pippit_community_report_reason_config")) {
        config = mStickySettings["pippit_community_report_reason_config"] as PippitCommunityReportReasonConfig?
      } else {
        if (mCachedSettings.containsKey("pippit_community_report_reason_config")) {
          config = mCachedSettings["pippit_community_report_reason_config"] as PippitCommunityReportReasonConfig?
          if (config == null) {
            config = InstanceCache.a(PippitCommunityReportReasonConfig::class.java, mInstanceCreator).e()
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null pippit_community_report_reason_config")
            }
          }
        } else {
          if (mStorage != null && mStorage!!.g("pippit_community_report_reason_config")) {
            val json = mStorage!!.a("pippit_community_report_reason_config")
            // A parse failure is reported with the raw JSON and replaced by the default instance,
            // so bad stored JSON does not make the getter throw.
            config = try {
              GSON.fromJson<PippitCommunityReportReasonConfig>(
                json,
                object : TypeToken<PippitCommunityReportReasonConfig>() {}.type
              )
            } catch (e: Exception) {
              val fallback = InstanceCache.a(PippitCommunityReportReasonConfig::class.java, mInstanceCreator).e()
              if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
              }
              e.printStackTrace()
              fallback
            }
          } else {
            config = InstanceCache.a(PippitCommunityReportReasonConfig::class.java, mInstanceCreator).e()
          }
          // Only a non-null result is cached; stored text such as "null", which Gson parses to
          // null, is replaced by the default instance and reported.
          if (config != null) {
            mCachedSettings["pippit_community_report_reason_config"] = config
          } else {
            config = InstanceCache.a(PippitCommunityReportReasonConfig::class.java, mInstanceCreator).e()
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null key = pippit_community_report_reason_config")
            }
          }
        }
        // Both the cached-map hit and the fresh load end here, so whichever value is reached first
        // becomes sticky.
        if (config != null) {
          mStickySettings["pippit_community_report_reason_config"] = config
        }
      }
      return config as PippitCommunityReportReasonConfig
    }

  override fun updateSettings(settingsData: SettingsData?) {
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    var settingsDataTemp = settingsData
    // With no data passed in, the same meta key and integer steer three branches that decide
    // whether to take settings from LocalCache; in the first branch the integer is passed back to
    // metaInfo.a, after a caught error only if data was found.
    if (settingsDataTemp == null) {
      if (-57904285 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings")) {
        settingsDataTemp = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsDataTemp != null) {
              metaInfo.a("common_settings_com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings", -57904285)
            }
          } else {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings", -57904285)
          }
        } catch (exception: Throwable) {
          if (settingsDataTemp != null) {
            metaInfo.a("common_settings_com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings", -57904285)
          }
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(exception, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else if (!metaInfo.c("common_settings_com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings", "")) {
        try {
          if (settingsDataTemp == null && ExposedManager.b() &&
            !metaInfo.e("common_settings_com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings")) {
            settingsDataTemp = LocalCache.a(GlobalConfig.b()).a("")
            metaInfo.d("common_settings_com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings")
          }
        } catch (t: Throwable) {
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else {
        settingsDataTemp = LocalCache.a(GlobalConfig.b()).a("")
      }
    }
    // Nothing is written when neither the argument nor LocalCache supplied data, or when there is
    // no storage.
    if (settingsDataTemp != null && mStorage != null) {
      val jsonObject = settingsDataTemp.a()
      if (jsonObject != null) {
        if (jsonObject.has("pippit_community_report_reason_config")) {
          // Stores the raw JSON string for the key, not a parsed object; parsing waits for a later
          // config lookup that misses both maps.
          mStorage!!.a(
            "pippit_community_report_reason_config",
            jsonObject.optString("pippit_community_report_reason_config")
          )
          mCachedSettings.remove("pippit_community_report_reason_config")
        }
      }
      mStorage!!.b()
      metaInfo.b("common_settings_com.bytedance.dreamina.settings.main.PippitCommunityReportReasonConfigSettings", settingsDataTemp.c())
    }
  }

  companion object {
    /**
     * One Gson instance, shared by every instance of this class, parses the stored JSON.
     */
    private val GSON = Gson()
  }
}
