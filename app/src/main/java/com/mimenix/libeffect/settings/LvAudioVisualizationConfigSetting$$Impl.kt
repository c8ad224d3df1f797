/*
 * Resolves the single key "lv_audio_visualization_ab_config" into a LvAudioVisualizationConfig for
 * the settings interface. The getter tries sources in a fixed order: the mock source, then the
 * sticky map, then the cached map, then JSON read from Storage and parsed by Gson. If none of
 * these yields a value, it builds a default through InstanceCache and the local InstanceCreator.
 * updateSettings writes new JSON for the key into Storage and drops the cached entry. It does not
 * clear mStickySettings, so once the getter has returned a value, this object keeps returning that
 * same value.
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
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * mStorage may be null; the getter then always falls back to the default instance, and
 * updateSettings writes nothing.
 */
class `LvAudioVisualizationConfigSetting$$Impl`(mStorage: Storage?) : LvAudioVisualizationConfigSetting {
    /**
     * This map holds the first value the getter returns, and every later read returns that value
     * without checking the cache or storage.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * This map holds the value parsed from storage until updateSettings replaces the key's JSON
     * and removes the entry.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager: MockManager? = null
    private lateinit var mExposedManager: ExposedManager
    private var mStorage: Storage? = null
    private lateinit var mInstanceCreator : InstanceCreator
    private var iEnsure: IEnsure? = null

    init {
        mockManager = MockManager.f
        // This creator builds only LvAudioVisualizationConfig, using its no-arg constructor; any
        // other class gets null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz : Class<T>): T? {
                return if (clazz == LvAudioVisualizationConfig::class.java) {
                    LvAudioVisualizationConfig() as T
                } else {
                    null
                }
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: LvAudioVisualizationConfig
    get() {
        // When mockManager.a returns true for the key, the getter returns the result of
        // mockManager.b cast to the config type. If that call or the cast throws, the exception is
        // printed and the normal lookup continues.
        if (mockManager != null && mockManager?.a("lv_audio_visualization_ab_config")!!) {
            try {
                return mockManager?.b("lv_audio_visualization_ab_config", object :
                    TypeToken<LvAudioVisualizationConfig>() {}.type) as LvAudioVisualizationConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The key is passed to mExposedManager.a first. If ExposedManager.d(key) is then true, the
        // read is reported through iEnsure with ExposedManager.d() and the thread name, and the
        // lookup still goes on.
        mExposedManager.a("lv_audio_visualization_ab_config")
        if (ExposedManager.d("lv_audio_visualization_ab_config")) {
            if (iEnsure != null) {
                iEnsure!!.ensureNotReachHere("get settings key = lv_audio_visualization_ab_config time = " +
                        ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
        }
        var value : LvAudioVisualizationConfig?
        if (mStickySettings.containsKey("lv_audio_visualization_ab_config")) {
            return mStickySettings["lv_audio_visualization_ab_config"] as LvAudioVisualizationConfig
        }
        if (mCachedSettings.containsKey("lv_audio_visualization_ab_config")) {
            value = mCachedSettings["lv_audio_visualization_ab_config"] as LvAudioVisualizationConfig?
            if (value == null) {
                value = InstanceCache.a(LvAudioVisualizationConfig::class.java, mInstanceCreator).a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null lv_audio_visualization_ab_config")
                }
            }
        } else {
            val storage = mStorage
            val config : String?
            if (storage != null && storage.g("lv_audio_visualization_ab_config")) {
                config = storage.a("lv_audio_visualization_ab_config")

                try {
                    // If parsing throws, the default instance is used and the raw JSON string is
                    // added to the report.
                    value = GSON.fromJson<LvAudioVisualizationConfig>(config, object : TypeToken<LvAudioVisualizationConfig>() {
                    }.type)
                } catch (e: Exception) {
                    value = InstanceCache.a(LvAudioVisualizationConfig::class.java, mInstanceCreator).a()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "gson from json error$config")
                    }
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(LvAudioVisualizationConfig::class.java, mInstanceCreator).a()
            }
            // Gson returns null for null or empty input. Such a result is not cached, so the next
            // read goes back to storage again.
            if (value != null) {
                mCachedSettings["lv_audio_visualization_ab_config"] = value
            } else {
                value = InstanceCache.a(LvAudioVisualizationConfig::class.java, mInstanceCreator).a()
                if (iEnsure != null) {
                    iEnsure!!.ensureNotReachHere("value == null key = lv_audio_visualization_ab_config")
                }
            }
        }
        // Any non-null result gets pinned here, which is what makes the sticky check above return
        // it from then on.
        if (value != null) {
            mStickySettings["lv_audio_visualization_ab_config"] = value
        }
        return value!!
    }

    override fun updateSettings(set: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData : SettingsData? = set
        if (settingsData == null) {
            // When the int stored for this class differs from the constant, data is loaded from
            // LocalCache and the constant is written back. While ExposedManager.b() is true, the
            // constant is written only if data was found.
            if (-767091097 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.LvAudioVisualizationConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.LvAudioVisualizationConfigSetting", -767091097)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.LvAudioVisualizationConfigSetting", -767091097)
                    }
                } catch (th: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.LvAudioVisualizationConfigSetting", -767091097)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // If metaInfo.c(key, "") is true, local data is always loaded. Otherwise it is
                // loaded only when ExposedManager.b() is true and metaInfo.e(key) is false, and
                // that case is then recorded through metaInfo.d(key).
                if (!metaInfo.c("common_settings_com.mimenix.libeffect.settings.LvAudioVisualizationConfigSetting", "")) {
                    try {
                        if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.mimenix.libeffect.settings.LvAudioVisualizationConfigSetting")) {
                            settingsData = LocalCache.a(GlobalConfig.b()).a("");
                            metaInfo.d("common_settings_com.mimenix.libeffect.settings.LvAudioVisualizationConfigSetting");
                        }
                    } catch (th2: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                } else {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("");
                }
            }
        }

        // Nothing is applied unless both data and storage exist. If the JSON lacks the key,
        // storage keeps its old string, but mStorage.b() and metaInfo.b still run.
        if (settingsData != null && mStorage != null) {
            val data : JSONObject? = settingsData!!.a()
            if (data != null && data.has("lv_audio_visualization_ab_config")) {
                mStorage!!.a("lv_audio_visualization_ab_config", data.optString("lv_audio_visualization_ab_config"))
                // Removing the cached entry makes the getter reparse storage, but only if no
                // sticky value has been set yet.
                mCachedSettings.remove("lv_audio_visualization_ab_config")
            }
            mStorage!!.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.LvAudioVisualizationConfigSetting", settingsData!!.c())
        }
    }
    companion object {
        /**
         * One Gson instance is shared by every instance of this class.
         */
        private val GSON: Gson

        init {
            GSON = Gson()
        }
    }
}
