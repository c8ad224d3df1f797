/*
 * Implements the settings contract for the fix_viewmodel_store key. config tries layered lookups
 * in turn: a mock override, a sticky map, a cached map, JSON held in Storage, and finally a
 * default FixViewModelStore. updateSettings writes new JSON into Storage and drops only the cached
 * entry, so a value that config has made sticky keeps being returned for this object's lifetime.
 * The init block assigns every collaborator before any call.
 */
package com.mimenix.setting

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

class `FixViewModelStoreSetting$$Impl`(mStorage: Storage?) : FixViewModelStoreSetting {
  /**
   * Once config resolves a value outside the mock path, it is stored here and returned on every
   * later call, and nothing in this class removes it.
   */
  private val mStickySettings = ConcurrentHashMap<String, Any>()
  private val mTransientSettings = ConcurrentHashMap<String, Any>()
  /**
   * Holds the parsed value for the key, and updateSettings removes it after writing new JSON so
   * that the next non-sticky read parses Storage again.
   */
  private val mCachedSettings = ConcurrentHashMap<String, Any>()
  private var mockManager: MockManager? = null
  private var mInstanceCreator: InstanceCreator? = null
  private var mStorage: Storage? = null
  private var mExposedManager: ExposedManager? = null
  private var iEnsure: IEnsure? = null
  override val config: FixViewModelStore? get() {
    val mockManager = this.mockManager
    // When mockManager.a is true for the key, the mocked value is returned before any cache is
    // consulted. A failed lookup or cast only prints its trace and falls through.
    if (mockManager != null && mockManager.a("fix_viewmodel_store")) {
      try {
        return mockManager.b("fix_viewmodel_store", object : TypeToken<FixViewModelStore?>() {}.type) as FixViewModelStore?
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
    // The exposure check runs on every non-mocked read, and when ExposedManager.d is true for the
    // key, iEnsure records the time and thread name.
    mExposedManager!!.a("fix_viewmodel_store")
    if (ExposedManager.d("fix_viewmodel_store")) {
      iEnsure?.ensureNotReachHere("get settings key = fix_viewmodel_store time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
    }
    var value: FixViewModelStore?
    if (mStickySettings.containsKey("fix_viewmodel_store")) {
      value = mStickySettings["fix_viewmodel_store"] as FixViewModelStore?
    } else {
      if (mCachedSettings.containsKey("fix_viewmodel_store")) {
        value = mCachedSettings["fix_viewmodel_store"] as FixViewModelStore?
        if (value == null) {
          value = InstanceCache.a(FixViewModelStore::class.java, mInstanceCreator).create()
          iEnsure?.ensureNotReachHere("value == null fix_viewmodel_store")
        }
      } else {
        val storage = mStorage
        // When storage.g is true for the key, the string from storage.a is parsed. A parse
        // exception yields the default and reports the raw JSON.
        if (storage != null && storage.g("fix_viewmodel_store")) {
          val json = storage.a("fix_viewmodel_store")
          value = try {
            // Gson returns null for an empty string, and the null check below handles that case.
            GSON.fromJson(json, object : TypeToken<FixViewModelStore?>() {}.type)
          } catch (e: Exception) {
            InstanceCache.a(FixViewModelStore::class.java, mInstanceCreator).create()
              .also {
                iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                e.printStackTrace()
              }
          }
        } else {
          // The default comes from InstanceCache.a with the creator set up in init.
          value = InstanceCache.a(FixViewModelStore::class.java, mInstanceCreator).create()
        }
        // Only non-null results are cached, and a null result is replaced by a default that goes
        // to the sticky map but not to the cache.
        if (value != null) {
          mCachedSettings.put("fix_viewmodel_store", value)
        } else {
          value = InstanceCache.a(FixViewModelStore::class.java, mInstanceCreator).create()
          iEnsure?.ensureNotReachHere("value == null key = fix_viewmodel_store")
        }
      }
      if (value != null) {
        mStickySettings["fix_viewmodel_store"] = value
      }
    }
    return value
  }

  /**
   * A non-null argument skips all metaInfo branching and is applied directly. With null, data may
   * be loaded from LocalCache depending on what metaInfo holds for this class's key.
   */
  override fun updateSettings(localSettings: SettingsData?) {
    val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
    var settingsData: SettingsData? = localSettings
    if (localSettings == null) {
      // When metaInfo.c for the key differs from 74238044, the local cache is loaded and 74238044
      // is written back through metaInfo.a.
      if (74238044 != metaInfo.c("common_settings_com.mimenix.setting.FixViewModelStoreSetting")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              // When ExposedManager.b is true, the marker is written only if data was loaded;
              // otherwise it is always written.
              metaInfo.a("common_settings_com.mimenix.setting.FixViewModelStoreSetting", 74238044)
            }
          } else {
            metaInfo.a("common_settings_com.mimenix.setting.FixViewModelStoreSetting", 74238044)
          }
        } catch (throwable: Throwable) {
          // Even on failure, the marker is written when data was loaded, and the error is
          // reported.
          if (settingsData != null) {
            metaInfo.a("common_settings_com.mimenix.setting.FixViewModelStoreSetting", 74238044)
          }
          iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
        }
      } else if (metaInfo.c("common_settings_com.mimenix.setting.FixViewModelStoreSetting", "")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          if (settingsData == null && ExposedManager.b()) {
            // After loading, metaInfo.d is called for the key, and a later call where metaInfo.e
            // is true skips the load.
            if (!metaInfo.e("common_settings_com.mimenix.setting.FixViewModelStoreSetting")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("")
              metaInfo.d("common_settings_com.mimenix.setting.FixViewModelStoreSetting")
            }
          }
        } catch (throwable: Throwable) {
          iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
        }
      }
    }
    val storage = mStorage
    if (settingsData != null && storage != null) {
      val jsonObject: JSONObject? = settingsData.a()
      // Storage changes only when the JSON object contains the key.
      if (jsonObject != null && jsonObject.has("fix_viewmodel_store")) {
        storage.a("fix_viewmodel_store", jsonObject.optString("fix_viewmodel_store"))
        mCachedSettings.remove("fix_viewmodel_store")
      }
      // These two calls run whenever data and storage are both present, even if the key was
      // absent.
      storage.b()
      metaInfo.b("common_settings_com.mimenix.setting.FixViewModelStoreSetting", settingsData.c())
    }
  }

  companion object {
    private val GSON = Gson()
  }

  init {
    mockManager = MockManager.f
    // The creator builds only FixViewModelStore, through its all-defaults constructor, and returns
    // null for any other class.
    mInstanceCreator = object : InstanceCreator {
      override fun <T> create(aClass: Class<T>): T? {
        return if (aClass == FixViewModelStore::class.java) {
          FixViewModelStore() as T
        } else null
      }
    }
    // Inside init, mStorage names the constructor parameter, which shadows the property. The field
    // initializers above already ran and set each field to null, so this block supplies their real
    // values.
    this.mStorage = mStorage
    mExposedManager = ExposedManager.a(GlobalConfig.b())
    iEnsure = IEnsureWrapper.getInstance()
  }
}
