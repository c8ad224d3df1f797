/*
 * Implements InterGenMainConfigSettings for the single key "lv_dynamic_ab_intergen". The config
 * getter checks, in order, a MockManager override, a per-instance sticky map, a map of parsed
 * values, then JSON read from the Storage given to the constructor. When a lookup fails, it falls
 * back to an instance built through InstanceCache with mInstanceCreator. updateSettings writes new
 * JSON for the key into that Storage and drops the parsed copy. Both methods, like the
 * constructor, first pass the call to PatchProxy.a and return early when the result's a flag is
 * true.
 */
package com.bytedance.dreamina.settings.story

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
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

class `InterGenMainConfigSettings$$Impl` : InterGenMainConfigSettings {

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    private var GSON: Gson? = null

    /**
     * GSON is created here only when PatchProxy.a does not take over the call; the storage path in
     * the getter dereferences it with !!.
     */
    init {
      val changeQuickRedirect1 = changeQuickRedirect
      if (changeQuickRedirect1 == null || !PatchProxy.a(null, changeQuickRedirect1, true, 37178).a) {
        GSON = Gson()
      }
    }
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null
  /**
   * Receives the first non-null value the getter resolves, and updateSettings never clears it, so
   * later updates do not change what this instance returns.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
  /**
   * Parsed values per key; updateSettings removes the key so that a lookup without a sticky value
   * parses Storage again.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
  private var mockManager: MockManager? = null
  private lateinit var mInstanceCreator: InstanceCreator
  private var mStorage: Storage? = null
  private lateinit var mExposedManager: ExposedManager
  private var iEnsure: IEnsure? = null

  constructor(storage: Storage?) {
    val changeQuickRedirect1 = changeQuickRedirect
    if (changeQuickRedirect1 != null && PatchProxy.a(storage, this, changeQuickRedirect1, false, 37176).a) {
      return
    }
    mStickySettings = ConcurrentHashMap()
    mTransientSettings = ConcurrentHashMap()
    mCachedSettings = ConcurrentHashMap()
    mockManager = MockManager.f
    // Builds only InterGenMainConfig and returns null for any other class; it is handed to
    // InstanceCache.a at every fallback in the getter.
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(cls: Class<T>): T? {
        if (cls == InterGenMainConfig::class.java) {
          @Suppress("UNCHECKED_CAST")
          return InterGenMainConfig() as T
        }
        return null
      }
    }
    mStorage = storage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  override val config: InterGenMainConfig?
    get() {
    var a: InterGenMainConfig?
    val changeQuickRedirect1 = changeQuickRedirect
    if (changeQuickRedirect1 != null) {
      val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect1, false, 37179)
      if (proxy.a) {
        return proxy.b as InterGenMainConfig?
      }
    }
    val mockManager = this.mockManager
    // When mockManager.a reports the key, the result of mockManager.b is returned directly and
    // bypasses every cache; if that throws, the lookup continues on the normal path.
    if (mockManager != null && mockManager.a("lv_dynamic_ab_intergen")) {
      try {
        return mockManager.b("lv_dynamic_ab_intergen", object : TypeToken<InterGenMainConfig>() {}.type) as InterGenMainConfig?
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    mExposedManager.a("lv_dynamic_ab_intergen")
    // If ExposedManager.d(key) is true, the key, ExposedManager.d() and the thread name are
    // reported through ensureNotReachHere, but the lookup still goes on.
    if (ExposedManager.d("lv_dynamic_ab_intergen")) {
      val iEnsure = this.iEnsure
      if (iEnsure != null) {
        iEnsure.ensureNotReachHere("get settings key = " + "lv_dynamic_ab_intergen" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
      }
    }
    // A sticky hit returns at once without touching the cached map or Storage.
    if (mStickySettings.containsKey("lv_dynamic_ab_intergen")) {
      a = mStickySettings["lv_dynamic_ab_intergen"] as InterGenMainConfig?
    } else {
      if (mCachedSettings.containsKey("lv_dynamic_ab_intergen")) {
        a = mCachedSettings["lv_dynamic_ab_intergen"] as InterGenMainConfig?
        if (a == null) {
          a = InstanceCache.a(InterGenMainConfig::class.java, mInstanceCreator).a()
          val iEnsure2 = this.iEnsure
          if (iEnsure2 != null) {
            iEnsure2.ensureNotReachHere("value == null " + "lv_dynamic_ab_intergen")
          }
        }
      } else {
        val storage = mStorage
        // Reads the raw string only when storage.g reports the key. On a parse exception, the
        // fallback instance is used and the raw string goes into the report.
        if (storage != null && storage.g("lv_dynamic_ab_intergen")) {
          val a2 = storage.a("lv_dynamic_ab_intergen")
          try {
            a = GSON!!.fromJson<InterGenMainConfig>(a2, object : TypeToken<InterGenMainConfig>() {}.type)
          } catch (e: Exception) {
            a = InstanceCache.a(InterGenMainConfig::class.java, mInstanceCreator).a()
            val iEnsure3 = this.iEnsure
            if (iEnsure3 != null) {
              iEnsure3.ensureNotReachHere(e, "gson from json error" + a2)
            }
            e.printStackTrace()
          }
        } else {
          a = InstanceCache.a(InterGenMainConfig::class.java, mInstanceCreator).a()
        }
        // Gson returns null for input such as the string "null". In that case nothing is cached,
        // and the fallback instance is used and reported instead.
        if (a != null) {
          mCachedSettings["lv_dynamic_ab_intergen"] = a
        } else {
          a = InstanceCache.a(InterGenMainConfig::class.java, mInstanceCreator).a()
          val iEnsure4 = this.iEnsure
          if (iEnsure4 != null) {
            iEnsure4.ensureNotReachHere("value == null key = " + "lv_dynamic_ab_intergen")
          }
        }
      }
      // Storing the value here pins it for every later call on this instance.
      if (a != null) {
        mStickySettings["lv_dynamic_ab_intergen"] = a
      }
    }
    return a
  }

  /**
   * Loads SettingsData from LocalCache when none is passed, copies this key's JSON string into
   * Storage and records settingsData.c() in MetaInfo.
   */
  override fun updateSettings(data: SettingsData?) {
    var settingsData = data
    val changeQuickRedirect1 = changeQuickRedirect
    if (changeQuickRedirect1 != null && PatchProxy.a(settingsData, this, changeQuickRedirect1, false, 37177).a) {
      return
    }
    val a = MetaInfo.a(GlobalConfig.b())
    if (settingsData == null) {
      // When MetaInfo holds a marker for this class that differs from the constant, data is loaded
      // from LocalCache and the marker is written. If ExposedManager.b() is true, the marker is
      // written only when data was actually loaded.
      if (-119230179 != a.c("common_settings_com.bytedance.dreamina.settings.story.InterGenMainConfigSettings")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              a.a("common_settings_com.bytedance.dreamina.settings.story.InterGenMainConfigSettings", -119230179)
            }
          } else {
            a.a("common_settings_com.bytedance.dreamina.settings.story.InterGenMainConfigSettings", -119230179)
          }
        } catch (th2: Throwable) {
          if (settingsData != null) {
            a.a("common_settings_com.bytedance.dreamina.settings.story.InterGenMainConfigSettings", -119230179)
          }
          val iEnsure2 = this.iEnsure
          if (iEnsure2 != null) {
            iEnsure2.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else if (a.c("common_settings_com.bytedance.dreamina.settings.story.InterGenMainConfigSettings", "")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          // Otherwise data is loaded once, when ExposedManager.b() is true and a.e is false, and
          // a.d then marks the key so this branch does not load again.
          if (settingsData == null && ExposedManager.b() && !a.e("common_settings_com.bytedance.dreamina.settings.story.InterGenMainConfigSettings")) {
            settingsData = LocalCache.a(GlobalConfig.b()).a("")
            a.d("common_settings_com.bytedance.dreamina.settings.story.InterGenMainConfigSettings")
          }
        } catch (th: Throwable) {
          val iEnsure = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
    }
    val storage = mStorage
    // Nothing is written when no data could be obtained or no Storage was supplied.
    if (settingsData != null && storage != null) {
      val a2: JSONObject? = settingsData.a()
      // The key is overwritten only when the JSON contains it; other keys in the payload are
      // ignored by this class.
      if (a2 != null && a2.has("lv_dynamic_ab_intergen")) {
        storage.a("lv_dynamic_ab_intergen", a2.optString("lv_dynamic_ab_intergen"))
        mCachedSettings.remove("lv_dynamic_ab_intergen")
      }
      // storage.b() and the MetaInfo write run whenever data is present, even when the key was
      // absent.
      storage.b()
      a.b("common_settings_com.bytedance.dreamina.settings.story.InterGenMainConfigSettings", settingsData.c())
    }
  }
}
