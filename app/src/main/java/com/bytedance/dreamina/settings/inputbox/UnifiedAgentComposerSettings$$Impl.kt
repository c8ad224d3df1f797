/*
 * Implements the settings interface for the single key lv_dynamic_ab_unified_agent_composer on top
 * of a nullable Storage. updateSettings takes incoming settings data, or, when it is given null,
 * may load data from LocalCache depending on an integer and flags kept in MetaInfo. It then writes
 * the key's JSON string into storage and evicts the parsed copy. The config getter first returns a
 * mock if one is registered for the key. Otherwise it checks a sticky map, then a cache of parsed
 * objects, then parses the stored JSON with Gson, falling back to a default instance, and it
 * records each result in both maps.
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
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class `UnifiedAgentComposerSettings$$Impl`(storage: Storage?) : UnifiedAgentComposerSettings {

  override fun updateSettings(data: SettingsData?) {
    var data2 = data
    val info = MetaInfo.a(GlobalConfig.b())
    // LocalCache is consulted only when the caller passes no data, and the branch taken depends on
    // whether the MetaInfo integer for this class's key equals the fixed constant.
    if (data2 == null) {
      // When the stored integer differs, local data is loaded and the constant is written back so
      // that later null calls take the other branches. If ExposedManager.b() is true, the write
      // happens only when local data was actually found.
      if (375284688 != info.c("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings")) {
        data2 = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (data2 != null) {
              info.a("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings", 375284688)
            }
          } else {
            info.a("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings", 375284688)
          }
        } catch (e: Throwable) {
          // Even after a failure, the constant is recorded if data was loaded, and the error is
          // then reported instead of being thrown.
          if (data2 != null) {
            info.a("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings", 375284688)
          }
          mIEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }
      } else if (info.c("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings", "")) {
        data2 = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          if (data2 == null && ExposedManager.b() && !info.e("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings")) {
            data2 = LocalCache.a(GlobalConfig.b()).a("")
            info.d("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings")
          }
        } catch (e2: Throwable) {
          mIEnsure?.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error")
        }
      }
    }

    val currentStorage: Storage? = this.mStorage
    // Nothing is written when the data is still null or no storage was supplied.
    data2?.let {
      if (currentStorage != null) {
        val json: JSONObject? = it.a()
        // The string is copied only when the key is present. Evicting the cached object makes the
        // next read reparse the new string, unless a sticky value already exists.
        if (json?.has("lv_dynamic_ab_unified_agent_composer") == true) {
          currentStorage.a("lv_dynamic_ab_unified_agent_composer", json.optString("lv_dynamic_ab_unified_agent_composer"))
          mCachedSettings.remove("lv_dynamic_ab_unified_agent_composer")
        }
        currentStorage.b()
        info.b("common_settings_com.bytedance.dreamina.settings.inputbox.UnifiedAgentComposerSettings", it.c())
      }
    }
  }

  override val config: UnifiedAgentComposerConfig
    get() {
    // A registered mock bypasses every cache. A mock of the wrong type throws a
    // ClassCastException, which is caught here, and the normal lookup then runs.
    val mockManager = this.mockManager
    if (mockManager != null && mockManager.a("lv_dynamic_ab_unified_agent_composer")) {
      try {
        return mockManager.b(
          "lv_dynamic_ab_unified_agent_composer",
          object : TypeToken<UnifiedAgentComposerConfig>() {}.type
        ) as UnifiedAgentComposerConfig
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }

    // The read is recorded with the exposed manager, and if ExposedManager.d flags the key an
    // ensure report is made, but the read still goes ahead.
    mExposedManager.a("lv_dynamic_ab_unified_agent_composer")
    if (ExposedManager.d("lv_dynamic_ab_unified_agent_composer")) {
      mIEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_unified_agent_composer time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
    }

    var result: UnifiedAgentComposerConfig? = null
    // Once a config has been returned it is kept in mStickySettings, so later updates that only
    // clear mCachedSettings do not change what this getter returns for this instance.
    if (mStickySettings.containsKey("lv_dynamic_ab_unified_agent_composer")) {
      result = mStickySettings.get("lv_dynamic_ab_unified_agent_composer") as UnifiedAgentComposerConfig?
    } else {
      if (mCachedSettings.containsKey("lv_dynamic_ab_unified_agent_composer")) {
        result = mCachedSettings.get("lv_dynamic_ab_unified_agent_composer") as UnifiedAgentComposerConfig?
        if (result == null) {
          result = InstanceCache.a(UnifiedAgentComposerConfig::class.java, mInstanceCreator).a()
          mIEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_unified_agent_composer")
        }
      } else {
        val currentStorage: Storage? = this.mStorage
        // Stored JSON such as {"group":"A"} is parsed into a config; malformed JSON yields a
        // default instance and an ensure report.
        if (currentStorage != null && currentStorage.g("lv_dynamic_ab_unified_agent_composer")) {
          val jsonStr: String? = currentStorage.a("lv_dynamic_ab_unified_agent_composer")
          try {
            result = GSON.fromJson(jsonStr, object : TypeToken<UnifiedAgentComposerConfig>() {}.type)
          } catch (e: Exception) {
            result = InstanceCache.a(UnifiedAgentComposerConfig::class.java, mInstanceCreator).a()
            mIEnsure?.ensureNotReachHere(e, "gson from json error${jsonStr}")
            e.printStackTrace()
          }
        } else {
          result = InstanceCache.a(UnifiedAgentComposerConfig::class.java, mInstanceCreator).a()
        }
        // Gson returns null for a null string, which lands in the else branch, so that default is
        // returned without being added to mCachedSettings.
        if (result != null) {
          mCachedSettings.put("lv_dynamic_ab_unified_agent_composer", result)
        } else {
          result = InstanceCache.a(UnifiedAgentComposerConfig::class.java, mInstanceCreator).a()
          mIEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_unified_agent_composer")
        }
      }

      if (result != null) {
        mStickySettings.put("lv_dynamic_ab_unified_agent_composer", result)
      }
    }
    // The non-null assertion throws if every fallback produced null.
    return result!!
  }

  companion object {
    /**
     * A single Gson instance is shared by every parse in this class.
     */
    private val GSON: Gson = Gson()
  }

  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

  /**
   * Holds parsed configs keyed by setting key; updateSettings removes the entry so the next read
   * goes back to storage.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

  private lateinit var mInstanceCreator: InstanceCreator

  /**
   * When this is null, updateSettings writes nothing and config always falls back to a default
   * instance.
   */
  private var mStorage: Storage? = null

  private var mockManager: MockManager? = null

  private lateinit var mExposedManager: ExposedManager

  /**
   * Every ensure report is skipped when this is null.
   */
  private var mIEnsure: IEnsure? = null

  init {
    this.mStickySettings = ConcurrentHashMap()
    this.mTransientSettings = ConcurrentHashMap()
    this.mCachedSettings = ConcurrentHashMap()
    this.mockManager = MockManager.f
    // Returns a default UnifiedAgentComposerConfig for that class and null for any other class;
    // the InstanceCache fallbacks in the getter use it.
    this.mInstanceCreator = object : InstanceCreator {

      override fun <T> create(cls: Class<T>?): T? {
        if (cls == UnifiedAgentComposerConfig::class.java) {
          return UnifiedAgentComposerConfig() as T
        }
        return null
      }
    }
    this.mStorage = storage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    mIEnsure = IEnsureWrapper.getInstance()
  }
}
