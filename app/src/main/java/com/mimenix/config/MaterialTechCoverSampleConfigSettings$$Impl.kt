/*
 * Resolves and stores the material_tech_cover_sample setting as a MaterialTechCoverSampleConfig.
 * Reading config tries a mock first, then a value pinned by an earlier read, then a cached parse,
 * then the JSON held in mStorage, and finally an InstanceCache default built by mInstanceCreator.
 * Each non-mocked read pins its result in the sticky map, so that instance keeps returning it.
 * updateSettings feeds the other direction: it takes the given SettingsData or one loaded from
 * LocalCache, writes the key's JSON text into mStorage and evicts the cached copy. A read that
 * misses the sticky map after an update therefore sees the new stored text, while a read that hits
 * it does not.
 */
package com.mimenix.config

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

class `MaterialTechCoverSampleConfigSettings$$Impl`(mStorage: Storage?) :
    MaterialTechCoverSampleConfigSettings {
    /**
     * First map consulted by config; entries are added on each non-mocked read and never removed
     * here.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed or defaulted value between storage reads; only updateSettings removes the
     * key.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Factory used by InstanceCache for defaults; it returns a no-arg
     * MaterialTechCoverSampleConfig, whose sampleRate is 0.1, and null for any other class.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
            if (clazz == MaterialTechCoverSampleConfig::class.java) {
                return MaterialTechCoverSampleConfig() as T
            }
            return null
        }
    }
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        /**
         * Shared by every instance of this class for parsing stored JSON.
         */
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }
    }

    init {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Example order: with no mock, an empty sticky map and an empty cache, stored text like
     * {"sample_rate":0.5} is parsed, cached, pinned and returned with sampleRate 0.5.
     */
    override val config: MaterialTechCoverSampleConfig get() {
        val mock = mockManager?.a("material_tech_cover_sample")
        // A failed cast, including a null mock result, is caught and printed, and the lookup falls
        // through to the normal sources.
        if (mock != null && mock!!) {
            try {
                return mockManager?.b(
                    "material_tech_cover_sample",
                    object : TypeToken<MaterialTechCoverSampleConfig>() {
                    }.getType()
                ) as MaterialTechCoverSampleConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("material_tech_cover_sample")
        val useDefault = ExposedManager.d("material_tech_cover_sample")
        // Only a report is raised here; the value is still resolved normally below.
        if (useDefault) {
            iEnsure?.ensureNotReachHere(
                "get settings key = material_tech_cover_sample time = " + ExposedManager.d()
                    + " thread name = " + Thread.currentThread().getName()
            )
        }
        // The null check in the cached branch handles updateSettings removing the entry between
        // containsKey and get, as ConcurrentHashMap stores no null values.
        var value: MaterialTechCoverSampleConfig?
        if (mStickySettings.containsKey("material_tech_cover_sample")) {
            value = mStickySettings["material_tech_cover_sample"] as MaterialTechCoverSampleConfig?
        } else {
            if (mCachedSettings.containsKey("material_tech_cover_sample")) {
                value = mCachedSettings["material_tech_cover_sample"] as MaterialTechCoverSampleConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        MaterialTechCoverSampleConfig::class.java,
                        mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null material_tech_cover_sample")
                }
            } else {
                val storage = mStorage
                // Without storage, or when it does not report the key, the InstanceCache default
                // is used and still cached.
                if (storage != null && storage.g("material_tech_cover_sample")) {
                    val storageValue = storage.a("material_tech_cover_sample")
                    try {
                        // A stored JSON null yields null here, which the check below replaces with
                        // the default and reports.
                        value = GSON?.fromJson<MaterialTechCoverSampleConfig>(
                            storageValue,
                            object : TypeToken<MaterialTechCoverSampleConfig>() {
                            }.getType())
                    } catch (e: Exception) {
                        // 反序列化异常
                        value = InstanceCache.a(MaterialTechCoverSampleConfig::class.java, mInstanceCreator).a()
                        // On unparseable text the default is used and cached, so the same text is
                        // not parsed again until updateSettings evicts the entry.
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + storageValue)
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(MaterialTechCoverSampleConfig::class.java, mInstanceCreator).a()
                }
                // A default created here is not cached, but the pinning step below still stores it
                // in the sticky map.
                if (value != null) {
                    mCachedSettings["material_tech_cover_sample"] = value
                } else {
                    value = InstanceCache.a(MaterialTechCoverSampleConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = material_tech_cover_sample")
                }
            }
            // After this put, later reads on this instance return this object even if storage
            // changes.
            if (value != null) {
                mStickySettings.put("material_tech_cover_sample", value)
            }
        }
        // Throws only if the InstanceCache default was null on the path taken.
        return value!!
    }

    /**
     * Null data triggers the LocalCache loading rules below; non-null data goes straight to the
     * storage write.
     */
    override fun updateSettings(data: SettingsData?) {
        var dataValue: SettingsData? = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (dataValue == null) {
            // Example: on the first null-data call no -1039642333 is recorded, so LocalCache is
            // read; if ExposedManager.b() is true and that read returns null, nothing is recorded
            // and the next call reads again.
            if (-1039642333 != metaInfo.c("common_settings_com.mimenix.config.MaterialTechCoverSampleConfigSettings")) {
                dataValue = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (dataValue != null) {
                            metaInfo.a("common_settings_com.mimenix.config.MaterialTechCoverSampleConfigSettings", -1039642333)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.config.MaterialTechCoverSampleConfigSettings", -1039642333)
                    }
                } catch (t: Throwable) {
                    // Recording the constant even after a throw, as long as data was loaded, keeps
                    // later calls out of this branch.
                    if (dataValue != null) {
                        metaInfo.a("common_settings_com.mimenix.config.MaterialTechCoverSampleConfigSettings", -1039642333)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.config.MaterialTechCoverSampleConfigSettings", "")) {
                // After the constant is recorded, a true metaInfo.c result for this key makes each
                // null-data call reload from LocalCache.
                dataValue = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Here a load also needs ExposedManager.b() to be true and metaInfo.e to be
                    // false for the key; metaInfo.d is called after loading.
                    if (dataValue == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.config.MaterialTechCoverSampleConfigSettings")) {
                        dataValue = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.config.MaterialTechCoverSampleConfigSettings")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage: Storage? = mStorage
        // With no storage or no data, the call returns without writing anything.
        if (dataValue != null && storage != null) {
            val jsonObject: JSONObject? = dataValue?.a()
            // The nested JSON is stored as text through optString; payloads lacking the key change
            // neither storage nor the cache.
            if (jsonObject != null && jsonObject!!.has("material_tech_cover_sample")) {
                storage.a("material_tech_cover_sample", jsonObject.optString("material_tech_cover_sample"))
                // Evicting the cached copy makes the next non-sticky read parse the new text.
                mCachedSettings.remove("material_tech_cover_sample")
            }
            // Called on each update that reaches storage, whether the key was present or not.
            storage.b()
            // dataValue.c() is recorded under this class's metaInfo key after each write.
            metaInfo.b("common_settings_com.mimenix.config.MaterialTechCoverSampleConfigSettings", dataValue!!.c())
        }
    }
}
