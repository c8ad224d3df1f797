/*
 * Implements the preview setting by resolving the compose_gallery_preview config from a chain of
 * sources, and persists incoming JSON for that key. The getter tries a mock value first, then the
 * sticky map, then the cached map, then a JSON string from mStorage parsed with Gson, and finally
 * a default built through mInstanceCreator. Whatever it resolves is put into the sticky map, and
 * later reads return that value directly. updateSettings writes the key's JSON into mStorage and
 * drops the cached entry. When it receives no data, meta info decides whether it pulls data from
 * the local cache.
 */
package com.mimenix.gallery.preview.compose.config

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

class `ComposeGalleryPreviewSetting$$Impl`(private val mStorage: Storage?) :
    ComposeGalleryPreviewSetting {
  /**
   * Once a value lands here, the getter returns it on every later call, so later storage updates
   * do not change what this instance reports.
   */
  private val mStickySettings = ConcurrentHashMap<String, Any>()
  private val mTransientSettings = ConcurrentHashMap<String, Any>()
  /**
   * Holds parsed or default configs per key; updateSettings removes the entry when it stores new
   * JSON for the key.
   */
  private val mCachedSettings = ConcurrentHashMap<String, Any>()
  private val mockManager = MockManager.f
  /**
   * Builds defaults only for ComposeGalleryPreviewConfig, which gives enable = false; any other
   * class yields null.
   */
  private val mInstanceCreator = object : InstanceCreator {
    public override fun <T> create(c: Class<T>): T? {
      return if (c == ComposeGalleryPreviewConfig::class.java) {
        ComposeGalleryPreviewConfig() as T
      } else null
    }
  }
  private val mExposedManager = ExposedManager.a(GlobalConfig.b())
  private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

  // Lookup order: mock value, sticky value, cached value, stored JSON, then a default instance.
  override val config: ComposeGalleryPreviewConfig
    get() {
      // If the mock lookup throws, the error is only printed and the getter continues with the
      // normal lookup.
      if (mockManager != null && mockManager.a("compose_gallery_preview")) {
        try {
          return mockManager.b(
              "compose_gallery_preview",
              object : TypeToken<ComposeGalleryPreviewConfig>() {

              }.type
          ) as ComposeGalleryPreviewConfig
        } catch (e: Exception) {
          e.printStackTrace()
        }

      }
      mExposedManager.a("compose_gallery_preview")
      // When this check passes, a report with the key, the time value and the thread name goes to
      // iEnsure if one exists; the read still proceeds.
      if (ExposedManager.d("compose_gallery_preview")) {
        if (iEnsure != null) {
          iEnsure!!.ensureNotReachHere(
              "get settings key = compose_gallery_preview time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
          )
        }
      }
      var value: ComposeGalleryPreviewConfig? = null
      // A sticky hit returns without touching the cache or storage.
      if (mStickySettings.containsKey("compose_gallery_preview")) {
        return mStickySettings["compose_gallery_preview"] as ComposeGalleryPreviewConfig
      } else {
        if (mCachedSettings.containsKey("compose_gallery_preview")) {
          value = mCachedSettings["compose_gallery_preview"] as ComposeGalleryPreviewConfig?
          if (value == null) {
            value = InstanceCache.a(ComposeGalleryPreviewConfig::class.java, mInstanceCreator)!!
                .b()

            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null compose_gallery_preview")
            }
          }
        } else {
          // Storage is read only when it exists and its check on the key passes; otherwise the
          // default instance is used.
          if (mStorage != null && mStorage.g("compose_gallery_preview")) {
            val jsonString = mStorage.a("compose_gallery_preview")
            try {
              // For example, a stored string {"enable":true} yields enable = true; a string Gson
              // cannot parse lands in the catch, which substitutes the default and reports the bad
              // JSON.
              value = GSON.fromJson<ComposeGalleryPreviewConfig>(jsonString, object : TypeToken<ComposeGalleryPreviewConfig>() {

              }.type)
            } catch (e: Exception) {
              value = InstanceCache.a(
                  ComposeGalleryPreviewConfig::class.java, mInstanceCreator
              )!!
                  .b()

              if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere(e, "gson from json error" + jsonString)
              }
              e.printStackTrace()
            }

          } else {
            value =
                InstanceCache.a(ComposeGalleryPreviewConfig::class.java, mInstanceCreator)!!.b()
          }
          // Gson can return null, for example for null input; the default then replaces it and
          // nothing is cached.
          if (value != null) {
            mCachedSettings.put("compose_gallery_preview", value)
          } else {
            value =
                InstanceCache.a(ComposeGalleryPreviewConfig::class.java, mInstanceCreator)!!.b()
            if (iEnsure != null) {
              iEnsure!!.ensureNotReachHere("value == null key = compose_gallery_preview")
            }
          }
        }
        // Records the resolved value as sticky, so every later call returns it at the sticky
        // check.
        if (value != null) {
          mStickySettings.put("compose_gallery_preview", value)
        }
        return value!!
      }
    }

  // Without new data, falls back to the locally cached settings depending on the stored meta info.
  public override fun updateSettings(data: SettingsData?) {
    val metaInfo = MetaInfo.a(GlobalConfig.b())
    var jsonInputData: SettingsData? = data
    // Local data is consulted only when the caller passes none; passed data goes straight to the
    // storage step.
    if (jsonInputData == null) {
      // When the meta value stored for this setting's key differs from the constant, data is
      // reloaded from the local cache and the constant is recorded. Under the ExposedManager.b()
      // condition, the constant is recorded only if the reload returned data, so an empty reload
      // is tried again on the next call.
      if (1796272942 != metaInfo.c(
              "common_settings_com.mimenix.gallery.preview.compose.config.ComposeGalleryPreviewSetting"
          )) {
        jsonInputData = LocalCache.a(GlobalConfig.b()).a("")
        try {
          if (ExposedManager.b()) {
            if (jsonInputData != null) {
              metaInfo.a(
                  "common_settings_com.mimenix.gallery.preview.compose.config.ComposeGalleryPreviewSetting",
                  1796272942
              )
            }
          } else {
            metaInfo.a(
                "common_settings_com.mimenix.gallery.preview.compose.config.ComposeGalleryPreviewSetting",
                1796272942
            )
          }
        } catch (e: Throwable) {
          // If the condition check throws, the constant is still recorded when data was loaded,
          // and the error is reported.
          if (jsonInputData != null) {
            metaInfo.a(
                "common_settings_com.mimenix.gallery.preview.compose.config.ComposeGalleryPreviewSetting",
                1796272942
            )
          }
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
          }
        }

      } else if (metaInfo.c(
              "common_settings_com.mimenix.gallery.preview.compose.config.ComposeGalleryPreviewSetting",
              ""
          )) {
        jsonInputData = LocalCache.a(GlobalConfig.b()).a("")
      } else {
        // In the last case, when ExposedManager.b() is true and e is false for the key, data is
        // reloaded and d is called for the key; errors are reported rather than thrown.
        try {
          if (jsonInputData == null && ExposedManager.b()) {
            if (!metaInfo.e("common_settings_com.mimenix.gallery.preview.compose.config.ComposeGalleryPreviewSetting")) {
              jsonInputData = LocalCache.a(GlobalConfig.b()).a("")
              metaInfo.d("common_settings_com.mimenix.gallery.preview.compose.config.ComposeGalleryPreviewSetting")
            }
          }
        } catch (t: Throwable) {
          if (iEnsure != null) {
            iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
          }
        }

      }
    }
    // Without storage nothing is persisted, even if data was loaded.
    if (jsonInputData != null && mStorage != null) {
      val settingJson = jsonInputData.a()

      // Only a payload containing the key overwrites the stored JSON. Dropping the cached entry
      // makes the next lookup that reaches the cache step read storage again, though a value
      // already in the sticky map still wins.
      if (settingJson != null && settingJson.has("compose_gallery_preview")) {
        mStorage.a(
            "compose_gallery_preview", settingJson.optString("compose_gallery_preview")
        )
        mCachedSettings.remove("compose_gallery_preview")
      }
      // Runs whenever data and storage exist, even if the key was absent, and the payload's c()
      // value is then recorded in meta info for this setting.
      mStorage.b()
      metaInfo.b("common_settings_com.mimenix.gallery.preview.compose.config.ComposeGalleryPreviewSetting", jsonInputData.c())
    }
  }

  companion object {

    /**
     * A single Gson instance is shared by every instance of this class.
     */
    private val GSON = Gson()
  }
}
