/*
 * Serves the AgentUnionConfig kept under the key image_agent_report. The config getter tries
 * mockManager first, then mStickySettings, then mCachedSettings, then JSON from mStorage parsed
 * with Gson, and finally a default made through mInstanceCreator. updateSettings writes the key's
 * new JSON into mStorage and drops the cached entry, loading data from LocalCache when it is given
 * none. updateSettings never clears mStickySettings, so later non-mocked reads return the first
 * non-null value read.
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

class `AgentUnionSetting$$Impl`(mStorage: Storage?) : AgentUnionSetting {

    private val mExposedManager: ExposedManager
    private val mTransientSettings: ConcurrentHashMap<String, Any?>
    /**
     * Checked first on each non-mocked read; updateSettings does not touch it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?>
    /**
     * Consulted only when mStickySettings lacks the key; updateSettings removes the entry when it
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
        // Returns a new AgentUnionConfig for that class and null for any other; each default below
        // is InstanceCache.a with this creator, then resolveDefault().
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == AgentUnionConfig::class.java) return AgentUnionConfig() as T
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

    override val config: AgentUnionConfig?
        get() {
            // When mockManager.a accepts the key, mockManager.b's result is returned at once,
            // skipping the exposure checks and both maps; if that throws, the normal lookup
            // follows.
            if (mockManager != null && mockManager.a(
                    "image_agent_report"
                )
            ) {
                try {
                    return mockManager.b(
                        "image_agent_report",
                        object : TypeToken<AgentUnionConfig?>() {}.type
                    ) as AgentUnionConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Runs on every non-mocked read; if ExposedManager.d accepts the key, iEnsure gets the
            // key, ExposedManager.d() and the thread name, and the read continues either way.
            mExposedManager.a("image_agent_report")
            if (ExposedManager.d("image_agent_report")) {
                if (iEnsure != null) {
                    iEnsure?.ensureNotReachHere(
                        "get settings key = " + "image_agent_report" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                    )
                }
            }
            // Sticky values stay fixed once read; cached values are dropped when new settings arrive.
            var value: AgentUnionConfig? = null
            // A hit returns the stored object even after updateSettings writes new JSON, so new
            // values reach this instance only before its first successful read.
            if (mStickySettings.containsKey("image_agent_report")) {
                value = mStickySettings.get("image_agent_report") as AgentUnionConfig?
            } else {
                if (mCachedSettings.containsKey("image_agent_report")) {
                    value = mCachedSettings.get("image_agent_report") as AgentUnionConfig?
                    if (value == null) {
                        // ConcurrentHashMap holds no null values, so this runs only if
                        // updateSettings removed the key between containsKey and get.
                        value = InstanceCache.a(
                            AgentUnionConfig::class.java,
                            mInstanceCreator
                        ).resolveDefault()
                        if (iEnsure != null) {
                            iEnsure?.ensureNotReachHere("value == null " + "image_agent_report")
                        }
                    }
                } else {
                    // Without storage, or when g is not true for the key, the default is used and
                    // nothing is reported.
                    if (mStorage != null && mStorage?.g("image_agent_report") == true) {
                        val jsonStr = mStorage?.a("image_agent_report")
                        try {
                            // Gson returns null for a null string; the null check below turns that
                            // into a reported default.
                            value = GSON.fromJson(jsonStr, object : TypeToken<AgentUnionConfig>() {}.type)
                        } catch (e: Exception) {
                            // Malformed JSON yields a default reported with the raw text; a
                            // non-null default is then cached and made sticky, so this text is not
                            // parsed again here.
                            value = InstanceCache.a(
                                AgentUnionConfig::class.java,
                                mInstanceCreator
                            ).resolveDefault()
                            if (iEnsure != null) {
                                iEnsure?.ensureNotReachHere(e, "gson from json error" + jsonStr)
                            }
                            e.printStackTrace()
                        }
                    } else {
                        value = InstanceCache.a(
                            AgentUnionConfig::class.java,
                            mInstanceCreator
                        ).resolveDefault()
                    }
                    // A null value is swapped for the default, which is reported but not cached.
                    if (value != null) {
                        mCachedSettings.put("image_agent_report", value)
                    } else {
                        value = InstanceCache.a(
                            AgentUnionConfig::class.java,
                            mInstanceCreator
                        ).resolveDefault()
                        if (iEnsure != null) {
                            iEnsure?.ensureNotReachHere("value == null key = " + "image_agent_report")
                        }
                    }
                }
                // A null default is returned without being stored, so the next read repeats the
                // whole lookup.
                if (value != null) {
                    mStickySettings.put("image_agent_report", value)
                }
            }
            return value
        }

    /**
     * Non-null data skips the LocalCache branches; for example, JSON {"image_agent_report":
     * {"a":1}} stores the text {"a":1} under the key.
     */
    override fun updateSettings(data: SettingsData?) {
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var tempData = data
        if (tempData == null) {
            // If metaInfo.c for this class's key differs from the fixed number, local data is
            // loaded and the number may be passed to metaInfo.a.
            if (-1689281518 != metaInfo.c(
                    "common_settings_com.bytedance.dreamina.settings.aifunction.AgentUnionSetting"
                )
            ) {
                tempData =
                    LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // With ExposedManager.b() true, the number is recorded only if data was found;
                    // with it false, it is recorded even when tempData is null.
                    if (ExposedManager.b()) {
                        if (tempData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.aifunction.AgentUnionSetting",
                                -1689281518
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.aifunction.AgentUnionSetting",
                            -1689281518
                        )
                    }
                } catch (t: Throwable) {
                    // If ExposedManager.b() throws, the number is still recorded when data was
                    // loaded, and the error is reported.
                    if (tempData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.aifunction.AgentUnionSetting",
                            -1689281518
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // On a match, a true result from the two-argument metaInfo.c loads local data
                // directly.
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.aifunction.AgentUnionSetting",
                        ""
                    )
                ) {

                    tempData =
                        LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (tempData == null && ExposedManager.b()) {
                            // Otherwise, data is loaded only when ExposedManager.b() is true and
                            // metaInfo.e is false for the key, and then metaInfo.d is called; a
                            // throw is reported and tempData keeps whatever it already holds.
                            if (!metaInfo.e(
                                    "common_settings_com.bytedance.dreamina.settings.aifunction.AgentUnionSetting"
                                )
                            ) {
                                tempData = LocalCache.a(GlobalConfig.b())
                                    .a("")
                                metaInfo.d(
                                    "common_settings_com.bytedance.dreamina.settings.aifunction.AgentUnionSetting"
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
        // Both data and storage are needed; otherwise nothing is written.
        if (tempData != null && sp != null) {
            val jsonObject: JSONObject? = tempData.a()
            // optString gives a nested object's JSON text for the getter to parse; without the
            // key, the stored text and cache entry stay as they are.
            if (jsonObject != null && jsonObject.has("image_agent_report")) {
                sp.a("image_agent_report", jsonObject.optString("image_agent_report"))
                mCachedSettings.remove("image_agent_report")
            }
            // Runs whenever data and storage exist, even if the JSON lacked the key.
            sp.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.aifunction.AgentUnionSetting",
                tempData.c()
            )
        }
    }
}
