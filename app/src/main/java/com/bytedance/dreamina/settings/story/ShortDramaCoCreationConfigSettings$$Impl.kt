/*
 * Serves the co-creation config stored under the key lv_dynamic_ab_pippit_short_drama_co_creation.
 * The config getter tries the mock manager first, then mStickySettings, then mCachedSettings, then
 * the JSON held in mStorage parsed with the shared Gson. If none of these gives a usable value, it
 * falls back to an instance from InstanceCache. updateSettings writes the key's new JSON into
 * mStorage and drops only the mCachedSettings entry, so a value already made sticky keeps being
 * returned by this instance. Both methods report unexpected states through iEnsure when it is
 * non-null.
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
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

class `ShortDramaCoCreationConfigSettings$$Impl`(storage: Storage?) :
    ShortDramaCoCreationConfigSettings {

    /**
     * Holds the value first returned by config; once set, it answers every later read, and
     * updateSettings never clears it.
     */
    private val mStickySettings: MutableMap<String, Any?> = ConcurrentHashMap<String, Any?>()

    private val mTransientSettings: MutableMap<String, Any?> = ConcurrentHashMap<String, Any?>()

    /**
     * Holds the config parsed from storage; updateSettings removes this entry so the next read
     * parses the new JSON.
     */
    private val mCachedSettings: MutableMap<String, Any?> = ConcurrentHashMap<String, Any?>()

    private var mockManager: MockManager? = MockManager.f

    /**
     * Passed to InstanceCache.a wherever a fallback is needed; it builds a
     * ShortDramaCoCreationConfig for that exact class and returns null for any other class.
     */
    private var mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(type: Class<T>?): T? {
            if (type == ShortDramaCoCreationConfig::class.java) {
                return ShortDramaCoCreationConfig() as T
            } else {
                return null
            }
        }
    }

    private var mStorage: Storage?

    private var mExposedManager: ExposedManager

    private var iEnsure: IEnsure?

    init {
        mStorage = storage

        mExposedManager = ExposedManager.a(GlobalConfig.b())

        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: ShortDramaCoCreationConfig?
    get() {
        // When mockManager is set and its a check holds for the key, the result of b is returned
        // as is. A failed cast or any other exception is printed, and the normal lookup goes on.
        mockManager?.let {
            if (it.a("lv_dynamic_ab_pippit_short_drama_co_creation")) {
                try {
                    return mockManager?.b("lv_dynamic_ab_pippit_short_drama_co_creation",
                        object : TypeToken<ShortDramaCoCreationConfig?>() {}.type) as ShortDramaCoCreationConfig?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        mExposedManager.a("lv_dynamic_ab_pippit_short_drama_co_creation")
        // When ExposedManager.d holds for the key, the read is reported with ExposedManager.d()
        // and the current thread name, and the lookup still continues.
        if (ExposedManager.d("lv_dynamic_ab_pippit_short_drama_co_creation")) {
            iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_pippit_short_drama_co_creation time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }

        var value: ShortDramaCoCreationConfig?
        if (mStickySettings.containsKey("lv_dynamic_ab_pippit_short_drama_co_creation")) {
            value = mStickySettings["lv_dynamic_ab_pippit_short_drama_co_creation"] as ShortDramaCoCreationConfig?
        } else {
            if (mCachedSettings.containsKey("lv_dynamic_ab_pippit_short_drama_co_creation")) {
                value = mCachedSettings["lv_dynamic_ab_pippit_short_drama_co_creation"] as ShortDramaCoCreationConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        ShortDramaCoCreationConfig::class.java, mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_pippit_short_drama_co_creation")
                }
            } else {
                val storage = mStorage
                if (storage != null && storage.g("lv_dynamic_ab_pippit_short_drama_co_creation")) {
                    val json = storage.a("lv_dynamic_ab_pippit_short_drama_co_creation")

                    // A parse exception falls back to the built default and reports the raw JSON;
                    // a null result is handled below.
                    try {
                        value = GSON.fromJson<ShortDramaCoCreationConfig?>(
                            json, object : TypeToken<ShortDramaCoCreationConfig?>() {}.type
                        )
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            ShortDramaCoCreationConfig::class.java, mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        ShortDramaCoCreationConfig::class.java, mInstanceCreator
                    ).a()
                }
                // Only non-null results go into mCachedSettings. A null result is replaced by the
                // default and reported without being cached, though it still becomes sticky below.
                if (value != null) {
                    mCachedSettings["lv_dynamic_ab_pippit_short_drama_co_creation"] = value
                } else {
                    value = InstanceCache.a(
                        ShortDramaCoCreationConfig::class.java, mInstanceCreator
                    ).a()
                    iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_pippit_short_drama_co_creation")
                }
            }
            // Any non-null value found here, whether cached, parsed or default, becomes sticky, so
            // later reads skip storage entirely.
            if (value != null) {
                mStickySettings["lv_dynamic_ab_pippit_short_drama_co_creation"] = value
            }
        }
        return value
    }

    /**
     * When configData is given, its JSON is applied directly. When it is null, local data is
     * loaded only in the cases chosen by this class's MetaInfo state, and nothing is written if no
     * data results or mStorage is null.
     */
    override fun updateSettings(configData: SettingsData?) {
        val info: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var data: SettingsData? = configData
        if (data == null) {
            // When the stored value for this class is not 38401861, local data is loaded and
            // 38401861 is recorded, so this branch does not repeat. While ExposedManager.b()
            // holds, the value is recorded only if data was loaded.
            if (info.c(
                    "common_settings_com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings"
                ) != 38401861
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")

                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a(
                                "common_settings_com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings",
                                38401861
                            )
                        }
                    } else {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings",
                            38401861
                        )
                    }
                } catch (t: Throwable) {
                    if (data != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings",
                            38401861
                        )
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c(
                    "common_settings_com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings",
                    ""
                )
            ) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Here data is loaded only when ExposedManager.b() holds and info.e is false
                    // for this class; info.d is then called for it.
                    if (null == data && ExposedManager.b() && !info.e(
                            "common_settings_com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings"
                        )
                    ) {
                        data = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings")
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        val storage: Storage? = mStorage
        if (null == data || storage == null) {
            return
        } else {
            val jsonObject: JSONObject? = data.a()
            // Storage is written only when the payload has this key, using its string form from
            // optString. Removing the cached entry makes the next config read parse it, unless
            // mStickySettings already holds a value.
            if (jsonObject != null && jsonObject.has("lv_dynamic_ab_pippit_short_drama_co_creation")) {
                storage.a(
                    "lv_dynamic_ab_pippit_short_drama_co_creation",
                    jsonObject.optString("lv_dynamic_ab_pippit_short_drama_co_creation")
                )
                mCachedSettings.remove("lv_dynamic_ab_pippit_short_drama_co_creation")
            }
            // Runs whenever data and storage exist, even if the payload lacked this key.
            storage.b()
            info.b(
                "common_settings_com.bytedance.dreamina.settings.story.ShortDramaCoCreationConfigSettings",
                data.c()
            )
        }
    }

    companion object {
        /**
         * One Gson is shared by all instances and built when the companion is first used.
         */
        private lateinit var GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
