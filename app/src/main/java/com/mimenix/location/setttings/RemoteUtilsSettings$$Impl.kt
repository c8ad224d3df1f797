/*
 * Serves the BdLocationSDKConfig setting under key sdk_key_BDUGLocationKit, and rewrites its
 * stored JSON when new settings data arrives. The getter tries the MockManager first. It then
 * reads mStickySettings, then mCachedSettings, then the injected Storage parsed by
 * BdLocationSDKSettingsConverter, and finally takes a default from createConfig. updateSettings
 * falls back to LocalCache data when none is passed. It writes the key's JSON string into Storage
 * and drops only the mCachedSettings entry. Problems along the way are reported through iEnsure
 * instead of being thrown.
 */
package com.mimenix.location.setttings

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

class `RemoteUtilsSettings$$Impl`(mStorage: Storage?) : RemoteUtilsSettings {

  @Transient
  @Volatile
  var robustFieldMap: Any? = null
  /**
   * Once the getter resolves a value, it is kept here, and this map is checked before anything
   * else. Later reads on this instance therefore return the same object, even after
   * updateSettings.
   */
  private val mStickySettings = ConcurrentHashMap<String?, Any>()
  private val mTransientSettings = ConcurrentHashMap<String?, Any>()
  private val mCachedSettings = ConcurrentHashMap<String?, Any>()
  private var mockManager: MockManager? = null
  private var mInstanceCreator: InstanceCreator? = null
  private var iEnsure: IEnsure? = null
  private var mStorage: Storage? = null
  private var mExposedManager: ExposedManager? = null

  override val bdLocationSDKConfig: BdLocationSDKConfig
    get() {
      // A value from the mock path wins outright. If the lookup or the cast throws, the trace is
      // printed and the normal lookup continues.
      if (mockManager != null && mockManager!!.a("sdk_key_BDUGLocationKit")) {
        try {
          return mockManager!!.b("sdk_key_BDUGLocationKit",
              object : TypeToken<BdLocationSDKConfig>() {
              }.type) as BdLocationSDKConfig
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      mExposedManager!!.a("sdk_key_BDUGLocationKit")
      // When ExposedManager.d returns true for the key, the read is reported with
      // ExposedManager.d() and the current thread name. The read itself still goes on.
      if (ExposedManager.d("sdk_key_BDUGLocationKit")) {
        if (iEnsure != null) {
          iEnsure!!.ensureNotReachHere(
              "get settings key = " + "sdk_key_BDUGLocationKit" + " time = " + ExposedManager.d() +
                  " thread name = " + Thread.currentThread().name
          )
        }
      }
      var value: BdLocationSDKConfig? = null
      if (mStickySettings.containsKey("sdk_key_BDUGLocationKit")) {
        value = mStickySettings["sdk_key_BDUGLocationKit"] as BdLocationSDKConfig?
      } else {
        if (mCachedSettings.containsKey("sdk_key_BDUGLocationKit")) {
          value = mCachedSettings["sdk_key_BDUGLocationKit"] as BdLocationSDKConfig?
          if (value == null) {
            value = InstanceCache.a(BdLocationSDKConfig::class.java,
                mInstanceCreator).createConfig()
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null " + "sdk_key_BDUGLocationKit")
            }
          }
        } else {
          // Storage is consulted only when mStorage.g(key) is true. Otherwise a fresh default is
          // used and cached just like a parsed value.
          if (mStorage != null && mStorage!!.g("sdk_key_BDUGLocationKit")) {
            val jsonStr = mStorage!!.a("sdk_key_BDUGLocationKit")
            val converter = InstanceCache.a(BdLocationSDKSettingsConverter::class.java,
                mInstanceCreator)
            try {
              value = converter.parse(jsonStr)
            } catch (e: Exception) {
              value = InstanceCache.a(BdLocationSDKConfig::class.java,
                  mInstanceCreator).createConfig()
              if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(e, "gson from json error$jsonStr")
              }
              e.printStackTrace()
            }
          } else {
            value = InstanceCache.a(BdLocationSDKConfig::class.java, mInstanceCreator).createConfig()
          }
          // Only non-null values go into mCachedSettings. If parse returns null, a default is
          // created here and still reaches mStickySettings.
          if (value != null) {
            mCachedSettings.put("sdk_key_BDUGLocationKit", value)
          } else {
            value = InstanceCache.a(BdLocationSDKConfig::class.java,
                mInstanceCreator).createConfig()
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null key = " + "sdk_key_BDUGLocationKit")
            }
          }
        }
        if (value != null) {
          mStickySettings.put("sdk_key_BDUGLocationKit", value)
        }
      }
      return value!!
    }

  init {
    mockManager = MockManager.f
    // Builds only the two classes this getter needs, matched by Class equality. Any other class
    // yields null.
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(c: Class<T>?): T? {
        if (c == BdLocationSDKConfig::class.java) {
          return BdLocationSDKConfig() as T
        } else if (c == BdLocationSDKSettingsConverter::class.java) {
          return BdLocationSDKSettingsConverter() as T
        } else {
          return null
        }
      }
    }
    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }

  override fun updateSettings(data: SettingsData?) {
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    var localSettingsData = data
    // Without fresh data, fall back to the locally cached settings.
    if (localSettingsData == null) {
      // The constant is stored under the key prod_settings_<interface name>. When metaInfo.c
      // differs from it, local data is loaded and the constant is recorded. If ExposedManager.b()
      // is true, the constant is recorded only when data was found, so an empty load is tried
      // again on the next call.
      if (1950895752 != metaInfo.c(
              "prod_settings" + "_" + "com.mimenix.location.setttings.RemoteUtilsSettings")
      ) {
        localSettingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (localSettingsData != null) {
              metaInfo.a("prod_settings" + "_" + "com.mimenix.location.setttings.RemoteUtilsSettings",
                  1950895752)
            }
          } else {
            metaInfo.a("prod_settings" + "_" + "com.mimenix.location.setttings.RemoteUtilsSettings",
                1950895752)
          }
        } catch (e: Throwable) {
          // If the ExposedManager check throws, the constant is still recorded when data was
          // loaded, and the error is reported.
          if (localSettingsData != null) {
            metaInfo.a("prod_settings" + "_" + "com.mimenix.location.setttings.RemoteUtilsSettings",
                1950895752)
          }
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      } else {
        // The constant is already recorded here. Local data is reloaded when metaInfo.c(key, "")
        // is true. Otherwise it is loaded at most once under ExposedManager.b(), gated by
        // metaInfo.e and marked with metaInfo.d.
        if (metaInfo.c("prod_settings" + "_" + "com.mimenix.location.setttings.RemoteUtilsSettings",
                "")
        ) {
          localSettingsData = LocalCache.a(GlobalConfig.b()).a("")
        } else {
          try {
            if (localSettingsData == null && ExposedManager.b()) {
              if (!metaInfo.e(
                      "prod_settings" + "_" + "com.mimenix.location.setttings.RemoteUtilsSettings")
              ) {
                localSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                metaInfo.d(
                    "prod_settings" + "_" + "com.mimenix.location.setttings.RemoteUtilsSettings")
              }
            }
          } catch (e: Throwable) {
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
          }
        }
      }
    }
    val settingsStorage: Storage? = mStorage
    // Nothing is persisted without both data and a Storage. With both, the key's JSON text is
    // written only if it is present, while storage b() and metaInfo.b with localSettingsData.c()
    // run either way.
    if (localSettingsData != null && settingsStorage != null) {
      val jsonObject = localSettingsData.a()
      if (jsonObject != null && jsonObject.has(
              "sdk_key_BDUGLocationKit")) {
        settingsStorage.a("sdk_key_BDUGLocationKit", jsonObject.optString(
            "sdk_key_BDUGLocationKit"))
        // Dropping the cache entry makes the next non-sticky read parse the new JSON. A value
        // already in mStickySettings is still what the getter returns.
        mCachedSettings.remove("sdk_key_BDUGLocationKit")
      }
      settingsStorage.b()
      metaInfo.b("prod_settings" + "_" + "com.mimenix.location.setttings.RemoteUtilsSettings",
          localSettingsData.c())
    }
  }

  companion object {

    private val GSON = Gson()
  }
}
