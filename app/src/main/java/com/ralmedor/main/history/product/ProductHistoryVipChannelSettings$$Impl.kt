/*
 * Implements ProductHistoryVipChannelSettings by resolving the single key
 * lv_dynamic_ab_for_vip_channel into a ProductHistoryVipChannelConfig. The config getter tries the
 * mock manager first, then a sticky map, then a cached map, and only then parses JSON from storage
 * with Gson. When none of these yields a value, it uses an instance built through InstanceCache
 * and the local InstanceCreator. updateSettings writes new JSON for the key into storage and drops
 * the cached entry. The three ConcurrentHashMaps are the state shared between the getter and
 * updateSettings.
 */
package com.ralmedor.main.history.product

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

class `ProductHistoryVipChannelSettings$$Impl` : ProductHistoryVipChannelSettings {

    /**
     * Holds the value from the first read that returned non-null. The getter returns it before
     * looking at the cache or storage, and nothing in this class ever removes it.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Holds the parsed or default config for the key. updateSettings removes the key whenever it
     * writes new JSON, which sends the next read that misses the sticky map back to storage.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Builds a fresh ProductHistoryVipChannelConfig only when asked for that exact class;
        // every other class gets null.
        mInstanceCreator = object: InstanceCreator {
            override fun <T> create(cls: Class<T>?): T? {
                if (cls == ProductHistoryVipChannelConfig::class.java) {
                    return ProductHistoryVipChannelConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        /**
         * One Gson instance shared by all instances, used only to parse the stored JSON string.
         */
        private val GSON: Gson = Gson()
    }

    override val config: ProductHistoryVipChannelConfig?
        get() {
        val mockManager = this.mockManager
        // A mock entry for the key short-circuits every other source. If fetching or casting it
        // throws, the exception is printed and normal resolution continues below.
        if (mockManager != null && mockManager.a("lv_dynamic_ab_for_vip_channel")) {
            try {
                return mockManager.b("lv_dynamic_ab_for_vip_channel", object :
                    TypeToken<ProductHistoryVipChannelConfig?>() {}.type) as ProductHistoryVipChannelConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("lv_dynamic_ab_for_vip_channel")
        var value: ProductHistoryVipChannelConfig?
        if (ExposedManager.d("lv_dynamic_ab_for_vip_channel") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere(
                "get settings key = lv_dynamic_ab_for_vip_channel time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        // Once read, a value stays sticky; later updates only refresh the cached copy.
        if (mStickySettings.containsKey("lv_dynamic_ab_for_vip_channel")) {
            value = mStickySettings["lv_dynamic_ab_for_vip_channel"] as ProductHistoryVipChannelConfig?
            return value
        }
        // If the cached fetch comes back null, the InstanceCache default stands in and a
        // diagnostic is reported. Nothing is written to the cache on this path.
        if (mCachedSettings.containsKey("lv_dynamic_ab_for_vip_channel")) {
            val cache: ProductHistoryVipChannelConfig? =
                mCachedSettings["lv_dynamic_ab_for_vip_channel"] as ProductHistoryVipChannelConfig?
            value = cache ?: InstanceCache.a(
                ProductHistoryVipChannelConfig::class.java,
                mInstanceCreator
            ).b()
            if (cache == null && iEnsure != null) {
                iEnsure!!.ensureNotReachHere("value == null lv_dynamic_ab_for_vip_channel")
            }
        } else {
            val json: String?
            if (mStorage != null && mStorage!!.g("lv_dynamic_ab_for_vip_channel")) {
                json = mStorage!!.a("lv_dynamic_ab_for_vip_channel")
                try {
                    val hashSet: ProductHistoryVipChannelConfig? = GSON.fromJson(
                        json, object :
                            TypeToken<ProductHistoryVipChannelConfig?>() {}.type
                    )
                    value = hashSet
                } catch (e: Exception) {
                    // A parse failure falls back to the default instance and reports the offending
                    // JSON text alongside the exception.
                    value = InstanceCache.a(
                        ProductHistoryVipChannelConfig::class.java,
                        mInstanceCreator
                    ).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "gson from json error" + json)
                    }
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(
                    ProductHistoryVipChannelConfig::class.java,
                    mInstanceCreator
                ).b()
            }
            // Only non-null results are cached. If Gson yields null, the default instance is
            // returned uncached, so the next read that misses the sticky map tries storage again.
            if (value != null) {
                mCachedSettings["lv_dynamic_ab_for_vip_channel"] = value
            } else {
                value = InstanceCache.a(
                    ProductHistoryVipChannelConfig::class.java,
                    mInstanceCreator
                ).b()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = lv_dynamic_ab_for_vip_channel")
                }
            }
        }
        // Whatever resolved here becomes sticky, including an uncached default. Later calls then
        // return this same object even after updateSettings runs.
        value?.let {
            mStickySettings["lv_dynamic_ab_for_vip_channel"] = it
        }

        return value
    }

    /**
     * With null input, a SettingsData is first loaded from LocalCache, depending on the stamp that
     * MetaInfo holds for this class. Then, if storage exists, the key's string from that data's
     * JSON is written to storage and the cached copy is dropped. After that, storage b is called
     * and the data's c value is recorded in MetaInfo.
     */
    override fun updateSettings(setting: SettingsData?) {
        var settings = setting
        var value: SettingsData? = null
        var json: JSONObject? = null
        var str: String? = null
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settings == null) {
            // -315609054 is the version stamp stored in MetaInfo for this settings class.
            if (-315609054 == metaInfo.c("common_settings_com.ralmedor.main.history.product.ProductHistoryVipChannelSettings") ) {
                // When the stamp matches, this check decides whether LocalCache is read
                // unconditionally. Otherwise it is read only when ExposedManager.b holds and
                // metaInfo.e is false, after which metaInfo.d is called for the class.
                if (metaInfo.c("common_settings_com.ralmedor.main.history.product.ProductHistoryVipChannelSettings", "")) {
                    value = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (settings == null && ExposedManager.b() && !metaInfo.e("common_settings_com.ralmedor.main.history.product.ProductHistoryVipChannelSettings")) {
                            value = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.ralmedor.main.history.product.ProductHistoryVipChannelSettings")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            } else {
                // On a stamp mismatch, LocalCache is read and the stamp is written back. When
                // ExposedManager.b holds, the stamp is written only if the load returned data.
                value = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (value != null) {
                            metaInfo.a("common_settings_com.ralmedor.main.history.product.ProductHistoryVipChannelSettings", -315609054)
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.ralmedor.main.history.product.ProductHistoryVipChannelSettings", -315609054)
                    }
                } catch (e2: Throwable) {
                    // If the checks throw, the stamp is still written as long as data was loaded.
                    if (value != null) {
                        metaInfo.a("common_settings_com.ralmedor.main.history.product.ProductHistoryVipChannelSettings", -315609054)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
            settings = value
        }
        if (settings != null) {
            val storage = mStorage
            if (storage != null) {
                json = settings.a()
                // A key absent from the JSON leaves str null. Storage then keeps its old value and
                // the cache is not cleared, while storage b and the MetaInfo update still run.
                str = if (json != null && json.has("lv_dynamic_ab_for_vip_channel")) {
                    json.optString("lv_dynamic_ab_for_vip_channel")
                } else {
                    null
                }
                if (str != null) {
                    storage.a("lv_dynamic_ab_for_vip_channel", str)
                    // Dropping the cached copy makes the next getter call that misses the sticky
                    // map reparse the newly stored JSON.
                    mCachedSettings.remove("lv_dynamic_ab_for_vip_channel")
                }
                storage.b()
                metaInfo.b("common_settings_com.ralmedor.main.history.product.ProductHistoryVipChannelSettings", settings.c())
            }
        }
    }
}
