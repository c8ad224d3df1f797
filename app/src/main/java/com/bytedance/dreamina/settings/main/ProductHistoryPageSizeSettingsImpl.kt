/*
 * Serves one ProductHistoryPageSizeConfig built from the JSON held under the key
 * product_history_page_size_config, and takes in new settings data for that key. Each method first
 * offers the call to the static changeQuickRedirect through PatchProxy, and returns early when the
 * result's a field is true. The config getter walks a fixed chain: a mock value, then
 * mStickySettings, then mCachedSettings, then the string from mStorage parsed by the shared GSON.
 * When those fail, it falls back to a default built through InstanceCache and mInstanceCreator.
 * updateSettings hands the key's new string to mStorage and drops the mCachedSettings entry, but
 * it leaves mStickySettings untouched.
 */
package com.bytedance.dreamina.settings.main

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

public open class `ProductHistoryPageSizeSettings$$Impl` : ProductHistoryPageSizeSettings {
  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null

  /**
   * config returns values found here before it checks any other source, and nothing in this class
   * removes them, so once config has returned a value, this instance keeps returning it.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

  /**
   * Holds the value parsed from mStorage, or the default used in its place; updateSettings removes
   * the key from here but not from mStickySettings.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

  private var mockManager: MockManager? = null

  /**
   * Passed to InstanceCache.a to build fallback values; it gives a fresh
   * ProductHistoryPageSizeConfig only for that exact class and null for any other class.
   */
  private lateinit var mInstanceCreator: InstanceCreator

  private var mStorage: Storage? = null

  private lateinit var mExposedManager: ExposedManager

  private var iEnsure: IEnsure? = null

  /**
   * The fields below are assigned only when no redirect handles construction; a null storage makes
   * config fall back to defaults and makes updateSettings skip its apply step.
   */
  public constructor(mStorage: Storage?) {
    val changeQuickRedirect1 = changeQuickRedirect
    if (changeQuickRedirect1 != null && PatchProxy.a(mStorage, this, changeQuickRedirect1, false, 36815).a) {
      return
    }
    mStickySettings = ConcurrentHashMap()
    mTransientSettings = ConcurrentHashMap()
    mCachedSettings = ConcurrentHashMap()
    mockManager = MockManager.f
    mInstanceCreator = object : InstanceCreator {
      @JvmField
      public var changeQuickRedirect: ChangeQuickRedirect? = null

      init {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null && PatchProxy.a(this@`ProductHistoryPageSizeSettings$$Impl`, this, changeQuickRedirect2, false, 36811).a) {
        }
      }

      @Suppress("UNCHECKED_CAST")
      override fun <T> create(clazz: Class<T>): T? {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
          val proxy: PatchProxyResult = PatchProxy.a(clazz, this, changeQuickRedirect2, false, 36810)
          if (proxy.a) return proxy.b as T
        }
        // Class equality is exact, so even a subclass of ProductHistoryPageSizeConfig gets null.
        if (clazz == ProductHistoryPageSizeConfig::class.java) {
          return ProductHistoryPageSizeConfig() as T
        }
        return null
      }
    }
    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  /**
   * Resolves in a fixed order: a mock value, then mStickySettings, then mCachedSettings, then the
   * parsed mStorage string, then a default; every non-null value from the non-sticky paths is made
   * sticky before it is returned.
   */
  override val config: ProductHistoryPageSizeConfig
    get() {
    if (changeQuickRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 36814)
      if (proxy.a) return proxy.b as ProductHistoryPageSizeConfig
    }
    val mockManager = this.mockManager
    // A mock value for the key short-circuits everything below, so no exposure is recorded and
    // neither map is read or filled.
    if (mockManager != null && mockManager.a("product_history_page_size_config")) {
      try {
        // The anonymous TypeToken subclass captures the generic type, so mockManager.b receives
        // the Type of ProductHistoryPageSizeConfig.
        val settingValue: ProductHistoryPageSizeConfig  = mockManager.b("product_history_page_size_config",object : TypeToken<ProductHistoryPageSizeConfig>(){@JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
        @Transient
        @Volatile
        @JvmField
        public var robustFieldMap: Any? = null
        init {
          val changeQuickRedirect2 = changeQuickRedirect
          if (changeQuickRedirect2 != null && PatchProxy.a(this@`ProductHistoryPageSizeSettings$$Impl`, this, changeQuickRedirect2, false, 36812).a) {
          }
        }
        }.getType())as ProductHistoryPageSizeConfig
        return settingValue
      } catch (e: Exception) {
        // If fetching or casting the mock value throws, the trace is printed and lookup continues
        // down the normal path.
        e.printStackTrace()
      }

    }
    // Every non-mocked read goes to mExposedManager.a first; when ExposedManager.d returns true
    // for the key, a report with the time and thread name is sent, and the read still continues.
    mExposedManager.a("product_history_page_size_config")
    if (ExposedManager.d("product_history_page_size_config")) {
      val iEnsure = this.iEnsure
      if (iEnsure != null) {
        iEnsure.ensureNotReachHere("get settings key = product_history_page_size_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
      }
    }
    var value: ProductHistoryPageSizeConfig?
    if (mStickySettings.containsKey("product_history_page_size_config")) {
      // A sticky hit returns without touching the cache or storage, even after updateSettings has
      // handled newer data.
      value = mStickySettings.get("product_history_page_size_config") as ProductHistoryPageSizeConfig?
    } else {
      if (mCachedSettings.containsKey("product_history_page_size_config")) {
        value = mCachedSettings.get("product_history_page_size_config") as ProductHistoryPageSizeConfig?
        if (value == null) {
          value = InstanceCache.a(ProductHistoryPageSizeConfig::class.java, mInstanceCreator).createDefault()
          val iEnsure = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere("value == null product_history_page_size_config")
          }
        }
      } else {
        val mStorage = this.mStorage
        // The string from mStorage.a is parsed only when storage exists and mStorage.g returns
        // true for the key.
        if (mStorage != null && mStorage.g("product_history_page_size_config")) {
          val originValue = mStorage.a("product_history_page_size_config")
          try {
            // GSON turns the string into ProductHistoryPageSizeConfig; a null string makes Gson
            // return null, and the null check below turns that into an uncached default.
            value = GSON.fromJson(originValue,object : TypeToken<ProductHistoryPageSizeConfig>(){@JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null
            @Transient
            @Volatile
            @JvmField
            public var robustFieldMap: Any? = null
            init {
              val changeQuickRedirect2 = changeQuickRedirect
              if (changeQuickRedirect2 != null && PatchProxy.a(this@`ProductHistoryPageSizeSettings$$Impl`, this, changeQuickRedirect2, false, 36813).a) {
              }
            }
            }.getType())
          } catch (e: Exception) {
            // Malformed JSON yields a default, and the report carries the raw string that failed;
            // the default then goes into mCachedSettings like a parsed value.
            value = InstanceCache.a(ProductHistoryPageSizeConfig::class.java, mInstanceCreator).createDefault()
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
              iEnsure.ensureNotReachHere(e, "gson from json error$originValue")
            }
            e.printStackTrace()
          }
        } else {
          // With no stored string for the key, the default goes through the same caching and
          // sticky steps as a parsed value.
          value = InstanceCache.a(ProductHistoryPageSizeConfig::class.java, mInstanceCreator).createDefault()
        }
        if (value != null) {
          mCachedSettings.put("product_history_page_size_config", value)
        } else {
          // Reached only when parsing produced null; this default is reported and later made
          // sticky, but it is never put in mCachedSettings.
          value = InstanceCache.a(ProductHistoryPageSizeConfig::class.java, mInstanceCreator).createDefault()
          val iEnsure = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere("value == null key = product_history_page_size_config")
          }
        }
      }
      if (value != null) {
        mStickySettings.put("product_history_page_size_config", value)
      }
    }
    return value!!
  }

  /**
   * Uses the given data, or, when data is null, lets MetaInfo decide whether to load data through
   * LocalCache; it then hands the key's string to mStorage and drops the cached entry.
   */
  public override fun updateSettings(data: SettingsData?) {
    if (changeQuickRedirect != null && PatchProxy.a(data, this, changeQuickRedirect, false, 36816).a) {
      return
    }
    var settingsData: SettingsData? = data
    val metaHandler: MetaInfo  = MetaInfo.a(GlobalConfig.b())
    if (settingsData == null) {
      // The fixed constant is compared with what metaHandler.c returns for this class's key; when
      // they differ, data is loaded through LocalCache and the constant is passed to
      // metaHandler.a.
      if (-615331541 != metaHandler.c("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          // When ExposedManager.b() is true, the constant is passed on only if the load produced
          // data; otherwise it is passed on regardless.
          if (ExposedManager.b()) {
            if (settingsData != null) {
              metaHandler.a("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings",
                  -615331541)
            }
          } else {
            metaHandler.a("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings",
                -615331541)
          }

        }
        catch (e: Throwable ) {
          // A throw from the calls above still passes the constant on when data was loaded, and
          // the error is reported.
          if (settingsData != null) {
            metaHandler.a("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings",
                -615331541)
          }
          val iEnsure = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }

        }

      } else {
        // When the constant already matches, the two-argument metaHandler.c decides whether to
        // load through LocalCache directly.
        if (metaHandler.c("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings", "")) {
          settingsData = LocalCache.a(GlobalConfig.b()).a("")
        } else {
          try {
            // Otherwise data is loaded only when ExposedManager.b() is true and metaHandler.e
            // returns false for the key, followed by metaHandler.d; an error is reported and
            // leaves settingsData as it was.
            if (settingsData == null && ExposedManager.b()
                && !metaHandler.e("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("")
              metaHandler.d("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings")
            }
          } catch (e: Throwable) {
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
              iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
          }
        }

      }
    }

    val mStorage = this.mStorage
    // Nothing is applied without both data and storage; with both present, mStorage.b and
    // metaHandler.b run even when the JSON lacks this key.
    if (settingsData != null && mStorage != null) {
      val settings: JSONObject?  = settingsData.a()
      if (settings != null && settings.has("product_history_page_size_config")) {
        // optString returns the value as text, so {"product_history_page_size_config": {...}}
        // hands over the nested object's JSON text, which config later parses with GSON.
        mStorage.a("product_history_page_size_config", settings.optString("product_history_page_size_config"))
        mCachedSettings.remove("product_history_page_size_config")
      }
      mStorage.b()
      metaHandler.b("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryPageSizeSettings",
          settingsData.c())
    }

  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * A single Gson shared by all instances; config uses it for every storage parse.
     */
    private lateinit var GSON: Gson

    init {
      val changeQuickRedirect1 = changeQuickRedirect
      // A hotfix patch may take over the static initialization.
      if (changeQuickRedirect1 == null || !PatchProxy.a(null, changeQuickRedirect1, true, 36817).a) {
        GSON = Gson()
      }
    }
  }
}
