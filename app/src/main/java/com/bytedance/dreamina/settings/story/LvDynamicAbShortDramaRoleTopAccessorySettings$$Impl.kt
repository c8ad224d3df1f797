/*
 * Serves one settings key as a parsed LvDynamicAbShortDramaRoleTopAccessoryConfig and keeps its
 * raw JSON string in the injected Storage. updateSettings takes new settings data, or loads it
 * from LocalCache when none is given, writes the key's string to storage and drops the cached
 * parse. The config getter tries the MockManager first, then mStickySettings, then
 * mCachedSettings, then parses the stored string with Gson. If it cannot, it falls back to an
 * instance built through InstanceCache and mInstanceCreator. The first non-null result is pinned
 * in mStickySettings, so a later updateSettings does not change what config returns on this
 * instance.
 */
package com.bytedance.dreamina.settings.story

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

class `LvDynamicAbShortDramaRoleTopAccessorySettings$$Impl`(storage: com.bytedance.news.common.settings.api.Storage?) : com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessorySettings {
    /**
     * The first non-null result of config is stored here and returned on every later call;
     * updateSettings never clears it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    /**
     * Holds the Gson result for the key; updateSettings removes it when new JSON for the key
     * arrives, so the next read that gets past the sticky map parses again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap<String, Any>()
    /**
     * When this manager reports the key, config returns its value ahead of every other source.
     */
    private var mockManager: MockManager? = MockManager.f
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        // Passed to InstanceCache to build fallback values; it creates only
        // LvDynamicAbShortDramaRoleTopAccessoryConfig through its no-argument constructor and
        // returns null for any other class.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig::class.java) {
                    return com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig() as T
                }
                return null
            }
        }
        this.mStorage = storage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * A null argument is replaced by data from LocalCache under the conditions below; with no data
     * or no storage the method returns without touching storage or caches.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        val sharedPreferencesWrapper: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            val settingsKey: String = "common_settings_com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessorySettings"
            val interceptDefaultValue: Int = -1890017469
            val interceptResult: Int = sharedPreferencesWrapper.c(settingsKey)
            // If what c returns for the key differs from interceptDefaultValue, data is loaded and
            // the marker is written back; while ExposedManager.b() is true the marker is written
            // only when the load returned data.
            if (interceptDefaultValue != interceptResult) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            sharedPreferencesWrapper.a(settingsKey, interceptDefaultValue)
                        }
                    } else {
                        sharedPreferencesWrapper.a(settingsKey, interceptDefaultValue)
                    }
                } catch (e: Throwable) {
                    if (settingsData != null) {
                        sharedPreferencesWrapper.a(settingsKey, interceptDefaultValue)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (sharedPreferencesWrapper.c(settingsKey, "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (settingsData == null) {
                        if (ExposedManager.b()) {
                            // Loads only when e returns false for the key, then calls d on it, so
                            // this path reads LocalCache at most once per such state.
                            if ((!sharedPreferencesWrapper.e(settingsKey))) {
                                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                                sharedPreferencesWrapper.d(settingsKey)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        if ((settingsData == null) || (mStorage == null)) {
            return
        }
        val localSettings: JSONObject? = settingsData.a()
        // Only this key's string is copied; if the JSON lacks the key, the stored string is left
        // as it was, but storage b and the final metadata write still run.
        if ((localSettings != null) && localSettings.has("lv_dynamic_ab_short_drama_role_top_accessory")) {
            mStorage!!.a("lv_dynamic_ab_short_drama_role_top_accessory", localSettings.optString("lv_dynamic_ab_short_drama_role_top_accessory"))
            // Forces a fresh parse on the next non-sticky read; mStickySettings is left alone.
            mCachedSettings.remove("lv_dynamic_ab_short_drama_role_top_accessory")
        }
        mStorage!!.b()
        // Records settingsData.c() under the same key that the null-argument branch checks above.
        sharedPreferencesWrapper.b("common_settings_com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessorySettings", settingsData.c())
    }

    override val config: com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig?
    get() {
        val mockManager = this.mockManager
        // A mocked value is returned as is, even null; if the lookup or cast throws, the getter
        // goes on to the normal path.
        if (mockManager != null && mockManager.a("lv_dynamic_ab_short_drama_role_top_accessory")) {
            try {
                val value: com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig?
                value = object : TypeToken<LvDynamicAbShortDramaRoleTopAccessoryConfig>() {}.let { mockManager.b("lv_dynamic_ab_short_drama_role_top_accessory", it.type) as com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig? }
                return value
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        mExposedManager.a("lv_dynamic_ab_short_drama_role_top_accessory")
        // The report carries the key, ExposedManager.d() and the thread name, and the lookup
        // continues after it.
        if (ExposedManager.d("lv_dynamic_ab_short_drama_role_top_accessory")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = lv_dynamic_ab_short_drama_role_top_accessory time = " + ExposedManager.d() +
                    " thread name = " + Thread.currentThread().name
            )
        }
        var value: com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig? = null
        // Returns at once, so storage updated after the first read has no effect here.
        if (mStickySettings.containsKey("lv_dynamic_ab_short_drama_role_top_accessory")) {
            value = mStickySettings["lv_dynamic_ab_short_drama_role_top_accessory"] as com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig?
            return value
        }
        if (mCachedSettings.containsKey("lv_dynamic_ab_short_drama_role_top_accessory")) {
            value = mCachedSettings["lv_dynamic_ab_short_drama_role_top_accessory"] as com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig?
            if (value == null) {
                value = InstanceCache.a(com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig::class.java, mInstanceCreator).b()
                iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_short_drama_role_top_accessory")
            }
        } else {
            // The string is read only when g confirms the key; otherwise the fallback instance is
            // used.
            if ((mStorage != null) && mStorage!!.g("lv_dynamic_ab_short_drama_role_top_accessory")) {
                val json: String? = mStorage!!.a("lv_dynamic_ab_short_drama_role_top_accessory")
                try {
                    // Gson returns null for a null or empty string, which leads to the fallback
                    // below; malformed JSON throws and is reported with the raw text.
                    value = GSON.fromJson<com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig>(
                        json,
                        object : TypeToken<LvDynamicAbShortDramaRoleTopAccessoryConfig>() {}.type
                    )
                } catch (e: Exception) {
                    value = InstanceCache.a(com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig::class.java, mInstanceCreator).b()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig::class.java, mInstanceCreator).b()
            }
            // Only a real parse or fallback result enters mCachedSettings; a null is replaced by a
            // fresh fallback and reported instead.
            if (value != null) {
                mCachedSettings["lv_dynamic_ab_short_drama_role_top_accessory"] = value
            } else {
                value = InstanceCache.a(com.bytedance.dreamina.settings.story.LvDynamicAbShortDramaRoleTopAccessoryConfig::class.java, mInstanceCreator).b()
                iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_short_drama_role_top_accessory")
            }
        }
        // Pins whatever is returned from here on, whether parsed or fallback, for the life of this
        // instance.
        if (value != null) {
            mStickySettings["lv_dynamic_ab_short_drama_role_top_accessory"] = value
        }
        return value
    }

    companion object {
        /**
         * One Gson instance is shared by every instance of this class.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
