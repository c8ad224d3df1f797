/*
 * Resolves the ImageGenAgentExperimentConfig stored under key lv_dynamic_ab_image_gen_agent, and
 * refreshes it from incoming settings data. The config getter tries the mock manager, then
 * mStickySettings, then mCachedSettings, then the JSON string in mStorage parsed with Gson. If
 * none of these yields a value, it uses a default from InstanceCache and mInstanceCreator.
 * Whatever it resolves is kept in mStickySettings, so later reads return that same object.
 * updateSettings writes the key's new string into mStorage and drops the mCachedSettings entry.
 */
package com.bytedance.dreamina.settings.inputbox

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
 * With a null mStorage, the getter goes straight to the default instance and updateSettings writes
 * nothing.
 */
class `ImageGenAgentExperimentSettings$$Impl`(private var mStorage: Storage?) : ImageGenAgentExperimentSettings {

    override val config: ImageGenAgentExperimentConfig?
    get() {
        var value: ImageGenAgentExperimentConfig? = null
        // When MockManager.f is set and its a check passes for the key, the b result is returned;
        // run is inline, so that return leaves the getter itself. A failed cast only prints the
        // trace and continues down the chain.
        mockManager?.run {
            if (a("lv_dynamic_ab_image_gen_agent")) {
                try {
                    value = b(
                        "lv_dynamic_ab_image_gen_agent",
                        object : TypeToken<ImageGenAgentExperimentConfig?>() {}.type
                    ) as ImageGenAgentExperimentConfig?
                    return value
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }
        mExposedManager!!.a("lv_dynamic_ab_image_gen_agent")
        // When ExposedManager.d passes for the key, the read is reported with the time value and
        // thread name, but it still proceeds.
        if (ExposedManager.d("lv_dynamic_ab_image_gen_agent") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere(
                "get settings key = lv_dynamic_ab_image_gen_agent time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        // A sticky value wins over cache and storage, so it outlives updateSettings, which clears
        // only mCachedSettings.
        if (mStickySettings.containsKey("lv_dynamic_ab_image_gen_agent")) {
            value = mStickySettings["lv_dynamic_ab_image_gen_agent"] as ImageGenAgentExperimentConfig?
            return value
        }
        if (mCachedSettings.containsKey("lv_dynamic_ab_image_gen_agent")) {
            value = mCachedSettings["lv_dynamic_ab_image_gen_agent"] as ImageGenAgentExperimentConfig?
            if (value == null) {
                value = InstanceCache.a(
                    ImageGenAgentExperimentConfig::class.java,
                    mInstanceCreator
                )!!.a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null lv_dynamic_ab_image_gen_agent")
                }
            }
        } else {
            // On a cache miss, the string from a(key) is parsed only when mStorage exists and its
            // g check passes; otherwise the default instance is used.
            if (mStorage != null && mStorage!!.g("lv_dynamic_ab_image_gen_agent")) {
                val json = mStorage!!.a("lv_dynamic_ab_image_gen_agent")
                try {
                    // Gson returns null for null input, which ends in the default branch below;
                    // malformed JSON throws and also yields the default, reported together with
                    // the raw string.
                    value = GSON.fromJson(json, object : TypeToken<ImageGenAgentExperimentConfig?>() {}.type)
                } catch (e: java.lang.Exception) {
                    value = InstanceCache.a(
                        ImageGenAgentExperimentConfig::class.java,
                        mInstanceCreator
                    )!!.a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                    }
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(ImageGenAgentExperimentConfig::class.java, mInstanceCreator)!!.a()
            }
            // ConcurrentHashMap rejects null values, so only a non-null result is cached; a null
            // result is replaced by the default, which is reported and not cached.
            if (value != null) {
                mCachedSettings["lv_dynamic_ab_image_gen_agent"] = value
            } else {
                value = InstanceCache.a(ImageGenAgentExperimentConfig::class.java, mInstanceCreator)!!.a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = lv_dynamic_ab_image_gen_agent")
                }
            }
        }
        if (value != null) {
            mStickySettings["lv_dynamic_ab_image_gen_agent"] = value
        }
        return value
    }

    /**
     * Nothing is written unless both data and mStorage end up non-null; with a null settingsData,
     * data may instead come from LocalCache.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var data: SettingsData? = settingsData
        // Without fresh data, fall back to the locally cached settings data
        if (data == null) {
            // Taken when metaInfo.c for this settings name differs from -1623780567; the constant
            // is then recorded through metaInfo.a, so the next null call takes the else branch.
            // When ExposedManager.b() is true, it is recorded only if data was loaded.
            if (-1623780567 != metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings"
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings",
                                -1623780567
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings",
                            -1623780567
                        )
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings",
                            -1623780567
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(
                            e,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            } else {
                // Once the constant is recorded, data is loaded when metaInfo.c(name, "") passes.
                // Failing that, it is loaded when ExposedManager.b() holds and metaInfo.e(name)
                // does not, followed by metaInfo.d(name).
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings",
                        ""
                    )
                ) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b() && !metaInfo.e(
                                "common_settings_com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings"
                            )
                        ) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                e,
                                "isUseOneSpForAppSettingsStatic error"
                            )
                        }
                    }
                }
            }
        }
        if (data != null && mStorage != null) {
            val newJsonObject = data!!.a()
            if (newJsonObject != null) {
                // Only a payload carrying the key overwrites storage. Removing the cached entry
                // makes the next read parse storage again, unless a sticky value already exists.
                if (newJsonObject.has("lv_dynamic_ab_image_gen_agent")) {
                    mStorage!!.a(
                        "lv_dynamic_ab_image_gen_agent",
                        newJsonObject.optString("lv_dynamic_ab_image_gen_agent")
                    )
                    mCachedSettings.remove("lv_dynamic_ab_image_gen_agent")
                }
            }
            // Runs even when the key was absent, then records data.c() under this settings name in
            // MetaInfo.
            mStorage!!.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.inputbox.ImageGenAgentExperimentSettings",
                data!!.c()
            )
        }
    }

    companion object {
        private val GSON: Gson = Gson()
    }

    /**
     * Holds values returned by the getter and is checked before cache or storage; nothing in this
     * class removes its entries.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any?>()

    private val mTransientSettings = ConcurrentHashMap<String, Any?>()

    /**
     * Holds parsed storage values, which updateSettings clears per key so a newly stored string is
     * read again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()

    private val mockManager: MockManager? = MockManager.f

    /**
     * Passed to InstanceCache.a for every default; it returns a new ImageGenAgentExperimentConfig
     * for that class and null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(cls: Class<T>): T? {
            return if (cls == ImageGenAgentExperimentConfig::class.java) {
                ImageGenAgentExperimentConfig() as T
            } else {
                null
            }
        }
    }

    private val mExposedManager: ExposedManager? = ExposedManager.a(GlobalConfig.b())

    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()
}
