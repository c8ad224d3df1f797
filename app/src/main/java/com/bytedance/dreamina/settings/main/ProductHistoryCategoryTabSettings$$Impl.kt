/*
 * Resolves the product history category tab config and persists updates to it for the settings
 * framework. A config read tries an optional mock override first, then a sticky map, then a cached
 * map, then Gson parsing of JSON held in the backing storage, and otherwise an instance built
 * through the creator. updateSettings writes a new JSON string for the key into storage and
 * removes the cached entry. Reads check the sticky map before the cache, so once this instance has
 * returned a value, later reads return that same object even after an update.
 */
package com.bytedance.dreamina.settings.main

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

class `ProductHistoryCategoryTabSettings$$Impl` : ProductHistoryCategoryTabSettings {
    private var mStickySettings: ConcurrentHashMap<String, Any>
    private var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds values parsed from storage; updateSettings removes the entry when new JSON for the key
     * arrives, so the next read that reaches this map parses storage again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    /**
     * Builds a fresh ProductHistoryCategoryTabConfig when asked for that class and returns null
     * for any other class; InstanceCache uses it for the fallback value whenever the lookup yields
     * nothing usable.
     */
    private var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    companion object {
        /**
         * One parser shared by all instances.
         */
        private val GSON = Gson()
    }

    constructor(storage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clz: Class<T>?): T? {
                return if (clz == ProductHistoryCategoryTabConfig::class.java) {
                    ProductHistoryCategoryTabConfig() as T
                } else {
                    null
                }
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ProductHistoryCategoryTabConfig
    get() {
        val mockManager = this.mockManager
        // When the mock check passes, its result is returned directly without touching either map;
        // if the cast or the call throws, the read falls through to the normal lookup.
        if (mockManager != null && mockManager.a("product_history_category_tab_config")) {
            try {
                return mockManager.b(
                    "product_history_category_tab_config",
                    object : TypeToken<ProductHistoryCategoryTabConfig>() {}.getType()
                ) as ProductHistoryCategoryTabConfig
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        mExposedManager!!.a("product_history_category_tab_config")
        // A true result only triggers a report that includes the time and the thread name; the
        // read still continues.
        if (ExposedManager.d("product_history_category_tab_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = product_history_category_tab_config time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}"
            )
        }

        var value: ProductHistoryCategoryTabConfig? = null

        // Sticky values keep the first value read for the rest of the process
        if (mStickySettings.containsKey("product_history_category_tab_config")) {
            value =
                (mStickySettings.get("product_history_category_tab_config") as ProductHistoryCategoryTabConfig)
        } else {
            // A key that is present with a null value still yields the fallback instance, and the
            // read reports the null.
            if (mCachedSettings.containsKey("product_history_category_tab_config")) {
                value =
                    mCachedSettings.get("product_history_category_tab_config") as ProductHistoryCategoryTabConfig?
                if (value == null) {
                    value = InstanceCache.a(ProductHistoryCategoryTabConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere("value == null product_history_category_tab_config")
                }
            } else {
                // Storage is read only when it is non-null and its check for the key passes;
                // otherwise the fallback instance is used.
                if (mStorage != null && mStorage!!.g("product_history_category_tab_config")) {
                    val json: String? = mStorage!!.a("product_history_category_tab_config")
                    try {
                        value = GSON.fromJson(
                            json,
                            object : TypeToken<ProductHistoryCategoryTabConfig>() {}.getType()
                        )
                    } catch (ex: Exception) {
                        // A parse failure falls back to the default instance and reports the raw
                        // JSON text with the exception.
                        value = InstanceCache.a(
                            ProductHistoryCategoryTabConfig::class.java,
                            mInstanceCreator
                        ).b()
                        iEnsure?.ensureNotReachHere(ex,"gson from json error$json")
                        ex.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        ProductHistoryCategoryTabConfig::class.java,
                        mInstanceCreator
                    ).b()
                }

                // Only non-null results are cached; Gson returns null for a null JSON string, and
                // that case falls back to the default with a report.
                if (value != null) {
                    mCachedSettings.put("product_history_category_tab_config", value)
                } else {
                    value = InstanceCache.a(
                        ProductHistoryCategoryTabConfig::class.java,
                        mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null key = product_history_category_tab_config")
                }
            }
            // Promotes whatever this read produced, so later reads take the sticky branch and skip
            // both the cache and storage.
            if (value != null) {
                mStickySettings.put("product_history_category_tab_config", value)
            }
        }

        // Throws NullPointerException only if every fallback also produced null.
        return value!!
    }

    /**
     * With null input, picks one of three branches from MetaInfo to decide whether to load data
     * from LocalCache. It then writes that data, or the data passed in, into storage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var newSettingsData: SettingsData? = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (newSettingsData == null) {
            // Branch taken when metaInfo.c for the key differs from 798386578: data is loaded from
            // LocalCache, and the same constant is passed to metaInfo.a when ExposedManager.b() is
            // false or the loaded data is non-null.
            if (798386578 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings")) {
                newSettingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b()) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings",
                            798386578
                        )
                    } else if (newSettingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings",
                            798386578
                        )
                    }
                } catch (throwable: Throwable) {
                    // On failure the constant is still passed to metaInfo.a when data was loaded,
                    // and the throwable is reported.
                    if (newSettingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings",
                            798386578
                        )
                    }
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            } else if (metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings",
                    ""
                )
            ) {
                // Branch taken when the two-argument metaInfo.c check returns true: data is loaded
                // unconditionally.
                newSettingsData =
                    LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Last branch: data is loaded only when ExposedManager.b() is true and
                    // metaInfo.e for the key is false, and metaInfo.d is then called for the key.
                    if ((newSettingsData == null
                                && ExposedManager.b()
                                && !metaInfo.e(
                            "common_settings_com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings"
                        ))
                    ) {
                        newSettingsData =
                            LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings")
                    }
                } catch (throwable: Throwable) {
                    iEnsure?.ensureNotReachHere(
                        throwable,
                        "isUseOneSpForAppSettingsStatic error"
                    )
                }
            }
        }

        val tempStorage: Storage? = mStorage
        // Nothing is written unless both data and storage exist.
        if (newSettingsData != null && tempStorage != null) {
            val jsonObject: JSONObject? = newSettingsData.a()
            // Storage is updated only when the JSON has the key; optString stores the value's
            // string form, so a nested object is stored as its JSON text and parsed by the next
            // read.
            if (jsonObject != null && jsonObject.has("product_history_category_tab_config")) {
                tempStorage.a(
                    "product_history_category_tab_config",
                    jsonObject.optString("product_history_category_tab_config")
                )
                mCachedSettings.remove("product_history_category_tab_config")
            }
            // Runs whether or not the key was present in the new data.
            tempStorage.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.main.ProductHistoryCategoryTabSettings",
                newSettingsData.c()
            )
        }
    }
}
