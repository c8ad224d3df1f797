/*
 * Serves the AiFunctionAbConfig stored under the key dreamina_ai_function_ui. The config getter
 * checks mockManager, then mStickySettings, then mCachedSettings, then Gson-parsed JSON in
 * mStorage, and lastly a default produced via mInstanceCreator. updateSettings copies the key's
 * JSON into mStorage and removes the cached entry, pulling data from LocalCache when the caller
 * passes null. mStickySettings is never cleared, so once a non-null value has been read,
 * non-mocked reads keep returning it.
 */
package com.bytedance.dreamina.settings.aifunction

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

class `AiFunctionAbConfigSettings$$Impl`(mStorage: Storage?) :
    AiFunctionAbConfigSettings {

    private val mExposedManager: ExposedManager
    private val mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Looked up first on each non-mocked read; updateSettings leaves it alone.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?>
    /**
     * Read only when mStickySettings lacks the key; updateSettings deletes the entry when it
     * stores new JSON.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?>
    private var mStorage: Storage? = null
    private var iEnsure: IEnsure? = null
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator

    init {
        mStickySettings = ConcurrentHashMap<String, Any?>()
        mTransientSettings = ConcurrentHashMap<String, Any?>()
        mCachedSettings = ConcurrentHashMap<String, Any?>()
        mockManager = MockManager.f
        // Builds AiFunctionAbConfig() (group "v0") for that class and returns null otherwise;
        // every default below is InstanceCache.a with this creator, then resolveDefault().
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == AiFunctionAbConfig::class.java) return AiFunctionAbConfig() as T
                return null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        private val GSON = Gson()
    }

    override val config: AiFunctionAbConfig?
        get() {
            // If mockManager.a accepts the key, the cast result of mockManager.b is returned
            // immediately, bypassing the exposure step and both maps; an exception there is
            // printed and the regular lookup runs.
            if (mockManager != null && mockManager.a("dreamina_ai_function_ui")) {
                try {
                    return mockManager.b(
                        "dreamina_ai_function_ui",
                        object : TypeToken<AiFunctionAbConfig?>() {}.type
                    ) as AiFunctionAbConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Called on every non-mocked read; when ExposedManager.d accepts the key, a report
            // with the key, ExposedManager.d() and the current thread name goes to iEnsure, and
            // the read goes on.
            mExposedManager.a("dreamina_ai_function_ui")
            if (ExposedManager.d("dreamina_ai_function_ui")) {
                if (iEnsure != null) {
                    iEnsure?.ensureNotReachHere(
                        "get settings key = " + "dreamina_ai_function_ui" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                    )
                }
            }
            // Sticky values stay fixed once read; cached values are dropped when new settings arrive.
            var value: AiFunctionAbConfig? = null
            // A sticky hit wins even after updateSettings has stored newer JSON, so this instance
            // only sees new JSON before its first successful read.
            if (mStickySettings.containsKey("dreamina_ai_function_ui")) {
                value = mStickySettings.get("dreamina_ai_function_ui") as AiFunctionAbConfig?
            } else {
                if (mCachedSettings.containsKey("dreamina_ai_function_ui")) {
                    value = mCachedSettings.get("dreamina_ai_function_ui") as AiFunctionAbConfig?
                    if (value == null) {
                        // Since ConcurrentHashMap stores no nulls, this branch runs only if
                        // updateSettings removed the key between containsKey and get.
                        value = InstanceCache.a(
                            AiFunctionAbConfig::class.java,
                            mInstanceCreator
                        ).resolveDefault()
                        if (iEnsure != null) {
                            iEnsure?.ensureNotReachHere("value == null " + "dreamina_ai_function_ui")
                        }
                    }
                } else {
                    // When storage is null or g is not true for the key, the default is taken
                    // without any report.
                    if (mStorage != null && mStorage?.g("dreamina_ai_function_ui") == true) {
                        val jsonStr = mStorage?.a("dreamina_ai_function_ui")
                        try {
                            // A null jsonStr makes Gson return null, which the check below
                            // replaces with a reported default.
                            value =
                                GSON.fromJson(jsonStr, object : TypeToken<AiFunctionAbConfig>() {}.type)
                        } catch (e: Exception) {
                            // Unparsable JSON gives the default plus a report carrying the raw
                            // text; if that default is non-null it is cached and made sticky, so
                            // the text is not parsed again by this instance.
                            value = InstanceCache.a(
                                AiFunctionAbConfig::class.java,
                                mInstanceCreator
                            ).resolveDefault()
                            if (iEnsure != null) {
                                iEnsure?.ensureNotReachHere(e, "gson from json error" + jsonStr)
                            }
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            AiFunctionAbConfig::class.java,
                            mInstanceCreator
                        ).resolveDefault()
                    }
                    // A null value is replaced by the default, reported, and left out of
                    // mCachedSettings.
                    if (value != null) {
                        mCachedSettings.put("dreamina_ai_function_ui", value)
                    } else {
                        value = InstanceCache.a(
                            AiFunctionAbConfig::class.java,
                            mInstanceCreator
                        ).resolveDefault()
                        if (iEnsure != null) {
                            iEnsure?.ensureNotReachHere("value == null key = " + "dreamina_ai_function_ui")
                        }
                    }
                }
                // A null default is returned without being stored, so the next read runs the
                // lookup again.
                if (value != null) {
                    mStickySettings.put("dreamina_ai_function_ui", value)
                }
            }
            return value
        }

    /**
     * Non-null data bypasses the LocalCache branches; for example, JSON
     * {"dreamina_ai_function_ui": {"group":"v1"}} stores the text {"group":"v1"}, which the getter
     * later parses into group "v1".
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var tempData = data
        if (tempData == null) {
            // When metaInfo.c for this class's key is not the fixed number, local data is loaded
            // and the number may be handed to metaInfo.a.
            if (441913034 != metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.aifunction.AiFunctionAbConfigSettings"
                )
            ) {
                tempData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // If ExposedManager.b() is true, the number is recorded only when data was
                    // found; if it is false, it is recorded even with tempData null.
                    if (ExposedManager.b()) {
                        if (tempData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.aifunction.AiFunctionAbConfigSettings",
                                441913034
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.aifunction.AiFunctionAbConfigSettings",
                            441913034
                        )
                    }
                } catch (t: Throwable) {
                    // When ExposedManager.b() throws, the number is still recorded if data was
                    // loaded, and the error is reported.
                    if (tempData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.aifunction.AiFunctionAbConfigSettings",
                            441913034
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // When the number matches, a true result from the two-argument metaInfo.c loads
                // local data straight away.
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.aifunction.AiFunctionAbConfigSettings",
                        ""
                    )
                ) {

                    tempData =
                        LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (tempData == null && ExposedManager.b()) {
                            // Otherwise, data is loaded only if ExposedManager.b() is true and
                            // metaInfo.e is false for the key, followed by metaInfo.d; a throw is
                            // reported and tempData keeps its current value.
                            if (!metaInfo.e(
                                    "common_settings_com.bytedance.dreamina.settings.aifunction.AiFunctionAbConfigSettings"
                                )
                            ) {
                                tempData = LocalCache.a(GlobalConfig.b())
                                    .a("")
                                metaInfo.d(
                                    "common_settings_com.bytedance.dreamina.settings.aifunction.AiFunctionAbConfigSettings"
                                )
                            }
                        }
                    } catch (t: Throwable) {
                        if (iEnsure != null) {
                            iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }
        val sp: Storage? = mStorage
        // Nothing is written unless both data and storage are present.
        if (tempData != null && sp != null) {
            val jsonObject: JSONObject? = tempData.a()
            // optString turns a nested object into JSON text for the getter's Gson parse; when the
            // key is absent, its stored text and cache entry are untouched.
            if (jsonObject != null && jsonObject.has("dreamina_ai_function_ui")) {
                sp.a(
                    "dreamina_ai_function_ui",
                    jsonObject.optString("dreamina_ai_function_ui")
                )
                mCachedSettings.remove("dreamina_ai_function_ui")
            }
            // Runs for any data with storage present, whether or not the JSON held the key.
            sp.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.aifunction.AiFunctionAbConfigSettings",
                tempData.c()
            )
        }
    }
}
