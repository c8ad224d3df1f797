/*
 * Serves one AlbumImportOptBackHomeConfig under the key album_import_back_home_opt_ab from layered
 * sources. The getter tries a redirect, then a MockManager override, then mStickySettings, then
 * mCachedSettings, and finally JSON text in mStorage parsed with the shared Gson. When none of
 * these yields a value, it falls back to a default instance from mInstanceCreator. updateSettings
 * writes new text for the key into mStorage and drops the cached entry. The init block is the only
 * place the maps and the creator are set.
 */
package com.mimenix.gallery.config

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

class `AlbumImportOptBackHomeConfigSetting$$Impl`(mStorage: Storage?) : AlbumImportOptBackHomeConfigSetting {
  /**
   * A value served once is pinned here and returned before the cache or storage, so it stays for
   * this instance's life whatever updateSettings later writes.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
  private var mockManager: MockManager? = null

  @Volatile @Transient @JvmField var robustFieldMap: Any? = null
  private lateinit var mInstanceCreator: InstanceCreator
  private  var mStorage: Storage? = null
  private lateinit var mExposedManager: ExposedManager
  private var iEnsure: IEnsure? = null

  override val config: AlbumImportOptBackHomeConfig?
    get() {
      val redirect = changeQuickRedirect
      if (redirect != null) {
        val result = PatchProxy.a(this, redirect, false, 159024)
        if (result.a) {
          return result.b as AlbumImportOptBackHomeConfig?
        }
      }
      // A mocked value wins; if reading it throws, the trace is printed and the normal lookup goes
      // on.
      if (mockManager != null && mockManager!!.a("album_import_back_home_opt_ab")) {
        try {
          return mockManager!!.b("album_import_back_home_opt_ab",
              object : TypeToken<AlbumImportOptBackHomeConfig>() {
              }.getType()) as AlbumImportOptBackHomeConfig?
        } catch (e: Exception) {
          e.printStackTrace()
        }

      }

      mExposedManager.a("album_import_back_home_opt_ab")
      if (ExposedManager.d("album_import_back_home_opt_ab")) {
        iEnsure?.ensureNotReachHere("get settings key = album_import_back_home_opt_ab time = " + ExposedManager.d() + " thread name = " + java.lang.Thread.currentThread().getName())
      }

      var value: AlbumImportOptBackHomeConfig?
      if (mStickySettings.containsKey("album_import_back_home_opt_ab")) {
        value = mStickySettings["album_import_back_home_opt_ab"] as AlbumImportOptBackHomeConfig?
        return value
      } else if (mCachedSettings.containsKey("album_import_back_home_opt_ab")) {
        // ConcurrentHashMap holds no null values, so null here means updateSettings removed the
        // key between the containsKey check and this read; a default instance is used and the case
        // is reported.
        value = mCachedSettings["album_import_back_home_opt_ab"] as AlbumImportOptBackHomeConfig?
        if (value == null) {
          value = InstanceCache.a(AlbumImportOptBackHomeConfig::class.java,
              mInstanceCreator).b()
          iEnsure?.ensureNotReachHere("value == null album_import_back_home_opt_ab")
        }
      } else {
        if (mStorage != null && mStorage!!.g("album_import_back_home_opt_ab")) {
          val string = mStorage!!.a("album_import_back_home_opt_ab")
          try {
            // A parse exception yields the default instance and a report carrying the raw text; a
            // null parse result is handled below.
            value = gson!!.fromJson<AlbumImportOptBackHomeConfig>(string,
                object : TypeToken<AlbumImportOptBackHomeConfig>() {
                }.getType())
          } catch (e: Exception) {
            value = InstanceCache.a(AlbumImportOptBackHomeConfig::class.java,
                mInstanceCreator).b()
            iEnsure?.ensureNotReachHere(e, "gson from json error$string")
            e.printStackTrace()
          }

        } else {
          value = InstanceCache.a(AlbumImportOptBackHomeConfig::class.java, mInstanceCreator).b()
        }
        // ConcurrentHashMap rejects null values, so only a non-null value is cached, and a null
        // becomes a reported default instance.
        if (value != null) {
          mCachedSettings.put("album_import_back_home_opt_ab", value)
        } else {
          value = InstanceCache.a(AlbumImportOptBackHomeConfig::class.java,
              mInstanceCreator).b()
          iEnsure?.ensureNotReachHere("value == null key = album_import_back_home_opt_ab")
        }
      }
      // The cached path and the storage path both end here, so a value found either way is pinned
      // in the sticky map.
      if (value != null) {
        mStickySettings.put("album_import_back_home_opt_ab", value)
      }
      return value
    }

  init {
    val redirect = changeQuickRedirect
    // Here mStorage is the constructor parameter, which shadows the field until it is copied
    // below; if the redirect reports this constructor handled, no lateinit field is set.
    if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 159021).a) {
      mStickySettings = ConcurrentHashMap()
      mTransientSettings = ConcurrentHashMap()
      mCachedSettings = ConcurrentHashMap()
      mockManager = MockManager.f
      // Builds only AlbumImportOptBackHomeConfig, through its no-argument constructor, and returns
      // null for any other class; the getter's fallbacks pass this creator to InstanceCache.
      mInstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>): T? {
          if (cls == AlbumImportOptBackHomeConfig::class.java) {
            return AlbumImportOptBackHomeConfig() as T
          }
          return null
        }
      }

      this.mStorage = mStorage

      mExposedManager = ExposedManager.a(GlobalConfig.b())
      iEnsure = IEnsureWrapper.getInstance()
    }
  }

  override fun updateSettings(data: SettingsData?) {
    val redirect = changeQuickRedirect
    if (redirect != null && PatchProxy.a(data, this, redirect, false, 159022).a) {
      return
    }
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    var data = data
    // With null data, the number metaInfo.c gives for this class's key decides whether the local
    // cache is read.
    if (data == null) {
      // When it differs from this fixed number, the cache is read and the number recorded; while
      // ExposedManager.b is true, or if that check throws, it is recorded only when cached data
      // was found.
      if (1237071039 != metaInfo.c("common_settings_com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting")) {
        //取local cache
        data = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (data != null) {
              metaInfo.a("common_settings_com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting", 1237071039)
            }
          } else {
            metaInfo.a("common_settings_com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting", 1237071039)
          }
        } catch (throwable: Throwable) {
          if (data != null) {
            metaInfo.a("common_settings_com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting", 1237071039)
          }
          iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
        }

      } else if (metaInfo.c("common_settings_com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting", "")) {
        data = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          // Otherwise the cache is read only while ExposedManager.b is true and metaInfo.e is
          // false for the key, after which metaInfo.d is called for the key.
          if (data == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting")) {
            data = LocalCache.a(GlobalConfig.b()).a("")
            metaInfo.d("common_settings_com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting")
          }
        } catch (throwable: Throwable) {
          iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
        }

      }
    }
    // Without data or storage nothing changes, so earlier stored text and cached values stay.
    if (data == null || mStorage == null) {
      return
    }

    val json = data.a()
    // Only a payload that has this key replaces the stored text; the cached parse is then dropped,
    // so the next read that misses the sticky map reparses it.
    if (json != null && json.has("album_import_back_home_opt_ab")) {
      mStorage!!.a("album_import_back_home_opt_ab",
          json.optString("album_import_back_home_opt_ab"))
      mCachedSettings.remove("album_import_back_home_opt_ab")
    }
    // This and the metaInfo update run even when the payload lacks the key.
    mStorage!!.b()
    metaInfo.b("common_settings_com.mimenix.gallery.config.AlbumImportOptBackHomeConfigSetting", data.c())
  }

  companion object {
    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    private var gson: Gson? = null

    /**
     * The shared Gson is built once at class load unless the redirect reports this initializer
     * handled, which leaves gson null for the getter's parse.
     */
    init {
      val redirect = changeQuickRedirect
      if (redirect == null || !PatchProxy.a(null, redirect, true, 159023).a) {
        gson = Gson()
      }
    }
  }
}
