/*
 * Serves the PippitUploadAlbumConfig kept under the key file_upload_config_v2 and writes new text
 * for that key when settings arrive. The config getter tries mockManager first, then
 * mStickySettings, then mCachedSettings, then the JSON text in mStorage, and finally a default
 * built through mInstanceCreator. Each non-null value found after the sticky step is put into
 * mStickySettings, so later reads return it directly. updateSettings writes fresh JSON text into
 * mStorage and drops the mCachedSettings entry. mStorage is set only by the constructor, so when
 * it is null both reading from storage and writing to it are skipped.
 */
package com.mimenix.media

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

class `PippitUploadFileGuessSettings$$Impl` : PippitUploadFileGuessSettings {

  /**
   * Checked before every other cache; nothing in this class removes an entry, so the first value
   * resolved stays for the life of the instance, even after updateSettings runs.
   */
  private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  /**
   * Holds values parsed from storage or built as defaults; updateSettings removes the key so that
   * the next read missing mStickySettings parses storage again.
   */
  private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()

  private var mockManager: MockManager? = MockManager.f

  /**
   * Builds defaults only for PippitUploadAlbumConfig, giving supportGuessFile false; any other
   * class gets null.
   */
  private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
    override fun <T> create(clazz: Class<T>): T? {
      if (clazz == PippitUploadAlbumConfig::class.java) {
        return PippitUploadAlbumConfig() as T
      }
      return null
    }

  }

  private var mStorage: Storage? = null

  private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

  private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

  override val config: PippitUploadAlbumConfig
  get() {
    //第一步，尝试从mock中取值；
    val mockManager = this.mockManager
    if (mockManager != null) {
      if (mockManager.a("file_upload_config_v2")) {
        // An exception while reading the mock value is printed, and the lookup goes on with the
        // normal steps.
        try {
          val type = object : TypeToken<PippitUploadAlbumConfig>() {
          }.type
          return mockManager.b("file_upload_config_v2", type) as PippitUploadAlbumConfig
        } catch (e: Exception) {
          e.printStackTrace()
        }

      }
    }
    mExposedManager!!.a("file_upload_config_v2")
    // This check only reports through iEnsure; the lookup continues either way.
    if (ExposedManager.d("file_upload_config_v2")) {
      val iEnsure: IEnsure? = this.iEnsure
      if (iEnsure != null) {
        iEnsure.ensureNotReachHere("get settings key = file_upload_config_v2 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
      }
    }
    var value: PippitUploadAlbumConfig? = null
    //第四步，尝试从sticky缓存取值
    if (mStickySettings!!.containsKey("file_upload_config_v2")) {
      value = mStickySettings!!.get("file_upload_config_v2") as PippitUploadAlbumConfig?
    } else {
      //第五步，尝试从内存缓存中取值;
      if (mCachedSettings!!.containsKey("file_upload_config_v2")) {
        value = mCachedSettings!!.get("file_upload_config_v2") as PippitUploadAlbumConfig?
        if (value == null) {
          value = InstanceCache.a<PippitUploadAlbumConfig>(PippitUploadAlbumConfig::class.java, mInstanceCreator).a()
          val iEnsure: IEnsure? = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere("value == null file_upload_config_v2")
          }
        }
      } else {
        //第六步，从本地数据中取值；
        if (mStorage != null && mStorage!!.g("file_upload_config_v2")) {
          val valueStr = mStorage!!.a("file_upload_config_v2")
          try {
            value = GSON.fromJson(valueStr,
                object : TypeToken<PippitUploadAlbumConfig>() {
                }.type)
          } catch (e: Exception) {
            value = InstanceCache.a<PippitUploadAlbumConfig>(PippitUploadAlbumConfig::class.java, mInstanceCreator).a()
            val iEnsure: IEnsure? = this.iEnsure
            if (iEnsure != null) {
              iEnsure.ensureNotReachHere(e, "gson from json error$valueStr")
            }
            e.printStackTrace()
          }

        } else {
          //第七步，尝试取默认值；
          value = InstanceCache.a<PippitUploadAlbumConfig>(PippitUploadAlbumConfig::class.java, mInstanceCreator).a()
        }
        // A null result, for example when parsing yields null, is replaced by the default and
        // reported instead of being cached.
        if (value != null) {
          mCachedSettings!!.put("file_upload_config_v2", value)
        } else {
          value = InstanceCache.a<PippitUploadAlbumConfig>(PippitUploadAlbumConfig::class.java, mInstanceCreator).a()
          val iEnsure: IEnsure? = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere("value == null key = file_upload_config_v2")
          }
        }
      }
      if (value != null) {
        mStickySettings!!.put("file_upload_config_v2", value as Any)
      }
    }
    return value!!
  }

  constructor(storage: Storage?) {
    mStorage = storage
  }

  override fun updateSettings(settingsData: SettingsData?) {
    var settingsData: SettingsData? = settingsData
    val meta = MetaInfo.a(GlobalConfig.b())
    // When no data is passed in, checks on the meta entry under this class's key decide whether
    // LocalCache data is loaded instead; if none is loaded, nothing below is written.
    if (settingsData == null) {
      if (-305602498 != meta!!.c("common_settings_com.mimenix.media.PippitUploadFileGuessSettings")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (settingsData != null) {
              meta!!.a("common_settings_com.mimenix.media.PippitUploadFileGuessSettings", -305602498)
            }
          } else {
            meta!!.a("common_settings_com.mimenix.media.PippitUploadFileGuessSettings", -305602498)
          }
        } catch (t: Throwable) {
          if (settingsData != null) {
            meta!!.a("common_settings_com.mimenix.media.PippitUploadFileGuessSettings", -305602498)
          }
          val iEnsure: IEnsure? = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
          }
        }

      } else if (meta!!.c("common_settings_com.mimenix.media.PippitUploadFileGuessSettings", "")) {
        settingsData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        try {
          if (settingsData == null && ExposedManager.b()) {
            if (!meta!!.e("common_settings_com.mimenix.media.PippitUploadFileGuessSettings")) {
              settingsData = LocalCache.a(GlobalConfig.b()).a("")
              meta!!.d("common_settings_com.mimenix.media.PippitUploadFileGuessSettings")
            }
          }
        } catch (t: Throwable) {
          val iEnsure: IEnsure? = this.iEnsure
          if (iEnsure != null) {
            iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
          }
        }

      }
    }
    val storage = this.mStorage
    // Writing needs both data and mStorage; when the JSON lacks the key, storage and cache are
    // left alone, yet storage.b() and the meta update still run.
    if (settingsData != null && storage != null) {
      val json = settingsData!!.a()
      if (json != null) {
        if (json.has("file_upload_config_v2")) {
          storage.a("file_upload_config_v2", json.optString("file_upload_config_v2"))
          // Dropping the cached copy makes the next read parse the new text, but only while
          // mStickySettings holds no entry yet.
          mCachedSettings!!.remove("file_upload_config_v2")
        }
      }
      storage.b()
      meta!!.b("common_settings_com.mimenix.media.PippitUploadFileGuessSettings", settingsData!!.c())
    }
  }

  companion object {

    /**
     * One shared Gson instance parses every stored value.
     */
    private val GSON: Gson = Gson()
  }
}
