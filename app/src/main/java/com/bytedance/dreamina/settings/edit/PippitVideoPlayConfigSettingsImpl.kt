/*
 * Resolves one PippitVideoPlayConfig for the key pippit_video_play_config. updateSettings accepts
 * a payload, or when given null may pull one from LocalCache based on MetaInfo state. It then
 * stores the key's JSON text in Storage and evicts the cached parse. The config getter prefers a
 * MockManager value, then the pinned sticky value, then the cached parse, then a fresh Gson parse
 * of storage, and finally a default instance built through mInstanceCreator. Reads and updates
 * share the three ConcurrentHashMaps, which are keyed by the setting name.
 */
package com.bytedance.dreamina.settings.edit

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
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class `PippitVideoPlayConfigSettings$$Impl`(mStorage: Storage?) : PippitVideoPlayConfigSettings {
    private var mStorage: Storage?
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private var mTransientSettings: ConcurrentHashMap<String, Any> =
        ConcurrentHashMap<String, Any>()
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Used by InstanceCache.a to build defaults; it returns a PippitVideoPlayConfig for that class
     * and null for any other class.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c === PippitVideoPlayConfig::class.java) {
                return PippitVideoPlayConfig() as T
            }
            return null
        }
    }
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure?

    init {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        private val GSON: Gson = Gson()
    }

    /**
     * The null-input fallback must run before the write stage, because the write stage needs a
     * non-null data and storage; with either one missing, nothing is stored and metaInfo.b is not
     * called.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        val SETTINGS_ID = "726913550"
        val SETTINGS_KEY = "common_settings_com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings"
        // No data passed in: fall back to the locally cached settings.
        if (data == null) {
            val oldVersion: Int = metaInfo.c(SETTINGS_KEY)
            // A mismatch between the parsed SETTINGS_ID and the stored int loads LocalCache data;
            // a match instead consults the flag from metaInfo.c(SETTINGS_KEY, "").
            if (SETTINGS_ID.toInt() != oldVersion) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            val SETTINGS_ID = "726913550"
                            val SETTINGS_KEY = "common_settings_com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings"
                            metaInfo.a(SETTINGS_KEY, SETTINGS_ID.toInt())
                        }
                    } else {
                        val SETTINGS_ID = "726913550"
                        val SETTINGS_KEY = "common_settings_com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings"
                        metaInfo.a(SETTINGS_KEY, SETTINGS_ID.toInt())
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        val SETTINGS_ID = "726913550"
                        val SETTINGS_KEY = "common_settings_com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings"
                        metaInfo.a(SETTINGS_KEY, SETTINGS_ID.toInt())
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                val SETTINGS_KEY = "common_settings_com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings"
                // When this flag is true, LocalCache data is taken without any further MetaInfo
                // calls.
                val isUseOneSp: Boolean = metaInfo.c(SETTINGS_KEY, "")
                if (isUseOneSp) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b()) {
                            val SETTINGS_KEY = "common_settings_com.bytedance.dreamina.settings.edit.PippitVideoPlayConfigSettings"
                            val isNeedQueryFromMachSp: Boolean = metaInfo.e(SETTINGS_KEY)
                            // Only when metaInfo.e returns false is LocalCache read and metaInfo.d
                            // called; a thrown error here is reported and leaves data null.
                            if (!isNeedQueryFromMachSp) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d(SETTINGS_KEY)
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        if (data != null && storage != null) {
            val jsonObject: JSONObject? = data.a()
            if (jsonObject != null) {
                val settingKey2 = "pippit_video_play_config"
                if (jsonObject.has(settingKey2)) {
                    val settingKey = "pippit_video_play_config"
                    // optString turns a nested object into its JSON text, e.g.
                    // {"pippit_video_play_config":{"enable":true}} stores {"enable":true}, which
                    // the getter later parses into a config whose getEnable() is true.
                    storage.a(settingKey, jsonObject.optString("pippit_video_play_config"))

                    // Drop the cached value so the next read parses the stored one again.
                    mCachedSettings.remove("pippit_video_play_config")
                }
            }
            storage.b()
            metaInfo.b(SETTINGS_KEY, data.c())
        }
    }

    override val config: PippitVideoPlayConfig
    get() {
        // A matching mock wins and is never cached or pinned; any exception from the mock lookup
        // or cast is printed and ordinary resolution continues.
        if (mockManager != null) {
            val settingKey = "pippit_video_play_config"
            if (mockManager!!.a(settingKey)) {
                try {
                    val settingKey1 = "pippit_video_play_config"
                    val type: Type =
                        object : TypeToken<PippitVideoPlayConfig?>() {}.type
                    return mockManager!!.b(settingKey1, type) as PippitVideoPlayConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Both exposure calls run on every non-mock read, before the sticky check; when
        // ExposedManager.d returns true for the key, iEnsure gets a report with the current thread
        // name.
        mExposedManager.a("pippit_video_play_config")
        if (ExposedManager.d("pippit_video_play_config")) {
            iEnsure?.ensureNotReachHere("get settings key = " + "pippit_video_play_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // A pinned value is returned as is, so JSON stored by a later updateSettings reaches only
        // instances that have not read yet.
        if (mStickySettings.containsKey("pippit_video_play_config")) {
            return mStickySettings["pippit_video_play_config"] as PippitVideoPlayConfig
        }
        var value: PippitVideoPlayConfig?
        // Thread-Safe: cache use ConcurrentHashMap, other vars just read.
        if (mCachedSettings.containsKey("pippit_video_play_config")) {
            // Because ConcurrentHashMap forbids null values, a null here means the entry vanished
            // after containsKey, and a default is used instead.
            value = mCachedSettings["pippit_video_play_config"] as PippitVideoPlayConfig?
            if (value == null) {
                value =
                    InstanceCache.a(
                        PippitVideoPlayConfig::class.java, mInstanceCreator
                    ).createDefault()
                iEnsure?.ensureNotReachHere("value == null pippit_video_play_config")
            }
        } else {
            val storage = mStorage
            // When storage.g is false for the key, for example before any payload carried it, the
            // default instance is used and then cached.
            if (storage != null && storage.g("pippit_video_play_config")) {
                val realValueString: String? = storage.a("pippit_video_play_config")
                try {
                    // Gson yields null for null or empty text, which the null branch below turns
                    // into an uncached default.
                    value = GSON.fromJson(realValueString, object : TypeToken<PippitVideoPlayConfig?>() {}.type)
                } catch (e: Exception) {
                    // Malformed JSON falls back to the default, and the raw text is included in
                    // the iEnsure report.
                    value = InstanceCache.a(
                        PippitVideoPlayConfig::class.java,
                        mInstanceCreator
                    ).createDefault()
                    iEnsure?.ensureNotReachHere(e, "gson from json error" + realValueString)
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(
                    PippitVideoPlayConfig::class.java, mInstanceCreator
                ).createDefault()
            }
            if (value != null) {
                mCachedSettings.put("pippit_video_play_config", value)
            } else {
                value = InstanceCache.a(
                    PippitVideoPlayConfig::class.java, mInstanceCreator
                ).createDefault()
                iEnsure?.ensureNotReachHere("value == null key = pippit_video_play_config")
            }
        }
        // Every value reaching here, whether parsed, cached or default, is pinned, so the sticky
        // check above returns it on later reads.
        if (value != null) {
            mStickySettings.put("pippit_video_play_config", value)
        }
        return value as PippitVideoPlayConfig
    }
}
