/*
 * Implements the speech input panel settings for the key lv_dynamic_ab_inputpanel_speech.
 * updateSettings writes the key's raw JSON string to mStorage and evicts the cached parsed object.
 * The config getter resolves a value from four sources in turn: the mock manager, then
 * mStickySettings, then mCachedSettings, then storage parsed with Gson. Whenever none of these
 * yields a value, it uses the default built through InstanceCache.a with mInstanceCreator. Each
 * value the getter resolves, other than a mock value, is pinned in mStickySettings and is never
 * removed there. That pinned value therefore outlives later calls to updateSettings on this
 * instance.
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
import org.json.JSONObject

class `InputPanelSpeechDynamicAbSettings$$Impl`(mStorage: Storage?) : InputPanelSpeechDynamicAbSettings {

    /**
     * Checked first by the getter and never cleared, so the first value it resolves is returned
     * for the life of this object.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds the object parsed from storage. updateSettings removes it when new JSON for the key
     * arrives, so the next read parses the new text unless a sticky entry already exists.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mStorage: Storage? = mStorage
    private var mExposedManager: ExposedManager
    /**
     * When this is non-null and mockManager.a returns true for the key, the getter returns the
     * mock value before consulting any other source.
     */
    private var mockManager: MockManager? = MockManager.f
    private var mInstanceCreator: InstanceCreator
    private var iEnsure: IEnsure?

    companion object {
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }

    init {
        // Builds only InputPanelSpeechDynamicAbConfig, using its all-default constructor, and
        // returns null for any other class. InstanceCache.a receives this creator for every
        // fallback.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>?): T? {
                if (clazz == InputPanelSpeechDynamicAbConfig::class.java) {
                    return InputPanelSpeechDynamicAbConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }


    /**
     * With non-null data, the method skips straight to the storage step. With null data, it tries
     * to load data from LocalCache. Which route it takes depends on whether info.c for this
     * class's key equals 2118844990. Errors thrown while loading are reported through iEnsure and
     * do not stop the method. It then continues with whatever data it holds.
     */
    override fun updateSettings(data: SettingsData?) {

        var data = data
        val info: MetaInfo = MetaInfo.a(GlobalConfig.b())

        if (data == null) {
            // Without fresh data, fall back to the locally cached settings
            if (2118844990 == info.c("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings")) {
                // When this second info.c check fails, data is loaded only if ExposedManager.b()
                // is true and info.e is false for the key, and info.d is then called for the key.
                if (info.c("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null) {
                            if (ExposedManager.b() && !info.e("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings")) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                info.d("common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings")
                            }
                        }
                    } catch (throwable: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                throwable,
                                "isUseOneSpForAppSettingsStatic error"
                            )
                        }
                    }
                }
            } else {
                // The constant is recorded with info.a under the key. When ExposedManager.b() is
                // true, this happens only if data loaded; otherwise it happens regardless.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a(
                                "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings",
                                2118844990
                            )
                        }
                    } else {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings",
                            2118844990
                        )
                    }
                } catch (throwable: Throwable) {
                    // If an exception is thrown, the constant is still recorded, but only when
                    // data was loaded.
                    if (data != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings",
                            2118844990
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val storage: Storage? = mStorage
        // If data is still null after the fallback, or there is no storage, nothing is written.
        if (data != null && storage != null) {
            val settingsJson: JSONObject? = data.a()
            // The key's JSON is stored as a string, so the getter can parse it later. Dropping the
            // cached object makes the next non-sticky read reparse that string.
            if ((settingsJson != null) && settingsJson.has("lv_dynamic_ab_inputpanel_speech")) {
                storage.a(
                    "lv_dynamic_ab_inputpanel_speech",
                    settingsJson.optString("lv_dynamic_ab_inputpanel_speech")
                )
                mCachedSettings.remove("lv_dynamic_ab_inputpanel_speech")
            }

            // These two calls run even when the JSON lacks the key; info.b receives data.c() under
            // the class key.
            storage.b()
            info.b(
                "common_settings_com.bytedance.dreamina.settings.inputbox.InputPanelSpeechDynamicAbSettings",
                data.c()
            )
        }
    }

    override val config: InputPanelSpeechDynamicAbConfig?
    get() {
        val mockManager = this.mockManager
        // A mock value is returned directly and is never pinned in sticky. If the lookup or the
        // cast throws, the stack trace is printed and normal lookup continues.
        if (mockManager != null && mockManager.a("lv_dynamic_ab_inputpanel_speech")) {
            try {
                val returnObj: Any? =
                    mockManager.b("lv_dynamic_ab_inputpanel_speech", object : TypeToken<InputPanelSpeechDynamicAbConfig?>() {}.getType())
                return returnObj as InputPanelSpeechDynamicAbConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every non-mock read calls mExposedManager.a. When ExposedManager.d(key) is true, a
        // report with the time and thread name is sent, and the read still proceeds.
        mExposedManager.a("lv_dynamic_ab_inputpanel_speech")
        if (ExposedManager.d("lv_dynamic_ab_inputpanel_speech")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = lv_dynamic_ab_inputpanel_speech time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}"
            )
        }
        // Lookup order: sticky values, then cached values, then persisted storage
        var value1: InputPanelSpeechDynamicAbConfig? = null
        if (mStickySettings.containsKey("lv_dynamic_ab_inputpanel_speech")) {
            value1 = mStickySettings.get("lv_dynamic_ab_inputpanel_speech") as InputPanelSpeechDynamicAbConfig?
        } else if (mCachedSettings.containsKey("lv_dynamic_ab_inputpanel_speech")) {
            value1 =
                mCachedSettings.get("lv_dynamic_ab_inputpanel_speech") as InputPanelSpeechDynamicAbConfig?
            if (value1 == null) {
                value1 =
                    InstanceCache.a(
                        InputPanelSpeechDynamicAbConfig::class.java,
                        mInstanceCreator
                    ).c()
                iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_inputpanel_speech")
            }
        } else {
            val mStorage = this.mStorage
            var rawSettings: String? = null
            // The raw string is read only when storage.g reports the key; otherwise the default is
            // used.
            if ((mStorage != null) && mStorage.g("lv_dynamic_ab_inputpanel_speech")) {
                rawSettings = mStorage.a("lv_dynamic_ab_inputpanel_speech")
                try {
                    // Missing fields keep their defaults because the all-default constructor gives
                    // Gson a no-arg constructor. For example, {"enable":true} gives enable=true
                    // and disableShowImitate=false. Malformed text throws, and the default is used
                    // instead, with a report that includes the raw text.
                    value1 = GSON.fromJson(
                        rawSettings,
                        object : TypeToken<InputPanelSpeechDynamicAbConfig?>() {}.getType()
                    ) as InputPanelSpeechDynamicAbConfig?
                } catch (e: Exception) {
                    value1 =
                        InstanceCache.a(
                            InputPanelSpeechDynamicAbConfig::class.java,
                            mInstanceCreator
                        ).c()
                    iEnsure?.ensureNotReachHere(e, "gson from json error" + rawSettings)
                    e.printStackTrace()
                }
            } else {
                value1 =
                    InstanceCache.a(
                        InputPanelSpeechDynamicAbConfig::class.java,
                        mInstanceCreator
                    ).c()
            }
            // The default substituted after a parse error is cached as well. A null result, such
            // as from the stored text null, is replaced by the default and reported, but it is not
            // cached.
            if (value1 != null) {
                mCachedSettings.put("lv_dynamic_ab_inputpanel_speech", value1)
            } else {
                value1 =
                    InstanceCache.a(
                        InputPanelSpeechDynamicAbConfig::class.java,
                        mInstanceCreator
                    ).c()
                iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_inputpanel_speech")
            }
        }
        // Pinning the value means later reads stop consulting cache and storage, including JSON
        // stored afterwards by updateSettings.
        if (value1 != null) {
            mStickySettings.put("lv_dynamic_ab_inputpanel_speech", value1)
        }
        return value1
    }

}
