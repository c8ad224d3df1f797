/*
 * Supplies the finalizer_daemon_config value of FinalizerConfigSetting through a layered lookup: a
 * mock value when the mock manager answers for the key, then the sticky map, then the cached map,
 * then JSON text held in the constructor's Storage, and last a default built by InstanceCache with
 * the local InstanceCreator. updateSettings works in the other direction: it copies the key's raw
 * JSON from incoming or locally cached SettingsData into that Storage and evicts the cached entry.
 * Every constructor and method first offers its call to the static changeQuickRedirect hook, and
 * the hook's result replaces the normal work when its a is true. Because config keeps each value
 * it returns in the sticky map and nothing here removes it, later reads on the same instance
 * return that object even after updateSettings.
 */
package com.mimenix.performance.setting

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

/**
 * With a null Storage, config never reads stored JSON and falls back to the InstanceCache default,
 * and updateSettings copies nothing.
 */
class `FinalizerConfigSetting$$Impl`(mStorage: Storage?) : FinalizerConfigSetting {
companion object {
  /**
   * When set, each guarded member passes its arguments and a fixed id to PatchProxy.a; if the
   * returned object's a is true, the member uses its b as the result and does no work of its own.
   */
  @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
  @JvmStatic private lateinit var GSON: Gson;
  init {
     if (changeQuickRedirect != null && PatchProxy.a(null, changeQuickRedirect, true, 292494).a) {
     } else
      GSON = Gson()
  }
}

  @Transient @Volatile @JvmField var robustFieldMap: Any? = null
  /**
   * Holds the object config last handed out for the key; it is checked before everything except
   * the mock and is never cleared here.
   */
  private lateinit var mStickySettings: ConcurrentHashMap<String, Any>;
  private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>;
  /**
   * Holds the parsed or default value; updateSettings removes the key so the next config call that
   * misses the sticky map parses storage again.
   */
  private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>;
  private var mockManager: MockManager? = null;
  private lateinit var mInstanceCreator: InstanceCreator;
  private var mStorage: Storage? = null;
  private lateinit var mExposedManager: ExposedManager;
  private var iEnsure: IEnsure? = null;

  init {
     if (changeQuickRedirect != null && PatchProxy.a(mStorage, this, changeQuickRedirect,
         false, 292491).a) {
     } else {
      this.mStickySettings = ConcurrentHashMap()
      this.mTransientSettings = ConcurrentHashMap()
      this.mCachedSettings = ConcurrentHashMap()
      this.mockManager = MockManager.f
      // Factory handed to InstanceCache: it builds FinalizerDaemonConfig() with both flags false
      // for that class and returns null for any other, e.g. create(String::class.java) gives null.
      this.mInstanceCreator = object : InstanceCreator {
         init {
              if (changeQuickRedirect != null && PatchProxy.a(this@`FinalizerConfigSetting$$Impl`, this, changeQuickRedirect, false, 292488).a) {
             }
         }

        @Suppress(
        "UNCHECKED_CAST"
        )
        override fun <T> create(c: Class<T>): T? {
           if (changeQuickRedirect != null) {
            val patchProxy = PatchProxy.a(c, this, changeQuickRedirect, false
                , 292487)
             if (patchProxy.a) {
              return patchProxy.b as T
            }
          }
           if (c == FinalizerDaemonConfig::class.java) {
            return FinalizerDaemonConfig() as T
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
  * finalizer_daemon_config
  */
  override val config : FinalizerDaemonConfig
   get() {
     if (changeQuickRedirect != null) {
      val patchProxy = PatchProxy.a(this, changeQuickRedirect, false, 292493)
       if (patchProxy.a) {
        return patchProxy.b as FinalizerDaemonConfig
      }
    }
     // A mock hit returns at once and touches neither map; if reading the mock throws, the error
     // is printed and the normal lookup runs.
     val mockManager = mockManager
     if (mockManager != null && mockManager.a("finalizer_daemon_config")) {
       try {
        return mockManager.b("finalizer_daemon_config", object : TypeToken<FinalizerDaemonConfig>() {
           init {
                if (changeQuickRedirect != null && PatchProxy.a(this@`FinalizerConfigSetting$$Impl`, this, changeQuickRedirect, false, 292489).a) {
               }
           }
        }.getType()) as FinalizerDaemonConfig
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    mExposedManager.a("finalizer_daemon_config");
     // When ExposedManager.d is true for this key, the read is reported through iEnsure with the
     // current thread name, but the lookup still goes on and a value is still returned.
     if (ExposedManager.d("finalizer_daemon_config")) {
       val iEnsure = iEnsure
       if (iEnsure != null) {
        iEnsure.ensureNotReachHere("get settings key = finalizer_daemon_config time = " +
            ExposedManager.d() + " " +
            "thread name = " +
            Thread.currentThread().name)
      }
    }
    var vAlue: FinalizerDaemonConfig? = null
     // Example: on a first call with stored text {"enable_finalizer":true}, the sticky and cached
     // maps miss, Gson builds FinalizerDaemonConfig(true, false), and it goes into both maps; a
     // second call returns that same object from here.
     if (mStickySettings.containsKey("finalizer_daemon_config")) {
      vAlue = mStickySettings.get("finalizer_daemon_config") as FinalizerDaemonConfig?
    }
     else if (mCachedSettings.containsKey("finalizer_daemon_config")) {
      vAlue = mCachedSettings.get("finalizer_daemon_config") as FinalizerDaemonConfig?
       if (vAlue == null) {
        vAlue = InstanceCache.a(FinalizerDaemonConfig::class.java, mInstanceCreator).a()
        iEnsure?.ensureNotReachHere("value == null finalizer_daemon_config")
      }
    }
     else {
       // A parse failure falls back to the default and reports the raw stored string through
       // iEnsure.
       if (mStorage != null && mStorage!!.g("finalizer_daemon_config")) {
        val stringValue = mStorage!!.a("finalizer_daemon_config");
         try {
          vAlue = GSON.fromJson(stringValue, object : TypeToken<FinalizerDaemonConfig>() {
             init {
                  if (changeQuickRedirect != null && PatchProxy.a(this@`FinalizerConfigSetting$$Impl`, this, changeQuickRedirect, false, 292490).a) {
                 }
             }
          }.getType())
        }
         catch (e : Exception) {
          vAlue = InstanceCache.a(FinalizerDaemonConfig::class.java, mInstanceCreator).a()
          iEnsure?.ensureNotReachHere(e, "gson from json error" + stringValue)
          e.printStackTrace()
        }
      }
       else {
        vAlue = InstanceCache.a(FinalizerDaemonConfig::class.java, mInstanceCreator).a()
      }
       // ConcurrentHashMap rejects null values, so only non-null results are cached; stored text
       // null makes Gson return null, which lands in the else branch with the default and a
       // report.
       if (vAlue != null) {
        mCachedSettings.put("finalizer_daemon_config", vAlue)
      }
       else {
        vAlue = InstanceCache.a(FinalizerDaemonConfig::class.java, mInstanceCreator).a()
        iEnsure?.ensureNotReachHere("value == null key = finalizer_daemon_config")
      }
    }
     if (vAlue != null) {
      mStickySettings.put("finalizer_daemon_config", vAlue)
    }
    return vAlue!!
  }

   /**
    * Uses the given data; when it is null, SettingsData may be loaded from LocalCache, depending
    * on what MetaInfo holds for this class's key. If nothing is loaded, storage stays untouched.
    */
   override fun updateSettings(settingsData: SettingsData?) {
     if (changeQuickRedirect != null && PatchProxy.a(settingsData, this, changeQuickRedirect,
         false, 292492).a) {
     } else {
      var data = settingsData
      val metaInfo = MetaInfo.a(GlobalConfig.b())
       if (data == null) {
         // Taken when metaInfo.c for this class key differs from the fixed constant; the constant
         // is written back through metaInfo.a, but when ExposedManager.b() is true only if data
         // was loaded.
         if (-1493330830 != metaInfo.c("performance_settings_com.mimenix.performance.setting.FinalizerConfigSetting")) {
          data = LocalCache.a(GlobalConfig.b()).a("")
           try {
             if (ExposedManager.b()) {
               if (data != null) {
                metaInfo.a("performance_settings_com.mimenix.performance.setting.FinalizerConfigSetting", -1493330830)
              }
            }
             else {
              metaInfo.a("performance_settings_com.mimenix.performance.setting.FinalizerConfigSetting", -1493330830)
            }
          }
           catch (e : Throwable) {
             if (data != null) {
              metaInfo.a("performance_settings_com.mimenix.performance.setting.FinalizerConfigSetting", -1493330830)
            }
            iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
         else if (metaInfo.c("performance_settings_com.mimenix.performance.setting.FinalizerConfigSetting", "")) {
          data = LocalCache.a(GlobalConfig.b()).a("")
        }
         else {
           try {
             if (data == null && ExposedManager.b()) {
               if (!metaInfo.e("performance_settings_com.mimenix.performance.setting.FinalizerConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                metaInfo.d("performance_settings_com.mimenix.performance.setting.FinalizerConfigSetting")
              }
            }
          }
           catch (e : Throwable) {
            iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }
      }
       // Only this key is copied: optString keeps the raw JSON text, so a nested
       // {"enable_finalizer":true} object is stored as that text for config to parse later.
       if (data != null && mStorage != null) {
        val jsonObject = data.a()
         if (jsonObject != null && jsonObject.has("finalizer_daemon_config")) {
          mStorage!!.a("finalizer_daemon_config", jsonObject.optString("finalizer_daemon_config"));
          mCachedSettings.remove("finalizer_daemon_config")
        }
        // Runs whenever data is present, even if the key was absent from it.
        mStorage!!.b()
        metaInfo.b("performance_settings_com.mimenix.performance.setting.FinalizerConfigSetting", data.c())
      }
    }
  }

}
