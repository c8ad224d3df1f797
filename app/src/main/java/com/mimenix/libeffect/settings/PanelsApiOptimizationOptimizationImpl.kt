/*
 * Backs PanelsApiOptimizationOptimization by reading the other_panels_optimize entry into an
 * OptimizeApiPanels object and by copying new data for that key into storage. The config getter
 * tries, in order, a mock value, the sticky map, the cached map, the stored JSON parsed with Gson,
 * and finally a default built through mInstanceCreator. Whatever the getter finds is put in
 * mStickySettings, so later reads on the same instance return that object. updateSettings writes
 * the raw JSON string for the key into mStorage and drops the cached copy, but it does not touch
 * the sticky map.
 */
package com.mimenix.libeffect.settings

import com.bytedance.hotfix.PatchProxy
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

open class `PanelsApiOptimizationOptimization$$Impl`: PanelsApiOptimizationOptimization {
  /**
   * Once a value lands here, the getter returns it for the life of this instance, ahead of any
   * newer cache or storage content.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
  /**
   * Holds the value parsed from storage; updateSettings removes the key, so the next read that
   * misses mStickySettings parses again.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
  private var mockManager: MockManager? = null
  private lateinit var mInstanceCreator: InstanceCreator
  private var mStorage: Storage? = null
  private lateinit var mExposedManager: ExposedManager
  private var iEnsure: IEnsure? = null

  override val config: OptimizeApiPanels
    get() {
      val redirector = changeQuickRedirect
      if (redirector != null) {
        val patchProxyResult = PatchProxy.a(this, redirector, false, 173412)
        if (patchProxyResult.a) {
          return patchProxyResult.b as OptimizeApiPanels
        }
      }
      // A mocked value takes priority; if fetching or casting it throws, the trace is printed and
      // the normal lookup continues.
      if (mockManager != null && mockManager?.a("other_panels_optimize") == true) {
        try {
          return mockManager?.b("other_panels_optimize",
              object : TypeToken<OptimizeApiPanels>() {}.getType()
          ) as OptimizeApiPanels
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      mExposedManager.a("other_panels_optimize")
      // This only raises a report carrying the time and the thread name, and the read still
      // proceeds.
      if (ExposedManager.d("other_panels_optimize")) {
        iEnsure?.ensureNotReachHere(
            "get settings key = other_panels_optimize time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
      }
      var value: OptimizeApiPanels? = null
      if (mStickySettings.containsKey("other_panels_optimize")) {
        value = mStickySettings["other_panels_optimize"] as OptimizeApiPanels?
      } else {
        // A null cached value falls back to the InstanceCache default and is reported. It is not
        // re-cached here, though the sticky map still receives it below.
        if (mCachedSettings.containsKey("other_panels_optimize")) {
          value = mCachedSettings["other_panels_optimize"] as OptimizeApiPanels?
          if (value == null) {
            value = InstanceCache.a(OptimizeApiPanels::class.java,
                mInstanceCreator).l() as OptimizeApiPanels?
            iEnsure?.ensureNotReachHere("value == null other_panels_optimize")
          }
        } else {
          // Storage is read only when it reports the key; a Gson failure reports the raw JSON and
          // falls back to the default instance.
          if (mStorage != null && mStorage?.g("other_panels_optimize") == true) {
            val rawJson = mStorage?.a("other_panels_optimize")
            try {
              value = GSON.fromJson(rawJson,
                  object : TypeToken<OptimizeApiPanels>() {}.getType()
              )
            } catch (e: Exception) {
              value = InstanceCache.a(OptimizeApiPanels::class.java,
                  mInstanceCreator).l() as OptimizeApiPanels?
              iEnsure?.ensureNotReachHere(e, "gson from json error$rawJson")
              e.printStackTrace()
            }

          } else {
            value = InstanceCache.a(OptimizeApiPanels::class.java,
                mInstanceCreator).l() as OptimizeApiPanels?
          }
          // Only the storage or default path fills mCachedSettings; a null result gets one more
          // default attempt and a report.
          if (value != null) {
            mCachedSettings.put("other_panels_optimize", value!!)
          } else {
            value = InstanceCache.a(OptimizeApiPanels::class.java,
                mInstanceCreator).l() as OptimizeApiPanels?
            iEnsure?.ensureNotReachHere("value == null key = other_panels_optimize")
          }
        }
        if (value != null) {
          mStickySettings.put("other_panels_optimize", value!!)
        }
      }
      // Throws if every path, including the default, produced null.
      return value!!
    }

  constructor(storage: Storage?) {
    val redirector = changeQuickRedirect
    if (redirector != null && PatchProxy.a(storage, this, redirector, false, 173409).a) {
      return
    }
    mStickySettings = ConcurrentHashMap()
    mTransientSettings = ConcurrentHashMap()
    mCachedSettings = ConcurrentHashMap()
    mockManager = MockManager.f
    // Only OptimizeApiPanels is built, through its no-argument constructor; any other class yields
    // null.
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(cls: Class<T>): T? {
        if (cls == OptimizeApiPanels::class.java) {
          return OptimizeApiPanels() as T
        }
        return null
      }
    }
    mStorage = storage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  override fun updateSettings(settingsData: SettingsData?) {
    val redirector = changeQuickRedirect
    if (redirector != null && PatchProxy.a(settingsData, this, redirector, false, 173410).a) {
      return
    }
    var settingsData: SettingsData? = settingsData
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    // With no data passed in, the meta info stored for this interface key is compared with a fixed
    // number to decide whether to load LocalCache data and record that number. Failures are
    // reported and leave settingsData as it was loaded.
    if (settingsData == null) {
      if (533094142 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              metaInfo.a("common_settings_com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization",
                  533094142)
            }
          } else {
            metaInfo.a("common_settings_com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization",
                533094142)
          }
        } catch (throwable: Throwable) {
          if (settingsData != null) {
            metaInfo.a("common_settings_com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization",
                533094142)
          }
          iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
        }

      } else {
        if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization",
                "")) {
          settingsData = LocalCache.a(GlobalConfig.b()).a("")
        } else {
          try {
            if (settingsData == null && ExposedManager.b()) {
              if (!metaInfo.e("common_settings_com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                metaInfo.d("common_settings_com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization")
              }
            }
          } catch (throwable: Throwable) {
            iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
          }

        }
      }
    }
    val storage = mStorage
    // Nothing is stored without both data and a storage. When the JSON lacks the key, storage
    // still runs b() and the meta info is still updated.
    if (settingsData != null && storage != null) {
      val jsonObject = settingsData.a()
      if (jsonObject != null && jsonObject.has("other_panels_optimize")) {
        // The value is kept as its raw string and parsing waits for the next getter call, which is
        // why the cached copy is dropped.
        storage.a("other_panels_optimize", jsonObject.optString("other_panels_optimize"))
        mCachedSettings.remove("other_panels_optimize")
      }
      storage.b()
      metaInfo.b("common_settings_com.mimenix.libeffect.settings.PanelsApiOptimizationOptimization",
          settingsData.c())
    }
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    private val GSON: Gson = Gson()
  }
}
