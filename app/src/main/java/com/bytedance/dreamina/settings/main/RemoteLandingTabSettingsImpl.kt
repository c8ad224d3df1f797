/*
 * Serves one RemoteLandingTabConfig built from the JSON under the key dreamina_landing_tab, and
 * takes in new settings data for that key. Every method first gives the static changeQuickRedirect
 * a chance through PatchProxy, and returns early when the result's a field is true. A read tries a
 * mock value, then mStickySettings, then mCachedSettings, then the mStorage string parsed by the
 * shared GSON. When those fail, it uses a default from InstanceCache fed by mInstanceCreator.
 * updateSettings passes the key's new string to mStorage and evicts only the mCachedSettings
 * entry.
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

public open class `RemoteLandingTabSettings$$Impl` : RemoteLandingTabSettings {
  @Transient
  @Volatile
  @JvmField
  public var robustFieldMap: Any? = null

  /**
   * Checked first by config and never cleared here, so the first value config returns stays in use
   * for this instance's lifetime.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

  /**
   * Per-key parsed or default value; updateSettings removes the key after passing new data to
   * mStorage.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

  private var mockManager: MockManager? = null

  /**
   * Gives InstanceCache.a a new RemoteLandingTabConfig, whose tab is the constructor default, for
   * that exact class, and null for any other class.
   */
  private lateinit var mInstanceCreator: InstanceCreator

  private var mStorage: Storage? = null

  private lateinit var mExposedManager: ExposedManager

  private var iEnsure: IEnsure? = null

  /**
   * When a redirect handles construction, the fields below stay unassigned; a null mStorage leads
   * config to defaults and makes updateSettings skip applying data.
   */
  public constructor(mStorage: Storage?) {
    val changeQuickRedirect1 = changeQuickRedirect
    if (changeQuickRedirect1 != null && PatchProxy.a(mStorage, this, changeQuickRedirect1, false, 36831).a) {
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
        if (changeQuickRedirect2 != null && PatchProxy.a(this@`RemoteLandingTabSettings$$Impl`, this, changeQuickRedirect2, false, 36827).a) {
        }
      }

      @Suppress("UNCHECKED_CAST")
      override fun <T> create(clazz: Class<T>): T? {
        val changeQuickRedirect2 = changeQuickRedirect
        if (changeQuickRedirect2 != null) {
          val proxy: PatchProxyResult = PatchProxy.a(clazz, this, changeQuickRedirect2, false, 36828)
          if (proxy.a) return proxy.b as T
        }
        if (clazz == RemoteLandingTabConfig::class.java) {
          return RemoteLandingTabConfig() as T
        }
        return null
      }
    }
    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  /**
   * The lookup order is mock, sticky, cache, storage, then default; every value found below the
   * mock step ends up in mStickySettings.
   */
  override val config: RemoteLandingTabConfig
    get() {
    if (changeQuickRedirect != null) {
      val proxy: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 36834)
      if (proxy.a) return proxy.b as RemoteLandingTabConfig
    }
    val mockManager = this.mockManager
    // A mock value for the key is returned at once, with no exposure record and no map update.
    if (mockManager != null && mockManager.a("dreamina_landing_tab")) {
      try {
        // TypeToken's anonymous subclass keeps the generic type, so mockManager.b is given the
        // Type of RemoteLandingTabConfig.
        val settingValue: RemoteLandingTabConfig  = mockManager.b("dreamina_landing_tab",object : TypeToken<RemoteLandingTabConfig>(){@JvmField
        public var changeQuickRedirect: ChangeQuickRedirect? = null
        @Transient
        @Volatile
        @JvmField
        public var robustFieldMap: Any? = null
        init {
          val changeQuickRedirect2 = changeQuickRedirect
          if (changeQuickRedirect2 != null && PatchProxy.a(this@`RemoteLandingTabSettings$$Impl`, this, changeQuickRedirect2, false, 36829).a) {
          }
        }
        }.getType())as RemoteLandingTabConfig
        return settingValue
      } catch (e: Exception) {
        // A failing mock fetch or cast is printed, and the read falls through to the normal
        // lookup.
        e.printStackTrace()
      }

    }
    // Each non-mocked read is first passed to mExposedManager.a; when ExposedManager.d returns
    // true for the key, the time and thread name are reported before the lookup goes on.
    mExposedManager.a("dreamina_landing_tab")
    if (ExposedManager.d("dreamina_landing_tab")) {
      val iEnsure = this.iEnsure
      if (iEnsure != null) {
        iEnsure.ensureNotReachHere("get settings key = dreamina_landing_tab time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
      }
    }
    var value: RemoteLandingTabConfig?
    if (mStickySettings.containsKey("dreamina_landing_tab")) {
      // A sticky value wins even when updateSettings has since handed mStorage a newer string.
      value = mStickySettings.get("dreamina_landing_tab") as RemoteLandingTabConfig?
    } else {
      if (mCachedSettings.containsKey("dreamina_landing_tab")) {
        value = mCachedSettings.get("dreamina_landing_tab") as RemoteLandingTabConfig?
        if (value == null) {
          value = InstanceCache.a(RemoteLandingTabConfig::class.java, mInstanceCreator).createDefault()
          val iEnsure = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere("value == null dreamina_landing_tab")
          }
        }
      } else {
        val mStorage = this.mStorage
        // Parsing happens only when storage exists and mStorage.g returns true for the key.
        if (mStorage != null && mStorage.g("dreamina_landing_tab")) {
          val originValue = mStorage.a("dreamina_landing_tab")
          try {
            // For example, the string {"tab":"home"} parses to RemoteLandingTabConfig(tab="home");
            // a null string gives null, which falls to the reported default below.
            value = GSON.fromJson(originValue,object : TypeToken<RemoteLandingTabConfig>(){@JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? = null
            @Transient
            @Volatile
            @JvmField
            public var robustFieldMap: Any? = null
            init {
              val changeQuickRedirect2 = changeQuickRedirect
              if (changeQuickRedirect2 != null && PatchProxy.a(this@`RemoteLandingTabSettings$$Impl`, this, changeQuickRedirect2, false, 36830).a) {
              }
            }
            }.getType())
          } catch (e: Exception) {
            // Unparseable text is replaced by a default, and the report includes that text; the
            // default is then cached as if it had been parsed.
            value = InstanceCache.a(RemoteLandingTabConfig::class.java, mInstanceCreator).createDefault()
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
              iEnsure.ensureNotReachHere(e, "gson from json error$originValue")
            }
            e.printStackTrace()
          }
        } else {
          // With no stored string for the key, the default is cached and made sticky like any
          // parsed value.
          value = InstanceCache.a(RemoteLandingTabConfig::class.java, mInstanceCreator).createDefault()
        }
        if (value != null) {
          mCachedSettings.put("dreamina_landing_tab", value)
        } else {
          // Reached only on a null parse result; this default is reported and made sticky, but it
          // is never cached.
          value = InstanceCache.a(RemoteLandingTabConfig::class.java, mInstanceCreator).createDefault()
          val iEnsure = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere("value == null key = dreamina_landing_tab")
          }
        }
      }
      if (value != null) {
        mStickySettings.put("dreamina_landing_tab", value)
      }
    }
    return value!!
  }

  /**
   * With null data, MetaInfo flags decide whether to load data through LocalCache; any data that
   * results is applied to mStorage for this key.
   */
  public override fun updateSettings(data: SettingsData?) {
    if (changeQuickRedirect != null && PatchProxy.a(data, this, changeQuickRedirect, false, 36832).a) {
      return
    }
    var settingsData: SettingsData? = data
    val metaHandler: MetaInfo  = MetaInfo.a(GlobalConfig.b())
    if (settingsData == null) {
      // When metaHandler.c for this class's key differs from the fixed constant, data is loaded
      // and the constant is passed to metaHandler.a.
      if (2057528103 != metaHandler.c("common_settings_com.bytedance.dreamina.settings.main.RemoteLandingTabSettings")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          // If ExposedManager.b() is true, the constant is passed on only after a load that
          // produced data; otherwise it is passed on regardless.
          if (ExposedManager.b()) {
            if (settingsData != null) {
              metaHandler.a("common_settings_com.bytedance.dreamina.settings.main.RemoteLandingTabSettings",
                  2057528103)
            }
          } else {
            metaHandler.a("common_settings_com.bytedance.dreamina.settings.main.RemoteLandingTabSettings",
                2057528103)
          }

        }
        catch (e: Throwable ) {
          // On a throw, the constant is still passed on when data was loaded, and the error is
          // reported.
          if (settingsData != null) {
            metaHandler.a("common_settings_com.bytedance.dreamina.settings.main.RemoteLandingTabSettings",
                2057528103)
          }
          val iEnsure = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }

        }

      } else {
        // When the constant matches, the two-argument metaHandler.c decides whether data is loaded
        // straight away.
        if (metaHandler.c("common_settings_com.bytedance.dreamina.settings.main.RemoteLandingTabSettings", "")) {
          settingsData = LocalCache.a(GlobalConfig.b()).a("")
        } else {
          try {
            // Otherwise loading also needs ExposedManager.b() to be true and metaHandler.e to
            // return false for the key, and metaHandler.d follows the load; errors are only
            // reported.
            if (settingsData == null && ExposedManager.b()
                && !metaHandler.e("common_settings_com.bytedance.dreamina.settings.main.RemoteLandingTabSettings")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("")
              metaHandler.d("common_settings_com.bytedance.dreamina.settings.main.RemoteLandingTabSettings")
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
    // Data is applied only when both data and mStorage exist; mStorage.b and metaHandler.b run
    // even when this key is absent from the JSON.
    if (settingsData != null && mStorage != null) {
      val settings: JSONObject?  = settingsData.a()
      if (settings != null && settings.has("dreamina_landing_tab")) {
        // optString yields text, so a nested object such as {"dreamina_landing_tab":
        // {"tab":"home"}} reaches mStorage as the JSON text {"tab":"home"}.
        mStorage.a("dreamina_landing_tab", settings.optString("dreamina_landing_tab"))
        mCachedSettings.remove("dreamina_landing_tab")
      }
      mStorage.b()
      metaHandler.b("common_settings_com.bytedance.dreamina.settings.main.RemoteLandingTabSettings",
          settingsData.c())
    }

  }

  public companion object {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * A single Gson instance shared across all instances and used for every storage parse in
     * config.
     */
    private lateinit var GSON: Gson

    init {
      val changeQuickRedirect1 = changeQuickRedirect
      // A hotfix patch may take over the static initialization.
      if (changeQuickRedirect1 == null || !PatchProxy.a(null, changeQuickRedirect1, true, 36833).a) {
        GSON = Gson()
      }
    }
  }
}
