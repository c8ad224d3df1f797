/*
 * Supplies the filter_panel_optimize settings object and refreshes its stored JSON when settings
 * data arrives. The config getter checks layers in order: a mocked value, then mStickySettings,
 * then mCachedSettings, then JSON in mStorage parsed with the shared Gson. If none of those yields
 * a value, it uses an instance from InstanceCache built through mInstanceCreator. The first
 * resolved value is pinned in mStickySettings, so later reads on the same object return it even
 * after updateSettings clears mCachedSettings. updateSettings copies the key's raw JSON string
 * into mStorage and drops the cached entry; given null data, it uses MetaInfo markers to decide
 * whether to load data from LocalCache.
 */
package com.mimenix.libeffect.settings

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

/**
 * With a null Storage, the getter never parses stored JSON and updateSettings skips its write
 * step.
 */
class `FilterPanelOptimizeSettings$$Impl`(mStorage: Storage?) : FilterPanelOptimizeSettings {

    private var mStorage: Storage? = null

    private var mExposedManager: ExposedManager? = null

    private var mockManager: MockManager? = MockManager.f

    private var iEnsure: IEnsure? = null

    /**
     * Builds a FilterPanelOptimize only when asked for that exact class; any other type yields
     * null.
     */
    private var mInstanceCreator: InstanceCreator? = object : InstanceCreator {
        override fun <T : Any?> create(type: Class<T>): T? {
            if (type == FilterPanelOptimize::class.java) {
                return FilterPanelOptimize() as T?
            }

            return null
        }
    }

    /**
     * Holds the first value the getter resolves; it is checked before every layer except mocks and
     * is never cleared here.
     */
    private var  mStickySettings = ConcurrentHashMap<String, Any>()

    private var  mTransientSettings = ConcurrentHashMap<String, Any>()

    /**
     * Holds the resolved value until updateSettings removes the entry after storing new JSON.
     */
    private var  mCachedSettings = ConcurrentHashMap<String, Any>()

    init {
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: FilterPanelOptimize
    get() {
        // A mocked value takes precedence over stored settings
        val mt = mockManager
        if (mt != null && mt.a("filter_panel_optimize")) {
            try {
                val mockValue =  mt.b("filter_panel_optimize", object : TypeToken<FilterPanelOptimize>() {}.type) as FilterPanelOptimize
                return mockValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager!!.a("filter_panel_optimize")
        // When ExposedManager.d returns true for the key, the read is reported through iEnsure
        // with the thread name, but the lookup still continues.
        if (ExposedManager.d("filter_panel_optimize")) {
            iEnsure?.ensureNotReachHere("get settings key = filter_panel_optimize time = " + ExposedManager.d() + " thread name = " +
                Thread.currentThread().name)
        }
        var value: FilterPanelOptimize? = null
        if (mStickySettings.containsKey("filter_panel_optimize")) {
          value = mStickySettings["filter_panel_optimize"] as FilterPanelOptimize?
        } else {
            if (mCachedSettings.containsKey("filter_panel_optimize")) {
                value = mCachedSettings["filter_panel_optimize"] as FilterPanelOptimize?
                if (value == null) {
                  value = InstanceCache.a(FilterPanelOptimize::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null filter_panel_optimize")
                }
            } else {
                val mt = mStorage
                if (mt != null && mt.g("filter_panel_optimize")) {
                    val jsonStr = mt.a("filter_panel_optimize")
                    try {
                        value = mGSON.fromJson<FilterPanelOptimize>(jsonStr, object : TypeToken<FilterPanelOptimize>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(FilterPanelOptimize::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error" + jsonStr)
                        e.printStackTrace()
                    }
                } else{
                    // A key absent from storage gets the fallback instance, which is cached below
                    // just like a parsed value.
                    value = InstanceCache.a(FilterPanelOptimize::class.java, mInstanceCreator).a()
                }

                // A null parse result is replaced by the fallback instance and is not put into
                // mCachedSettings.
                if (value != null) {
                  mCachedSettings["filter_panel_optimize"] = value
                } else {
                  value = InstanceCache.a(FilterPanelOptimize::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = filter_panel_optimize")
                }
            }
            if (value != null) {
                mStickySettings.put("filter_panel_optimize", value)
            }
        }
        // If every source produced null, the !! throws a NullPointerException.
        return value!!
    }


    /**
     * Non-null data is used as given; only null data triggers the MetaInfo checks that may load
     * LocalCache data instead.
     */
    override fun updateSettings(data: SettingsData?) {
        val mGlobalConfig = GlobalConfig.b()
        val mInfo = MetaInfo.a(mGlobalConfig)
        var mData = data
        if (mData == null) {
            // Reload from the local cache when the stored marker does not match this settings class
            if (-946093473 != mInfo.c("common_settings_com.mimenix.libeffect.settings.FilterPanelOptimizeSettings")) {
                mData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the marker is saved only if local data was
                    // found; otherwise it is always saved, and a throw here still saves it when
                    // data exists.
                    if (ExposedManager.b()) {
                        if (mData != null) {
                            mInfo.a("common_settings_com.mimenix.libeffect.settings.FilterPanelOptimizeSettings", -946093473)
                        }
                    } else {
                        mInfo.a("common_settings_com.mimenix.libeffect.settings.FilterPanelOptimizeSettings", -946093473)
                    }
                } catch (e: Throwable) {
                    if (mData != null) {
                        mInfo.a("common_settings_com.mimenix.libeffect.settings.FilterPanelOptimizeSettings", -946093473)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }

            } else {
                // With a matching marker, data is loaded when mInfo.c returns true; otherwise, if
                // ExposedManager.b() holds and mInfo.e is false, data is loaded and mInfo.d is
                // called for the key.
                if (mInfo.c("common_settings_com.mimenix.libeffect.settings.FilterPanelOptimizeSettings", "")) {
                    mData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (mData == null && ExposedManager.b()) {
                            if (!mInfo.e("common_settings_com.mimenix.libeffect.settings.FilterPanelOptimizeSettings")) {
                                mData = LocalCache.a(GlobalConfig.b()).a("")
                                mInfo.d("common_settings_com.mimenix.libeffect.settings.FilterPanelOptimizeSettings")
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }

                }
            }

        }
        val mt = mStorage
        if (mData != null && mt != null) {
            val mJson = mData.a() as JSONObject?
            if (mJson != null && mJson!!.has("filter_panel_optimize")) {
                // optString turns the value into text, so only this key's JSON is stored and other
                // keys in the object are ignored.
                val jsonValue = mJson!!.optString("filter_panel_optimize")
                mt.a("filter_panel_optimize", jsonValue)
                // Clearing the cached entry makes the next non-sticky read parse the newly stored
                // string.
                mCachedSettings.remove("filter_panel_optimize")
            }
            // These two calls run whenever data and storage exist, even if the JSON lacked the
            // key.
            mt.b()
            mInfo.b("common_settings_com.mimenix.libeffect.settings.FilterPanelOptimizeSettings", mData.c())
        }
    }

    companion object {
        /**
         * One Gson instance is shared by every instance through the companion object.
         */
        private val mGSON: Gson = Gson()
    }
}
