/*
 * Implements WebViewParamsSettings by resolving the commerce_webview_params value through layered
 * sources and writing updates into a Storage. The config getter tries a registered mock first,
 * then the sticky map, then the parsed cache, then Gson-parsed JSON from storage, and falls back
 * to a freshly created default WebViewParamsConfig. updateSettings stores the key's raw JSON
 * string and drops the parsed cache entry, so a later read that misses the sticky map parses it
 * again. Because updateSettings never touches the sticky map, a value already pinned there keeps
 * being returned for the life of this instance.
 */
package com.bytedance.dreamina.settings.explore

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

public class `WebViewParamsSettings$$Impl`(storage: Storage?) : WebViewParamsSettings {

  /**
   * Values resolved by the getter are pinned here and checked first; updateSettings does not
   * remove entries from this map.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

  /**
   * Parsed configs from storage; the entry for the key is removed whenever updateSettings writes a
   * new string for it.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

  private lateinit var mExposedManager: ExposedManager

  private var mockManager: MockManager?

  private var iEnsure: IEnsure?

  private lateinit var mInstanceCreator: InstanceCreator

  /**
   * May be null, in which case the getter builds a default config and updateSettings writes
   * nothing.
   */
  private var mStorage: Storage?

  override val config: WebViewParamsConfig
    get() {
      val mockManager = mockManager
      // A registered mock overrides every other source; a null mock result or an exception falls
      // through to the normal lookup.
      if (mockManager != null && mockManager.hasMock("commerce_webview_params")) {
        try {
          val type =
            object :
                TypeToken<WebViewParamsConfig>() {
                }.type
          val ret = mockManager.getMock<WebViewParamsConfig>("commerce_webview_params", type)
          if (ret != null) {
            return (ret as WebViewParamsConfig)
          }
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      // Each read is recorded as an exposure, and when ExposedManager asks for access reporting, a
      // message with the key, time and thread name is sent to iEnsure.
      mExposedManager.markExposed("commerce_webview_params")
      if (ExposedManager.shouldReportAccess(
          "commerce_webview_params"
        )
      ) {
        iEnsure?.ensureNotReachHere(buildString {
          append("get settings key = ")
          append("commerce_webview_params")
          append(" time = ")
          append(ExposedManager.getTime())
          append(" thread name = ")
          append(Thread.currentThread().name)
        })
      }
      // Lookup order: sticky values, then parsed cache, then the stored JSON.
      var ret: WebViewParamsConfig?
      if (mStickySettings.containsKey("commerce_webview_params")) {
        ret = mStickySettings["commerce_webview_params"] as WebViewParamsConfig?
      } else {
        if (mCachedSettings.containsKey("commerce_webview_params")) {
          ret = mCachedSettings["commerce_webview_params"] as WebViewParamsConfig?
          if (ret == null) {
            ret =
              InstanceCache.obtain<WebViewParamsConfig>(WebViewParamsConfig::class.java,
                  mInstanceCreator).create()
            iEnsure?.ensureNotReachHere("value == null commerce_webview_params")
          }
        } else {
          // Reads the stored JSON string; a Gson failure is reported together with the raw string
          // and replaced by a default instance.
          val localStorage = mStorage
          if (localStorage != null && localStorage.contains(
              "commerce_webview_params")
          ) {
            val settingsValue = localStorage.getString("commerce_webview_params")
            try {
              val type =
                object :
                    TypeToken<WebViewParamsConfig>() {
                  }.type
              ret = GSON.fromJson(settingsValue, type)
            } catch (e: Exception) {
              ret = InstanceCache.obtain<WebViewParamsConfig>(WebViewParamsConfig::class.java,
                  mInstanceCreator).create()
              iEnsure?.ensureNotReachHere(e, buildString {
                append("gson from json error")
                append(settingsValue)
              })
              e.printStackTrace()
            }
          } else {
            ret = InstanceCache.obtain<WebViewParamsConfig>(WebViewParamsConfig::class.java,
                mInstanceCreator).create()
          }
          // Non-null results are cached so that later reads skip parsing; a null result is
          // replaced by a default and reported, but that default is not put in the cache.
          if (ret != null) {
            mCachedSettings["commerce_webview_params"] = ret
          } else {
            ret =
              InstanceCache.obtain<WebViewParamsConfig>(WebViewParamsConfig::class.java,
                  mInstanceCreator).create()
            iEnsure?.ensureNotReachHere("value == null key = commerce_webview_params")
          }
        }
        // Pins whatever was resolved, defaults included, so repeated reads return the same
        // instance.
        ret?.let { mStickySettings["commerce_webview_params"] = it }
      }
      // The !! relies on every branch above leaving ret non-null; a null from the instance creator
      // would throw here.
      return ret!!
    }

  /**
   * Allocates the three maps and wires in the collaborators; the InstanceCreator builds only
   * WebViewParamsConfig and returns null for any other class.
   */
  init {
    mStickySettings = ConcurrentHashMap()
    mTransientSettings = ConcurrentHashMap()
    mCachedSettings = ConcurrentHashMap()
    mockManager = MockManager.instance
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(clazz: Class<T>): T? {
        if (clazz == WebViewParamsConfig::class.java) {
          return WebViewParamsConfig() as T
        } else {
          return null
        }
      }
    }
    mStorage = storage
    mExposedManager = ExposedManager.getInstance(GlobalConfig.getContext())
    iEnsure = IEnsureWrapper.getInstance()
  }

  /**
   * Accepts fresh data or null; with null it may load locally cached settings depending on the
   * recorded version, then writes the key's string and the settings token.
   */
  override fun updateSettings(data: SettingsData?) {
    val metaInfo = MetaInfo.getInstance(GlobalConfig.getContext())
    var newSettingsData = data
    // Without fresh data, fall back to the locally cached settings when the stored version is outdated.
    if (newSettingsData == null) {
      // When the recorded version differs from this constant, local data is loaded and the
      // constant is recorded as the new version; in one-SP mode, the version is recorded only if
      // local data was found.
      if (1143476848 != metaInfo.getSettingsVersion("common_settings_com.bytedance.dreamina.settings.explore.WebViewParamsSettings")) {
        newSettingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
        try {
          if (ExposedManager.isUseOneSpForAppSettingsStatic()) {
            if (newSettingsData != null) {
              metaInfo.setSettingsVersion("common_settings_com.bytedance.dreamina.settings.explore.WebViewParamsSettings", 1143476848)
            }
          } else {
            metaInfo.setSettingsVersion("common_settings_com.bytedance.dreamina.settings.explore.WebViewParamsSettings", 1143476848)
          }
        } catch (e: Throwable) {
          // If the mode check throws, the version is still recorded when local data exists, and
          // the error is reported.
          if (newSettingsData != null) {
            metaInfo.setSettingsVersion("common_settings_com.bytedance.dreamina.settings.explore.WebViewParamsSettings", 1143476848)
          }
          iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
        }
      } else {
        // With a matching version, local data is reloaded when MetaInfo reports that an update is
        // needed, or once for a one-SP migration that has not yet been marked.
        if (metaInfo.needUpdate("common_settings_com.bytedance.dreamina.settings.explore.WebViewParamsSettings", "")) {
          newSettingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
        } else {
          try {
            if (newSettingsData == null && ExposedManager.isUseOneSpForAppSettingsStatic()) {
              if ((!metaInfo.isOneSpMigrated("common_settings_com.bytedance.dreamina.settings.explore.WebViewParamsSettings"))) {
                newSettingsData = LocalCache.getInstance(GlobalConfig.getContext()).getLocalSettingsData("")
                metaInfo.setOneSpMigrated("common_settings_com.bytedance.dreamina.settings.explore.WebViewParamsSettings")
              }
            }
          } catch (e: Throwable) {
            iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
    }
    val localStorage = mStorage
    // Nothing is written unless both the data and the storage are present.
    if (newSettingsData != null && localStorage != null) {
      val newConfigData = newSettingsData.getAppSettings()
      if (newConfigData != null && newConfigData.has(
          "commerce_webview_params")
      ) {
        // The value is kept as its JSON string through optString, and dropping the cache entry
        // makes the next non-sticky read parse the new string.
        localStorage.putString("commerce_webview_params",
            newConfigData.optString("commerce_webview_params"))
        mCachedSettings.remove("commerce_webview_params")
      }
      // apply() and the token update run even when the new data lacks the key.
      localStorage.apply()
      metaInfo.setSettingsToken("common_settings_com.bytedance.dreamina.settings.explore.WebViewParamsSettings",
          newSettingsData.getToken())
    }
  }

  public companion object {
    /**
     * Gson instances are thread-safe, so one instance is shared by every parse in this class.
     */
    private val GSON: Gson = Gson()
  }
}
