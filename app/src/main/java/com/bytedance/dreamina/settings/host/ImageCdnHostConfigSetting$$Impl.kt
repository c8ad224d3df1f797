/*
 * Resolves the setting stored under dreamina_network_image_cdn_config into an ImageXCdnHostList.
 * The config getter first checks mockManager, then two in-memory maps, then the JSON held in
 * mStorage (parsed with Gson), and falls back to a default instance built through InstanceCache
 * and mInstanceCreator. updateSettings writes a new JSON string for the key into storage and
 * removes the key from mCachedSettings, so the next read that misses the sticky map parses the
 * stored text again. Every method first offers its call to PatchProxy through changeQuickRedirect
 * and returns the patch's result when the patch reports one.
 */
package com.bytedance.dreamina.settings.host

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

class `ImageCdnHostConfigSetting$$Impl`(mStorage: Storage) : ImageCdnHostConfigSetting {

  companion object {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Assigned in the companion init only when no patch handles that call; the getter's JSON
     * branch depends on it being set before its first use.
     */
    private lateinit var GSON: Gson

    init {
      if (changeQuickRedirect == null || !PatchProxy.a(
              null as Any?,
              changeQuickRedirect,
              true,
              35698
          ).a
      ) {
        GSON = Gson()
      }
    }
  }

  /**
   * Parsed values keyed by setting name; updateSettings removes the key here whenever a settings
   * payload contains it.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

  /**
   * First value the getter resolved for each key, checked before every other source; this class
   * never removes entries from it, so the value stays fixed for this object's lifetime.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

  private var mStorage: Storage? = null

  private lateinit var mExposedManager: ExposedManager

  private var mockManager: MockManager? = null

  private var iEnsure: IEnsure? = null

  /**
   * Passed to InstanceCache whenever the getter needs a default value.
   */
  private lateinit var mInstanceCreator: InstanceCreator

  init {
    // A supported hotfix patch replaces the whole constructor body.
    if (!(changeQuickRedirect != null && PatchProxy.a(
            mStorage,
            this,
            changeQuickRedirect,
            false,
            35696
        ).a)
    ) {
      this.mStickySettings = ConcurrentHashMap<String, Any>()
      this.mTransientSettings = ConcurrentHashMap<String, Any>()
      this.mCachedSettings = ConcurrentHashMap<String, Any>()
      this.mockManager = MockManager.f
      // Builds only ImageXCdnHostList; for any other requested class it returns null.
      this.mInstanceCreator = object : InstanceCreator {

        private var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
          if (changeQuickRedirect != null && PatchProxy.a(
                  this@`ImageCdnHostConfigSetting$$Impl`,
                  this,
                  changeQuickRedirect,
                  false,
                  35692
              ).a
          ) {
          }
        }

        // After the patch check, asking for ImageXCdnHostList yields a new instance with the
        // constructor defaults: enable false and an empty host list.
        public override fun <T> create(cls: Class<T>): T? {
          if (changeQuickRedirect != null) {
            val result: PatchProxyResult = PatchProxy.a(
                cls,
                this,
                changeQuickRedirect,
                false,
                35691
            )
            if (result.a) {
              return result.b as T
            }
          }
          if (cls == ImageXCdnHostList::class.java) {
            return ImageXCdnHostList() as T
          }
          return null
        }
      }
      this.mStorage = mStorage
      this.mExposedManager = ExposedManager.a(GlobalConfig.b())
      this.iEnsure = IEnsureWrapper.getInstance()
    }
  }

  /**
   * Resolution order: mock value, sticky map, cached map, stored JSON, default instance; each
   * later source is used only when the earlier ones give nothing.
   */
  override val config: ImageXCdnHostList
    get() {
    var value: ImageXCdnHostList? = null
    if (changeQuickRedirect != null) {
      val result: PatchProxyResult = PatchProxy.a(
          this,
          changeQuickRedirect,
          false,
          35695
      )
      if (result.a) {
        return result.b as ImageXCdnHostList
      }
    }
    val mockManager = this.mockManager
    val key = "dreamina_network_image_cdn_config"
    // A value from mockManager takes precedence over all stored data; if reading or casting it
    // throws, the stack trace is printed and the normal lookup continues.
    if ((mockManager != null && mockManager.a(key))) {
      try {
        // The anonymous TypeToken subclass captures the generic type ImageXCdnHostList? so it can
        // be passed to the mock manager and, below, to Gson.
        val type = object : TypeToken<ImageXCdnHostList?>() {

          private var changeQuickRedirect: ChangeQuickRedirect? = null

          init {
            if (changeQuickRedirect != null && PatchProxy.a(
                    this@`ImageCdnHostConfigSetting$$Impl`,
                    this,
                    changeQuickRedirect,
                    false,
                    35693
                ).a
            ) {
            }
          }
        }.getType()
        val obj = mockManager.b(key, type) as ImageXCdnHostList
        return obj
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    mExposedManager.a(key)
    // When ExposedManager.d(key) is true, the read is reported through iEnsure with the current
    // thread name, and the lookup still goes on.
    if (ExposedManager.d(key)) {
      val ensure = this.iEnsure
      if (ensure != null) {
        val currentThread = Thread.currentThread()
        ensure.ensureNotReachHere(
            "get settings key = dreamina_network_image_cdn_config time = " + ExposedManager.d() + " thread name = " + currentThread.getName()
        )
      }
    }
    // Lookup order: sticky value, cached value, stored JSON, default instance.
    if (mStickySettings.containsKey(key)) {
      value = mStickySettings.get(key) as ImageXCdnHostList?
    } else {
      if (mCachedSettings.containsKey(key)) {
        // A key present in the map but holding null is replaced by a default instance and
        // reported; that default is not written back to mCachedSettings.
        value = mCachedSettings.get(key) as ImageXCdnHostList?
        if (value == null) {
          value = InstanceCache.a(
              ImageXCdnHostList::class.java,
              mInstanceCreator
          ).c()
          val ensure2 = this.iEnsure
          ensure2?.ensureNotReachHere("value == null dreamina_network_image_cdn_config")
        }
      } else {
        // The stored string is parsed only when storage exists and mStorage.g(key) returns true;
        // otherwise the default instance is used.
        if (mStorage != null && mStorage!!.g(key)) {
          val json = mStorage!!.a(key)
          try {
            val type2 = object : TypeToken<ImageXCdnHostList?>() {

              private var changeQuickRedirect: ChangeQuickRedirect? = null

              init {
                if (changeQuickRedirect != null && PatchProxy.a(
                        this@`ImageCdnHostConfigSetting$$Impl`,
                        this,
                        changeQuickRedirect,
                        false,
                        35694
                    ).a
                ) {
                }
              }
            }.getType()
            // Gson returns null for null or empty input; the null check below turns that into a
            // default instance.
            value = GSON.fromJson(json, type2)
          } catch (e2: Exception) {
            // Malformed JSON yields a default instance, and the raw string is included in the
            // report.
            value = InstanceCache.a(
                ImageXCdnHostList::class.java,
                mInstanceCreator
            ).c()
            val ensure3 = this.iEnsure
            if (ensure3 != null) {
              ensure3.ensureNotReachHere(e2, "gson from json error" + json)
            }
            e2.printStackTrace()
          }
        } else {
          value = InstanceCache.a(
              ImageXCdnHostList::class.java,
              mInstanceCreator
          ).c()
        }
        // Only a non-null result enters mCachedSettings; a null is replaced with a default
        // instance and reported.
        if (value != null) {
          mCachedSettings.put(key, value)
        } else {
          value = InstanceCache.a(
              ImageXCdnHostList::class.java,
              mInstanceCreator
          ).c()
          val ensure4 = iEnsure
          ensure4?.ensureNotReachHere("value == null key = dreamina_network_image_cdn_config")
        }
      }
      // Whatever value was resolved becomes sticky, so later calls return it directly even after
      // updateSettings replaces the stored JSON.
      if (value != null) {
        mStickySettings.put(key, value)
      }
    }
    return value!!
  }

  /**
   * With null settingsData, metaInfo and ExposedManager decide whether data is loaded from
   * LocalCache instead; only after that is anything written to storage.
   */
  public override fun updateSettings(settingsData: SettingsData?) {
    if (changeQuickRedirect != null && PatchProxy.a(
            settingsData,
            this,
            changeQuickRedirect,
            false,
            35697
        ).a
    ) {
      return
    }
    var settingsData = settingsData
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    if (settingsData == null) {
      // When the number stored under this class's meta key differs from the constant, data is
      // loaded from LocalCache and the constant is recorded; while ExposedManager.b() is true it
      // is recorded only if data was found, so a miss is retried on the next call.
      if (2087134063 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              metaInfo.a(
                  "common_settings_com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting",
                  2087134063
              )
            }
          } else {
            metaInfo.a(
                "common_settings_com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting",
                2087134063
            )
          }
        } catch (e2: Throwable) {
          // If the check throws, the constant is still recorded when data was found, and the error
          // is reported.
          if (settingsData != null) {
            metaInfo.a(
                "common_settings_com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting",
                2087134063
            )
          }
          val ensure = iEnsure
          ensure?.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error")
        }
      } else if (metaInfo.c(
              "common_settings_com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting",
              ""
          )
      ) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          // Last case: when ExposedManager.b() is true and metaInfo.e(key) is false, data is
          // loaded from LocalCache and metaInfo.d(key) is called.
          if (settingsData == null && ExposedManager.b() && !metaInfo.e(
                  "common_settings_com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting"
              )
          ) {
            settingsData = LocalCache.a(GlobalConfig.b()).a("")
            metaInfo.d("common_settings_com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting")
          }
        } catch (e3: Throwable) {
          val ensure2 = iEnsure
          ensure2?.ensureNotReachHere(e3, "isUseOneSpForAppSettingsStatic error")
        }
      }
    }
    val storage = mStorage
    // Nothing is written when no data was found or no storage was given.
    if (settingsData != null && storage != null) {
      val s = settingsData.a()
      // Only a payload that contains the key overwrites storage; the optString text is stored as
      // JSON, and the cached copy is dropped so the getter parses it again unless a sticky value
      // already exists.
      if (s != null && s.has("dreamina_network_image_cdn_config")) {
        storage.a(
            "dreamina_network_image_cdn_config",
            s.optString("dreamina_network_image_cdn_config")
        )
        mCachedSettings.remove("dreamina_network_image_cdn_config")
      }
      // Runs whenever data exists, even when the payload lacked this key, together with the
      // metaInfo update from settingsData.c().
      storage.b()
      metaInfo.b(
          "common_settings_com.bytedance.dreamina.settings.host.ImageCdnHostConfigSetting",
          settingsData.c()
      )
    }
  }

  @Transient
  @Volatile
  @JvmField
  var robustFieldMap: Any? = null
}
