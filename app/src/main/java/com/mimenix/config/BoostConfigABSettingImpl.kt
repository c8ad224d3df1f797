/*
 * Serves a BoostConfigAB for the key boost_pefermance_config and takes in new settings data for
 * it. A read tries the mock manager first, then mStickySettings, then mCachedSettings, then parses
 * JSON from mStorage with Gson. When those give nothing, it falls back to a value from
 * InstanceCache built with mInstanceCreator. updateSettings writes new JSON into mStorage and
 * drops only the cached entry, so an instance that already has a sticky value keeps returning it.
 * Unexpected states are passed to iEnsure.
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
import java.util.concurrent.ConcurrentHashMap

/**
 * With a null mStorage, reads always fall back to InstanceCache and updateSettings stores nothing.
 */
class  `BoostConfigABSetting$$Impl`(private val mStorage: Storage?): BoostConfigABSetting {
    companion object{
        private val GSON = Gson()
    }
    /**
     * Once set, this value wins over every source but the mock for the life of the instance;
     * nothing here clears it.
     */
    private var mStickySettings = ConcurrentHashMap<String,Any?>()
    private var mTransientSettings = ConcurrentHashMap<String,Any?>()
    private var mCachedSettings = ConcurrentHashMap<String,Any?>()
    private var mockManager: MockManager? = MockManager.f

    /**
     * Builds a default BoostConfigAB with enable false for that class only and returns null for
     * any other class.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            if (c == BoostConfigAB::class.java) {
                return BoostConfigAB() as T
            }
            return null

        }
    }

    private var mExposedManager = ExposedManager.a(GlobalConfig.b())

    override val config: BoostConfigAB get() {
        mockManager?.let {
            // If the mock check for the key is true, the mock's value is returned; an exception is
            // printed and the normal lookup continues.
            if (it.a("boost_pefermance_config")) {
                try {
                    val type = object : TypeToken<BoostConfigAB>() {}.type
                    return it.b("boost_pefermance_config", type)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mExposedManager.a("boost_pefermance_config")
        var value: BoostConfigAB? = null

        if (ExposedManager.d("boost_pefermance_config")) {
            iEnsure?.ensureNotReachHere("get settings key = "
                    + "boost_pefermance_config" + " time = " + ExposedManager.d()
                    + " thread name = " + Thread.currentThread().name)
        }
        if (mStickySettings.containsKey("boost_pefermance_config")) {
            value = mStickySettings["boost_pefermance_config"] as BoostConfigAB?
        } else if (mCachedSettings.containsKey("boost_pefermance_config")) {
            value = mCachedSettings["boost_pefermance_config"] as BoostConfigAB?
            if (value == null) {

                value =
                    InstanceCache.a(BoostConfigAB::class.java, mInstanceCreator).b()
                        .also {
                            iEnsure?.ensureNotReachHere(
                                "value == null " + "boost_pefermance_config"
                            )
                        }
            }
        } else {
            // Example: if the fetched string is {"enable":true}, Gson yields a BoostConfigAB whose
            // isEnabled() is true; malformed JSON lands in the catch and takes the fallback value.
            if (mStorage?.g("boost_pefermance_config") == true) {
                val json = mStorage.a("boost_pefermance_config")
                try {
                    value = GSON.fromJson(
                        json,
                        object : TypeToken<BoostConfigAB>() {}.type
                    ) as BoostConfigAB?
                } catch (e: Exception) {
                    value =
                        InstanceCache.a(BoostConfigAB::class.java, mInstanceCreator).b()
                            .also {
                                iEnsure?.ensureNotReachHere(
                                    e, "gson from json error" + json
                                )
                            }
                    e.printStackTrace()
                }
            } else {
                value =
                    InstanceCache.a(BoostConfigAB::class.java, mInstanceCreator).b()
            }
            // Gson returns null for null JSON, so that case gets the fallback and is reported
            // instead of being cached.
            if (value != null) {
                mCachedSettings["boost_pefermance_config"] = value
            } else {
                value =
                    InstanceCache.a(BoostConfigAB::class.java, mInstanceCreator).b()
                        .also {
                            iEnsure?.ensureNotReachHere(
                                "value == null key = boost_pefermance_config"
                            )
                        }

            }
        }
        // The null check matters because ConcurrentHashMap throws on null values; the !! below
        // fails only if the fallback was null too.
        if (value != null) {
            mStickySettings["boost_pefermance_config"] = value
        }
        return value!!
    }

    private var iEnsure: IEnsure? = null

    init {
        iEnsure = IEnsureWrapper.getInstance()

    }

    override fun updateSettings(data: SettingsData?) {
        val info = MetaInfo.a(GlobalConfig.b())
        var resultData = data
        if (resultData == null) {
            // When the value stored for this key equals the constant, a second check chooses
            // between loading LocalCache outright and loading it only when ExposedManager.b() is
            // true and info.e is false, followed by info.d for the key.
            if (391109767 ==
                    info.c("common_settings_com.mimenix.config.BoostConfigABSetting")) {
                if (info.c("common_settings_com.mimenix.config.BoostConfigABSetting", "")) {
                    resultData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (resultData == null
                                && ExposedManager.b()
                                && !info.e("common_settings_com.mimenix.config.BoostConfigABSetting")) {
                            resultData = LocalCache.a(GlobalConfig.b()).a("")
                            info.d("common_settings_com.mimenix.config.BoostConfigABSetting")
                        }
                    } catch (throwable: Throwable) {
                        iEnsure?.ensureNotReachHere(throwable,
                                "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // Otherwise LocalCache is loaded and the constant is recorded for the key: always
                // when ExposedManager.b() is false, and only if data was loaded when that call is
                // true or throws.
                resultData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (resultData != null) {
                            info.a(
                                "common_settings_com.mimenix.config.BoostConfigABSetting",
                                391109767)
                        }
                    } else {
                        info.a(
                            "common_settings_com.mimenix.config.BoostConfigABSetting",
                            391109767)
                    }
                } catch (e: Throwable) {
                    if (resultData != null) {
                        info.a(
                            "common_settings_com.mimenix.config.BoostConfigABSetting",
                            391109767)
                    }
                    iEnsure?.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                }

            }
        }
        val storage = mStorage
        // Nothing is written without both data and storage. When the JSON has the key, the cached
        // entry is dropped, so the next non-sticky read parses the new string.
        if (resultData != null && null != storage) {
            val json = resultData.a()
            if (json != null && json.has("boost_pefermance_config")) {
                storage.a("boost_pefermance_config",
                        json.optString("boost_pefermance_config"))
                mCachedSettings.remove("boost_pefermance_config")
            }
            storage.b()
            info.b(
                "common_settings_com.mimenix.config.BoostConfigABSetting",
                resultData.c()
            )
        }
    }
}
