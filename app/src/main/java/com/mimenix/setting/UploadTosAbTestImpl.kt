/*
 * Implements UploadTosAbTest for the single key client_file_uploader_config, using the same
 * layered lookup as UGBaseSettings$$Impl. The config getter tries a MockManager override and
 * passes the key to mExposedManager. It then checks mStickySettings, mCachedSettings and the Gson
 * parse of the string in mStorage, and finally falls back to an instance from InstanceCache built
 * through mInstanceCreator. updateSettings selects which SettingsData to apply, copies that key's
 * raw JSON string into mStorage and evicts the cached parse. The first value resolved stays in
 * mStickySettings for the life of the instance.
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
import java.util.concurrent.ConcurrentHashMap

class `UploadTosAbTest$$Impl` : UploadTosAbTest {

    companion object {
        private val GSON: Gson = Gson()
    }

    private val mStorage: Storage?
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * MockManager.f may be null, which skips the mock step.
     */
    private val mockManager: MockManager? = MockManager.f
    /**
     * Constructs UploadTosConfigMap for InstanceCache fallbacks and returns null for any other
     * class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == UploadTosConfigMap::class.java) {
                    return UploadTosConfigMap() as T
                }
                return null
            }
    }

    private val mExposedManager: ExposedManager
    /**
     * May be null, in which case every report below is skipped.
     */
    private val iEnsure: IEnsure?

    constructor(mStorage: Storage?) {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * This property is non-null, so a mock value is cast to UploadTosConfigMap inside the try; a
     * null or mistyped mock value makes the cast throw, which falls through to the normal lookup.
     */
    override val config: UploadTosConfigMap
        get() {
            mockManager?.let {
                if (it.a("client_file_uploader_config")) {
                    try {
                        return it.b("client_file_uploader_config", object : TypeToken<UploadTosConfigMap>() {}.type) as UploadTosConfigMap
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            // The key reaches mExposedManager before any cache check, so every read that is not
            // mocked passes through it.
            mExposedManager.a("client_file_uploader_config")
            
            if (ExposedManager.d("client_file_uploader_config")) {
                iEnsure?.ensureNotReachHere("get settings key = client_file_uploader_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
           
            // A non-null value found on a sticky miss is stored in mStickySettings, which
            // updateSettings never clears, so later reads return it even after new settings
            // arrive.
            var value: UploadTosConfigMap?
            if (mStickySettings.containsKey("client_file_uploader_config")) {
                value = mStickySettings["client_file_uploader_config"] as UploadTosConfigMap?
            } else {
                if (mCachedSettings.containsKey("client_file_uploader_config")) {
                    value = mCachedSettings["client_file_uploader_config"] as UploadTosConfigMap?
                    if (value == null) {
                        value = InstanceCache.a(UploadTosConfigMap::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null client_file_uploader_config")
                    }
                } else {
                    // Without mStorage, or when mStorage.g is false for the key, the fallback
                    // instance is used with no report.
                    if (mStorage != null && mStorage.g("client_file_uploader_config")) {
                        val content = mStorage.a("client_file_uploader_config")
                        value = try {
                            // Malformed JSON throws and yields the fallback with a report that
                            // includes the content. For a null or empty string Gson returns null,
                            // which the check below replaces and reports.
                            GSON.fromJson<UploadTosConfigMap>(content, object : TypeToken<UploadTosConfigMap>(){}.type)
                        } catch (ex: Exception) {
                            val fallback = InstanceCache.a(UploadTosConfigMap::class.java, mInstanceCreator).a()
                            iEnsure?.ensureNotReachHere(ex, "gson from json error$content")
                            ex.printStackTrace()
                            fallback
                        }

                    } else {
                        value = InstanceCache.a(UploadTosConfigMap::class.java, mInstanceCreator).a()
                    }
                    // Only a non-null result is cached; the cast on return then relies on a
                    // fallback having filled value.
                    if (value != null) {
                        mCachedSettings["client_file_uploader_config"] = value
                    } else {
                        value = InstanceCache.a(UploadTosConfigMap::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = client_file_uploader_config")
                    }
                }
                if (value != null) {
                    mStickySettings["client_file_uploader_config"] = value
                }
            }
            return value as UploadTosConfigMap
        }

    /**
     * Selects the data to apply by the same rules as UGBaseSettings$$Impl, but under the
     * common_settings class key with its own constant in metaInfo.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // Without new data, fall back to the locally cached settings
        val settingsDataTemp = if (settingsData == null) {
            // If the stored number differs from the constant, LocalCache data is used and the
            // constant is recorded. It is recorded unconditionally when ExposedManager.b() is
            // false, and otherwise only for non-null data.
            if (-182828700 != metaInfo.c("common_settings_com.mimenix.setting.UploadTosAbTest")) {
                val callResult = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (callResult != null) {
                            metaInfo.a("common_settings_com.mimenix.setting.UploadTosAbTest", -182828700)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.setting.UploadTosAbTest", -182828700)
                    }
                } catch (ex: Throwable) {
                    if (callResult != null) {
                        metaInfo.a("common_settings_com.mimenix.setting.UploadTosAbTest", -182828700)
                    }
                    iEnsure?.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                }
                callResult
            } else {
                if (metaInfo.c("common_settings_com.mimenix.setting.UploadTosAbTest", "")) {
                    LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    var callResult = settingsData
                    try {
                        // The LocalCache data is taken only when ExposedManager.b() is true and
                        // metaInfo.e is false for the key, and then metaInfo.d is called for the
                        // key.
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.setting.UploadTosAbTest")) {
                            callResult = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.setting.UploadTosAbTest")
                        }
                    } catch (ex: Throwable) {
                        iEnsure?.ensureNotReachHere(ex, "isUseOneSpForAppSettingsStatic error")
                    }
                    callResult
                }
            }
        } else {
            settingsData
        }
        if (settingsDataTemp != null && mStorage != null) {
            val settingsJSONObject = settingsDataTemp.a()
            if (settingsJSONObject != null) {
                // Only a payload containing client_file_uploader_config rewrites the stored
                // string. For example, an update carrying only other keys leaves the string and
                // the cached parse as they were, but still calls mStorage.b() and metaInfo.b.
                if (settingsJSONObject.has("client_file_uploader_config")) {
                    mStorage.a("client_file_uploader_config", settingsJSONObject.optString("client_file_uploader_config"))
                    mCachedSettings.remove("client_file_uploader_config")
                }
            }
            mStorage.b()
            // The value from settingsDataTemp.c() goes into metaInfo under this class's key after
            // storage is flushed.
            metaInfo.b("common_settings_com.mimenix.setting.UploadTosAbTest", settingsDataTemp.c())
        }
    }
}
