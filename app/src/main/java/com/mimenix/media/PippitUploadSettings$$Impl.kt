/*
 * Serves the upload configuration stored under "upload_config_v1" and takes in updates to it. The
 * config getter looks in layers: a mock override first, then the sticky map, then the cached map,
 * then a JSON string from Storage parsed with Gson, and last a default instance built through
 * InstanceCache and the local InstanceCreator. updateSettings may load SettingsData from
 * LocalCache, depending on marker state in MetaInfo. It then writes the key's new string into
 * Storage and drops the cached entry. The sticky and cached maps are the shared state between the
 * two paths, and both are concurrent maps so reads and updates may run on different threads.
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

/**
 * The Storage passed in may be null. Reads then always end at the default instance, and
 * updateSettings persists nothing.
 */
class `PippitUploadSettings$$Impl`(mStorage: Storage?) : PippitUploadSettings {
    /**
     * Filled by the first read that reaches the layered lookup and never cleared here, so later
     * reads on this instance return that same object even after an update.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the parsed or stored value. updateSettings removes the key, so that a read missing the
     * sticky map parses Storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    /**
     * Builds only PippitUploadConfig; a request for any other class yields null.
     */
    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    companion object {

        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val GSON: Gson = Gson()
    }

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {

            override fun <T> create(c: Class<T>): T? {
                if (c == PippitUploadConfig::class.java) {
                    return PippitUploadConfig() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: PippitUploadConfig
        get() {

            // A mock registered for the key wins. If fetching or casting it throws, the trace is
            // printed and the normal lookup runs instead.
            if (mockManager != null && mockManager!!.a("upload_config_v1")) {
                try {
                    return mockManager!!.b("upload_config_v1", object : TypeToken<PippitUploadConfig>() {

                    }.type) as PippitUploadConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            mExposedManager.a("upload_config_v1")
            // Under the ExposedManager.d check, the read is reported through iEnsure with the time
            // value and the calling thread's name; the read still goes on.
            if (ExposedManager.d("upload_config_v1") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = upload_config_v1 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            var value: PippitUploadConfig? = null
            // Lookup order is sticky, then cached, then Storage; whatever a lookup finds is copied
            // into the sticky map at the end.
            if (mStickySettings.containsKey("upload_config_v1")) {
                value = mStickySettings["upload_config_v1"] as PippitUploadConfig?
            } else {
                if (mCachedSettings.containsKey("upload_config_v1")) {
                    value = mCachedSettings["upload_config_v1"] as PippitUploadConfig?
                    if (value == null) {
                        value = InstanceCache.a(PippitUploadConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null upload_config_v1")
                        }
                    }
                } else {
                    var json: String? = null
                    if (mStorage != null && mStorage!!.g("upload_config_v1")) {
                        json = mStorage!!.a("upload_config_v1")
                        try {
                            value = GSON.fromJson<PippitUploadConfig>(json, object : TypeToken<PippitUploadConfig>() {

                            }.type)
                        } catch (e: Exception) {
                            // A parse failure falls back to the default instance and reports the
                            // exception along with the raw JSON.
                            value = InstanceCache.a(PippitUploadConfig::class.java, mInstanceCreator).a()
                            if (iEnsure != null) {
                                iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                            }
                            e.printStackTrace()
                        }

                    } else {
                        // This branch runs when there is no Storage or its g check fails for the
                        // key. The default instance goes into the cached map through the check
                        // below.
                        value = InstanceCache.a(PippitUploadConfig::class.java, mInstanceCreator).a()
                    }
                    // Gson returns null for null or empty JSON. In that case the default is used
                    // but not cached, though it still reaches the sticky map below.
                    if (value != null) {
                        mCachedSettings["upload_config_v1"] = value
                    } else {
                        value = InstanceCache.a(PippitUploadConfig::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere("value == null key = upload_config_v1")
                        }
                    }
                }
                if (value != null) {
                    mStickySettings["upload_config_v1"] = value
                }
            }
            return value!!
        }

    /**
     * When data is null it may be loaded from LocalCache. Then only the "upload_config_v1" entry
     * is copied into Storage.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // The marker under this key is compared with the fixed number. When they differ, the
            // local cache is loaded and the number is written back. With ExposedManager.b() true,
            // that write happens only if data was found; otherwise it always happens.
            if (-1493349414 != metaInfo.c("common_settings_com.mimenix.media.PippitUploadSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.media.PippitUploadSettings", -1493349414)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.media.PippitUploadSettings", -1493349414)
                    }
                } catch (t: Throwable) {
                    // If the check throws, the marker is still recorded when data was loaded, so a
                    // later call does not load again.
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.media.PippitUploadSettings", -1493349414)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            } else if (metaInfo.c("common_settings_com.mimenix.media.PippitUploadSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.mimenix.media.PippitUploadSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.media.PippitUploadSettings")
                        }
                    }
                } catch (t: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            }
        }
        // Without Storage, or with no data after the steps above, the method returns before
        // touching Storage or MetaInfo.
        val storage = mStorage ?: return
        if (data == null) {
            return
        }
        val localData = data.a()
        if (localData != null) {
            if (localData.has("upload_config_v1")) {
                storage.a("upload_config_v1", localData.optString("upload_config_v1"))
                // Dropping the cached copy makes the next read parse the new string, unless a
                // sticky value already exists.
                mCachedSettings.remove("upload_config_v1")
            }
        }
        // This runs after the write, and the data's c value is then recorded in MetaInfo under
        // this class's key.
        storage.b()
        metaInfo.b("common_settings_com.mimenix.media.PippitUploadSettings", data.c())
    }
}
