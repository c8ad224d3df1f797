/*
 * Resolves one JSON-backed setting, stored under lv_dynamic_ab_input_box_tips, into a
 * CreationTipsExperimentConfig. The config getter reads through concurrent maps and the injected
 * Storage. updateSettings writes new JSON into that Storage and drops the cached parse, so the
 * next uncached read parses it again. Once a read has produced a value it is kept in the sticky
 * map, so later updates change storage but not what this instance returns. The InstanceCreator
 * built in init is the fallback factory handed to InstanceCache whenever storage gives nothing
 * usable.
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

/**
 * mStorage may be null; then every uncached read falls back to a default instance and
 * updateSettings writes nothing.
 */
class `CreationTipsExperimentSettings$$Impl`(
    private var mStorage: Storage?
) : CreationTipsExperimentSettings {
    companion object { private val GSON: Gson = Gson() }
    /**
     * Filled at the end of each successful read and checked before the cache and storage; nothing
     * in this class removes an entry.
     */
    private val mStickySettings = ConcurrentHashMap<String, CreationTipsExperimentConfig>()
    private val mTransientSettings = ConcurrentHashMap<String, CreationTipsExperimentConfig>()
    /**
     * Holds the last parsed or default config; updateSettings removes the entry when incoming JSON
     * carries the key, forcing the next uncached read to parse storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, CreationTipsExperimentConfig>()
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null

    init{
mockManager = MockManager.f
// Builds a config only for CreationTipsExperimentConfig; for any other class t stays null and null
// is returned.
mInstanceCreator = object : InstanceCreator {
    override fun <T : Any?> create(typeClass: Class<T>): T? {
    	var t : T? = null
        if (typeClass == CreationTipsExperimentConfig::class.java) {
            t =  CreationTipsExperimentConfig() as? T
        }
        return t
    }
}
mExposedManager = ExposedManager.a(GlobalConfig.b())
iEnsure = IEnsureWrapper.getInstance()
 }

// Lookup order: mock value, sticky value, cached value, stored JSON, then a default instance.
override val config: CreationTipsExperimentConfig?
    get() {
    var value : CreationTipsExperimentConfig?
    mockManager?.let {
        if (it.a("lv_dynamic_ab_input_box_tips")) {
            try {
                return it.b("lv_dynamic_ab_input_box_tips", object : TypeToken<CreationTipsExperimentConfig?>() {
                }.type ) as CreationTipsExperimentConfig?
            } catch (e: Exception) {
                // A mock lookup that throws is only printed; the getter then continues with the
                // normal lookup instead of failing.
                e.printStackTrace()
            }
        }
    }
    mExposedManager?.a("lv_dynamic_ab_input_box_tips")
    if (ExposedManager.d("lv_dynamic_ab_input_box_tips")) {
        iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_input_box_tips time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
    }
    if (mStickySettings.containsKey("lv_dynamic_ab_input_box_tips")) {
        value = mStickySettings.get("lv_dynamic_ab_input_box_tips")
        return value
    }
    if (mCachedSettings.containsKey("lv_dynamic_ab_input_box_tips")) {
        value = mCachedSettings.get("lv_dynamic_ab_input_box_tips")
        // ConcurrentHashMap holds no null values, so null here means updateSettings removed the
        // entry between containsKey and get; a default instance is used instead.
        if (value == null) {
            value = InstanceCache.a(CreationTipsExperimentConfig::class.java, mInstanceCreator!!)?.a()
            iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_input_box_tips")
        }
    } else {
        if (mStorage != null && mStorage!!.g("lv_dynamic_ab_input_box_tips")) {
            val string = mStorage!!.a("lv_dynamic_ab_input_box_tips")
            try {
                // Malformed JSON is caught below: the default instance replaces it and the raw
                // string is reported along with the exception.
                value = GSON.fromJson(string, object : TypeToken<CreationTipsExperimentConfig?>() {
                }.type)
              
            } catch (e:Exception) {
                value = InstanceCache.a(CreationTipsExperimentConfig::class.java, mInstanceCreator!!)?.a()
                iEnsure?.ensureNotReachHere(e, "gson from json error" + string)
                e.printStackTrace()
            }
           
        } else {
            value = InstanceCache.a(CreationTipsExperimentConfig::class.java, mInstanceCreator!!)?.a()
        }
        // Gson returns null for a null or empty string, which sends the read to the fallback
        // branch without caching anything.
        if (value != null) {
            mCachedSettings.put("lv_dynamic_ab_input_box_tips", value)
        } else {
            // This fallback is not put in the cache, but it still becomes sticky below if it is
            // non-null.
            value = InstanceCache.a(CreationTipsExperimentConfig::class.java, mInstanceCreator!!)?.a()
            iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_input_box_tips");
        }
    }

    if (value != null) {
        mStickySettings.put("lv_dynamic_ab_input_box_tips", value)
    }
    return value
}
/**
 * When settingsData is null, the method may take it from LocalCache, choosing the path by
 * comparing MetaInfo's value for this class's key with the fixed id; a non-null argument goes
 * straight to the write step.
 */
override fun updateSettings(settingsData: SettingsData?) {
        var settingsData = settingsData
        var metaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            var settingsID =  metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings")
            // A different id means LocalCache is read and the id recorded; when ExposedManager.b()
            // is true, the id is recorded only if data was found.
            if (settingsID != 811463530) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings", 811463530);
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings", 811463530);
                    }
            } catch (t : Throwable) {
                    // Even when an exception is thrown, the id is recorded if data was obtained,
                    // so the next null-argument call takes the other branch.
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings", 811463530);
                    }
                    iEnsure?.ensureNotReachHere(t,"isUseOneSpForAppSettingsStatic error");
                }
            } else {
                    if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings", "")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                    } else {
                        try {
                            if (settingsData == null && ExposedManager.b()) {
                                if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings")) {
                                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                                    metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings")
                                }
                        }
                    } catch (t : Throwable) {
                            iEnsure?.ensureNotReachHere(t,"isUseOneSpForAppSettingsStatic error");
                        }
                    }
        }
        }
        // Nothing is written without both data and storage; a payload lacking the key leaves the
        // stored string and cache untouched, yet b() and the MetaInfo update still run.
        if (settingsData != null && mStorage != null) {
            val json: JSONObject? = settingsData.a()
            if ((json != null && json.has("lv_dynamic_ab_input_box_tips"))) {
                // optString stores the value as text; a nested JSON object becomes its string
                // form, which config later parses back with Gson.
                mStorage!!.a("lv_dynamic_ab_input_box_tips", json.optString("lv_dynamic_ab_input_box_tips"))
                mCachedSettings.remove("lv_dynamic_ab_input_box_tips")
            }
            mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.inputbox.CreationTipsExperimentSettings",settingsData.c())
        }
    }
}
