/*
 * Supplies the AIEffectConfig under the key AI_Effect_CONFIG, reading it lazily and refreshing it
 * when updateSettings brings new data. A read tries the mock manager, then the object cached in
 * mCachedSettings, then Gson parsing of the text in mStorage. If those give nothing, it falls back
 * to defaultConfig on an InstanceCache lookup. updateSettings, given no data, may take data from
 * LocalCache based on MetaInfo and ExposedManager checks; it then copies the key's text into
 * mStorage and evicts the cached object. The read path has no sticky lookup, so the first read
 * after such an eviction returns the newly stored value.
 */
package com.bytedance.dreamina.settings.generate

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
 * A null mStorage makes every read the mock manager does not answer return the default, and makes
 * updateSettings a no-op apart from its fallback checks.
 */
class `AIEffectConfigSettings$$Impl`(private var mStorage: Storage?) : AIEffectConfigSettings {


    private var mExposedManager: ExposedManager

    private var mStickySettings = ConcurrentHashMap<String, Any>()
    private var mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed or default object per key until updateSettings evicts it.
     */
    private var mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager = MockManager.f
    /**
     * Creates an AIEffectConfig only for that exact class and returns null otherwise;
     * InstanceCache.a receives it wherever a default is built.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            if (c == AIEffectConfig::class.java) {
                return AIEffectConfig() as T
            }
            return null
        }
    }
    /**
     * May be null, in which case reports are silently skipped.
     */
    private var iEnsure:IEnsure ?= IEnsureWrapper.getInstance()

    init{
        mExposedManager = ExposedManager.a(GlobalConfig.b())
    }

    override val config: AIEffectConfig
        get() {
            // A mock hit returns before exposure tracking and caching; an exception while reading
            // it falls through to the normal lookup.
            mockManager?.let {
                if (it.a("AI_Effect_CONFIG")) {
                    try {
                        return it.b("AI_Effect_CONFIG",object : TypeToken<AIEffectConfig>() {}.type) as AIEffectConfig
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Called on every non-mocked read, even when the cache answers.
            mExposedManager.a("AI_Effect_CONFIG")
            if (ExposedManager.d("AI_Effect_CONFIG")) {
                iEnsure?.ensureNotReachHere("get settings key = AI_Effect_CONFIG time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
            var value : AIEffectConfig ?= null
            if (mCachedSettings.containsKey("AI_Effect_CONFIG")) {
                // ConcurrentHashMap holds no nulls, so null here means updateSettings removed the
                // entry after containsKey; the default covers that gap.
                value = mCachedSettings.get("AI_Effect_CONFIG") as AIEffectConfig?
                value ?: run{
                    value = InstanceCache.a(AIEffectConfig::class.java,mInstanceCreator).defaultConfig()
                    iEnsure?.ensureNotReachHere("value == null AI_Effect_CONFIG")
                }
            } else {
                var jsonString: String? = null
                // Stored text is parsed only when mStorage exists and its g check passes for this
                // key; any other case takes the run block's default.
                mStorage?.takeIf { it.g("AI_Effect_CONFIG") }?.let{
                    jsonString = it.a("AI_Effect_CONFIG")
                    try {
                        value = GSON.fromJson(jsonString,object : TypeToken<AIEffectConfig>() {}.type) as AIEffectConfig?
                    }catch (e:Exception) {
                        // A default produced by a parse error is cached below, so it persists
                        // until the next update evicts the key.
                        value = InstanceCache.a(AIEffectConfig::class.java,mInstanceCreator).defaultConfig()
                        iEnsure?.ensureNotReachHere(e,"gson from json error$jsonString")
                        e.printStackTrace()
                    }
                } ?: run {
                    value = InstanceCache.a(AIEffectConfig::class.java,mInstanceCreator).defaultConfig()
                }

                // Gson gives null for null or empty text; that default is returned uncached and
                // reported, so each later read retries storage.
                if (value != null) {
                    mCachedSettings.put("AI_Effect_CONFIG", value!!)
                } else {
                    value  = InstanceCache.a(AIEffectConfig::class.java,mInstanceCreator).defaultConfig()
                    iEnsure?.ensureNotReachHere("value == null key = AI_Effect_CONFIG")
                }
            }

            return value!!
        }

    /**
     * Data passed in is applied as is. Null data goes through up to three checks, and the first
     * that passes loads it from LocalCache; otherwise nothing is applied.
     */
    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val uniqueSpTitleWrapper = MetaInfo.a(GlobalConfig.b())

        settingsData ?: run {
            val spString : Int = uniqueSpTitleWrapper.c("common_settings_com.bytedance.dreamina.settings.generate.AIEffectConfigSettings")

            // Stored settings version differs: reload from the local cache
            if (spString != 1172023737){
                // The constant is written back unconditionally unless ExposedManager.b() holds, in
                // which case only a non-null lookup result triggers the write; the catch path also
                // writes only for non-null results.
                val obj = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        obj?.let {
                            uniqueSpTitleWrapper.a("common_settings_com.bytedance.dreamina.settings.generate.AIEffectConfigSettings",1172023737)
                        }
                    } else {
                        uniqueSpTitleWrapper.a("common_settings_com.bytedance.dreamina.settings.generate.AIEffectConfigSettings",1172023737)
                    }
                }catch (th:Throwable) {
                    obj?.let {
                        uniqueSpTitleWrapper.a("common_settings_com.bytedance.dreamina.settings.generate.AIEffectConfigSettings",1172023737)
                    }
                    iEnsure?.ensureNotReachHere(th,"isUseOneSpForAppSettingsStatic error")
                }
                // A null lookup result leaves nothing to apply below.
                settingsData = obj
                return@run
            }

            // This second c overload, called with an empty default, is an independent trigger for
            // loading from LocalCache.
            if (uniqueSpTitleWrapper.c("common_settings_com.bytedance.dreamina.settings.generate.AIEffectConfigSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                return@run
            }
            try {
                if(settingsData == null && ExposedManager.b() && !uniqueSpTitleWrapper.e("common_settings_com.bytedance.dreamina.settings.generate.AIEffectConfigSettings")) {
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                    uniqueSpTitleWrapper.d("common_settings_com.bytedance.dreamina.settings.generate.AIEffectConfigSettings")
                }
            }catch (th:Throwable) {
                iEnsure?.ensureNotReachHere(th,"isUseOneSpForAppSettingsStatic error")
            }
        }

        var storage = mStorage
        if (settingsData != null && storage != null) {
            // Only the AI_Effect_CONFIG entry is copied; storage.b() and the c() record run even
            // when that entry is absent.
            var json= settingsData.a()
            if(json != null) {
                if(json.has("AI_Effect_CONFIG")) {
                    storage.a("AI_Effect_CONFIG",json.optString("AI_Effect_CONFIG"))
                    // With no sticky map, this eviction alone makes the next read parse the new
                    // text.
                    mCachedSettings.remove("AI_Effect_CONFIG")
                }
            }
            storage.b()

            uniqueSpTitleWrapper.b("common_settings_com.bytedance.dreamina.settings.generate.AIEffectConfigSettings",settingsData!!.c())
        }
    }
    companion object {
        /**
         * A single Gson is shared by all instances.
         */
        private val GSON: Gson
        init {
            GSON = Gson()
        }
    }
}
