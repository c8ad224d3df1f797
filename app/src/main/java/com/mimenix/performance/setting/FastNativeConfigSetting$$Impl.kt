/*
 * Backs FastNativeConfigSetting with a layered lookup of the fast_native_config key. The config
 * getter tries a redirect, then the mock manager, then mStickySettings, then mCachedSettings, then
 * the JSON in Storage parsed by Gson, and finally a default from InstanceCache and
 * mInstanceCreator. Whatever value it settles on is pinned in mStickySettings. updateSettings
 * writes new JSON into Storage and drops the cached entry. When no SettingsData is passed, it
 * takes its data from LocalCache.
 */
package com.mimenix.performance.setting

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
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

public class `FastNativeConfigSetting$$Impl`(storage: Storage?) : FastNativeConfigSetting {
   @Transient
   @Volatile
   @JvmField
   var robustFieldMap: Any? = null

   /**
    * This class never removes a key once it is stored here, so the getter keeps returning that
    * first value for this instance's lifetime, even after updateSettings changes storage.
    */
   private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
   private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
   /**
    * Holds the value parsed from storage, or its default. updateSettings removes the key here when
    * new JSON arrives.
    */
   private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
   private val mockManager: MockManager? = MockManager.f
   /**
    * Builds only FastNativeConfig and returns null for any other class.
    */
   private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
      override fun <T> create(clazz: Class<T>): T? {
         if (clazz == FastNativeConfig::class.java) {
            @Suppress("UNCHECKED_CAST")
            return FastNativeConfig() as T
         }
         return null
      }
   }
   private val mStorage: Storage? = storage
   private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
   private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

   public override val config: FastNativeConfig get() {
      val redirect = changeQuickRedirect
      if (redirect != null) {
         val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 292464)
         if (result.a) {
            return result.b as FastNativeConfig
         }
      }

      val mockManager: MockManager? = this.mockManager
      // When mockManager.a accepts the key, the value from mockManager.b is returned as is and
      // bypasses every cache. If that call or the cast throws, the trace is printed and the normal
      // lookup continues.
      if (mockManager != null && mockManager.a("fast_native_config")) {
         try {
            return mockManager.b("fast_native_config", object : TypeToken<FastNativeConfig>() {}.type) as FastNativeConfig
         } catch (e: Exception) {
            e.printStackTrace()
         }
      }

      mExposedManager.a("fast_native_config")
      // iEnsure is told only when ExposedManager.d accepts the key; the lookup goes on either way.
      if (ExposedManager.d("fast_native_config")) {
         this.iEnsure?.ensureNotReachHere(
            "get settings key = fast_native_config time = " + ExposedManager.d()
               + " thread name = " + Thread.currentThread().name
         )
      }

      var config: FastNativeConfig?
      if (mStickySettings.containsKey("fast_native_config")) {
         config = mStickySettings.get("fast_native_config") as FastNativeConfig
      } else {
         if (mCachedSettings.containsKey("fast_native_config")) {
            config = mCachedSettings.get("fast_native_config") as FastNativeConfig?
            if (config == null) {
               config = InstanceCache.a(FastNativeConfig::class.java, mInstanceCreator).createDefault()
               this.iEnsure?.ensureNotReachHere("value == null fast_native_config")
            }
         } else {
            val storage: Storage? = this.mStorage
            if (storage != null && storage.g("fast_native_config")) {
               val json: String = storage.a("fast_native_config")

               try {
                  // Gson returns null for empty JSON text, so such input reaches the null branch
                  // below rather than the catch.
                  config = GSON.fromJson<FastNativeConfig>(json, object : TypeToken<FastNativeConfig>() {}.type)
               } catch (e: Exception) {
                  config = InstanceCache.a(FastNativeConfig::class.java, mInstanceCreator).createDefault()
                  this.iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                  e.printStackTrace()
               }
            } else {
               config = InstanceCache.a(FastNativeConfig::class.java, mInstanceCreator).createDefault()
            }

            // Only a non-null value is cached; a null parse result is replaced by a default,
            // reported, and left out of mCachedSettings.
            if (config != null) {
               mCachedSettings.put("fast_native_config", config)
            } else {
               config = InstanceCache.a(FastNativeConfig::class.java, mInstanceCreator).createDefault()
               this.iEnsure?.ensureNotReachHere("value == null key = fast_native_config")
            }
         }

         if (config != null) {
            mStickySettings.put("fast_native_config", config)
         }
      }

      return config
   }


   /**
    * A redirect whose result has its a flag set skips the whole update. When localSettings is
    * null, MetaInfo decides whether data is loaded from LocalCache. A stored number other than
    * 1949045191 loads it, and a true info.c check loads it outright. Failing both, data loads only
    * when ExposedManager.b holds and info.e rejects the key, after which info.d is called on the
    * key.
    */
   public override fun updateSettings(localSettings: SettingsData?) {
      val redirect = changeQuickRedirect
      if (redirect != null && PatchProxy.a(localSettings, this, redirect, false, 292463).a) {
         return
      }

      val info: MetaInfo = MetaInfo.a(GlobalConfig.b())
      var map: SettingsData? = localSettings
      if (map == null) {
         // The following info.a call runs whenever ExposedManager.b is false, but only with a
         // loaded map when it is true or when the check throws.
         if (1949045191 != info.c("performance_settings_com.mimenix.performance.setting.FastNativeConfigSetting")) {
            map = LocalCache.a(GlobalConfig.b()).a("")
            try {
               if (ExposedManager.b()) {
                  if (map != null) {
                     info.a("performance_settings_com.mimenix.performance.setting.FastNativeConfigSetting", 1949045191)
                  }
               } else {
                  info.a("performance_settings_com.mimenix.performance.setting.FastNativeConfigSetting", 1949045191)
               }
            } catch (e: Throwable) {
               if (map != null) {
                  info.a("performance_settings_com.mimenix.performance.setting.FastNativeConfigSetting", 1949045191)
               }
               this.iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
         } else if (info.c("performance_settings_com.mimenix.performance.setting.FastNativeConfigSetting", "")) {
            map = LocalCache.a(GlobalConfig.b()).a("")
         } else {
            try {
               if (map == null && ExposedManager.b()
                  && !info.e("performance_settings_com.mimenix.performance.setting.FastNativeConfigSetting")
               ) {
                  map = LocalCache.a(GlobalConfig.b()).a("")
                  info.d("performance_settings_com.mimenix.performance.setting.FastNativeConfigSetting")
               }
            } catch (e: Throwable) {
               this.iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
            }
         }
      }

      val storage: Storage? = this.mStorage
      // Without both data and storage nothing is written; storage.b and info.b still run when the
      // JSON lacks the key.
      if (map != null && storage != null) {
         val json: JSONObject? = map.a()
         if (json != null && json.has("fast_native_config")) {
            storage.a("fast_native_config", json.optString("fast_native_config"))
            // Dropping the cached copy makes the next uncached read parse the new JSON, but a
            // value already in mStickySettings still wins.
            mCachedSettings.remove("fast_native_config")
         }

         storage.b()
         info.b("performance_settings_com.mimenix.performance.setting.FastNativeConfigSetting", map.c())
      }
   }

   companion object {
      @JvmField
      var changeQuickRedirect: ChangeQuickRedirect? = null

      /**
       * All instances of this class share this one Gson for parsing.
       */
      private val GSON: Gson = Gson()
   }
}
