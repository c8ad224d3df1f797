/*
 * Supplies the VideoGenerateResultQueryInterval for the key "video_generate_result_query_interval"
 * and stores updates to it. Reads go through a mock check, then the sticky map, then the cached
 * map, then Gson parsing of the string in the injected Storage. If none of these yields a value,
 * the getter uses an InstanceCache instance built by mInstanceCreator. updateSettings puts the
 * key's JSON text into Storage and evicts the cached entry. With null input it may pull data from
 * LocalCache, depending on an integer marker and flags in MetaInfo. A value resolved once stays
 * pinned in mStickySettings for the life of the object.
 */
package com.bytedance.dreamina.settings.generate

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
import org.json.JSONObject

public class `GenerateQueryIntervalSettings$$Impl`(mStorage: Storage?) : GenerateQueryIntervalSettings {
    /**
     * Holds the first value config resolves; once set, it wins over the cache, storage and
     * fallback on every later read.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any?>

    private var mTransientSettings: ConcurrentHashMap<String, Any?>

    /**
     * Holds the value parsed from Storage; it is consulted only when mStickySettings lacks the
     * key, and updateSettings evicts it after writing new JSON.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any?>

    private var mockManager: MockManager? = null

    /**
     * Fallback factory for InstanceCache: it returns a new VideoGenerateResultQueryInterval for
     * that class and null for any other class.
     */
    private var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == VideoGenerateResultQueryInterval::class.java) {
                    return VideoGenerateResultQueryInterval() as T
                }
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * The lookup runs in this order: mock, mStickySettings, mCachedSettings, Storage parsed with
     * Gson, then the InstanceCache fallback. Non-null results from the cache or storage paths are
     * pinned in mStickySettings.
     */
    override val config: VideoGenerateResultQueryInterval
    get() {
        if (mockManager?.a("video_generate_result_query_interval") == true) {
            try {
                return mockManager!!.b("video_generate_result_query_interval", object : TypeToken<VideoGenerateResultQueryInterval>() {}.getType()) as VideoGenerateResultQueryInterval
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // When ExposedManager.d(key) returns true, the read is reported with ExposedManager.d(),
        // the thread name and the key; the lookup still goes on.
        mExposedManager.a("video_generate_result_query_interval")
        if (ExposedManager.d("video_generate_result_query_interval")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = video_generate_result_query_interval time = ${ExposedManager.d()} thread name = ${Thread.currentThread().getName()}")
            }
        }
        var value: VideoGenerateResultQueryInterval? = null
        var stringValue: String? = null
        if (mStickySettings.containsKey("video_generate_result_query_interval")) {
            value = mStickySettings.get("video_generate_result_query_interval") as VideoGenerateResultQueryInterval?
        } else {
            if (mCachedSettings.containsKey("video_generate_result_query_interval")) {
                value = mCachedSettings.get("video_generate_result_query_interval") as VideoGenerateResultQueryInterval?
                if (value == null) {
                    value = InstanceCache.a(VideoGenerateResultQueryInterval::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null video_generate_result_query_interval")
                    }
                }
            } else {
                // A null stored string makes Gson return null, which ends in the null branch
                // below; a parse exception instead yields the fallback and a report that carries
                // the raw string.
                if (mStorage != null && mStorage!!.g("video_generate_result_query_interval")) {
                    stringValue = mStorage!!.a("video_generate_result_query_interval")
                    try {
                        value = GSON.fromJson(stringValue, object : TypeToken<VideoGenerateResultQueryInterval>() {}.getType())
                    } catch (e: Exception) {
                        value = InstanceCache.a(VideoGenerateResultQueryInterval::class.java, mInstanceCreator).a()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$stringValue")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(VideoGenerateResultQueryInterval::class.java, mInstanceCreator).a()
                }
                // A non-null value goes into mCachedSettings; a null one is replaced by another
                // fallback, reported, and not cached.
                if (value != null) {
                    mCachedSettings.put("video_generate_result_query_interval", value)
                } else {
                    value = InstanceCache.a(VideoGenerateResultQueryInterval::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = video_generate_result_query_interval")
                    }
                }
            }
            if (value != null) {
                mStickySettings.put("video_generate_result_query_interval", value)
            }
        }
        // The !! throws NullPointerException only if the InstanceCache fallback also returned
        // null.
        return value!!
    }

    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // A differing stored marker means the local cache has to be read again for this setting
            if (-2033110088 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenerateQueryIntervalSettings")) {
                // This branch is reached when the stored integer differs from the constant. With
                // ExposedManager.b() true, the constant is saved only once LocalCache returned
                // data, so a null result leaves the mismatch and a later null call retries;
                // without that flag it is saved regardless.
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateQueryIntervalSettings", -2033110088)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateQueryIntervalSettings", -2033110088)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateQueryIntervalSettings", -2033110088)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenerateQueryIntervalSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // The LocalCache read here needs ExposedManager.b() true and metaInfo.e(name)
                // false, and each such read is followed by metaInfo.d(name).
                try {
                    if (settingsData == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.GenerateQueryIntervalSettings")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.GenerateQueryIntervalSettings")
                        }
                    }
                } catch (e: Throwable) {
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage = mStorage
        if (settingsData == null || storage == null) {
            return
        }
        // optString turns a nested JSON object into its text form, which config later parses with
        // Gson; without the key, neither Storage nor mCachedSettings changes.
        var jsonObject: JSONObject? = settingsData.a()
        if (jsonObject != null && jsonObject.has("video_generate_result_query_interval")) {
            storage.a("video_generate_result_query_interval", jsonObject.optString("video_generate_result_query_interval"))
            mCachedSettings.remove("video_generate_result_query_interval")
        }
        storage.b()
        metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.GenerateQueryIntervalSettings", settingsData.c())
    }

    companion object {
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
