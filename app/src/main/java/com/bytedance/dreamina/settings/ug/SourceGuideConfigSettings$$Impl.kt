/*
 * Serves the goodscore_enable setting as a PraiseDialogRejectConfig and stores new values for it.
 * The config getter first consults the mock manager, then passes the key to the exposed manager.
 * It then returns the entry from mCachedSettings, or parses the stored string with Gson and caches
 * the result. updateSettings writes a new goodscore_enable string into storage and drops the
 * cached entry, so the next read reparses it. Given null data, it may load data from LocalCache,
 * depending on what MetaInfo holds for this settings name.
 */
package com.bytedance.dreamina.settings.ug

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

/**
 * mStorage may be null: config then falls back to the InstanceCache-built instance, and
 * updateSettings stores nothing.
 */
open class `SourceGuideConfigSettings$$Impl`(private var mStorage: Storage?) : SourceGuideConfigSettings {
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Parsed configs keyed by setting name. updateSettings removes an entry whenever it stores new
     * JSON for that key, forcing a reparse on the next read.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Builds PraiseDialogRejectConfig through its no-argument constructor and returns null for any
     * other class. It is passed to InstanceCache for every fallback value.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any> create(c: Class<T>): T? {
            return when (c) {
                PraiseDialogRejectConfig::class.java -> PraiseDialogRejectConfig()
                else -> null
            } as T?
        }
    }
    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: PraiseDialogRejectConfig
    get() {
        // A mocked value wins over cache and storage. If the mock lookup or the cast throws, for
        // example on a null result, the exception is printed and normal lookup continues.
        if (mockManager?.a("goodscore_enable") == true) {
            try {
                return mockManager?.b("goodscore_enable",
                    object : TypeToken<PraiseDialogRejectConfig>() {}.type) as PraiseDialogRejectConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("goodscore_enable")
        // When ExposedManager.d reports true for this key, the read is reported through iEnsure
        // with ExposedManager.d() and the thread name, but the lookup still proceeds.
        if (ExposedManager.d("goodscore_enable")) {
            iEnsure?.ensureNotReachHere("get settings key = goodscore_enable " +
                    "time = ${ExposedManager.d()} " +
                    "thread name = ${Thread.currentThread().name}")
        }
        // A cache hit never touches storage. A null entry is replaced by a fresh fallback that is
        // not written back.
        if (mCachedSettings.containsKey("goodscore_enable")) {
            var value: PraiseDialogRejectConfig? =
                mCachedSettings["goodscore_enable"] as PraiseDialogRejectConfig?
            if (value == null) {
                value = InstanceCache.a(PraiseDialogRejectConfig::class.java, mInstanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null goodscore_enable")
            }
            return value
        } else {
            var `object`: PraiseDialogRejectConfig?
            if (mStorage != null && mStorage!!.g("goodscore_enable")) {
                val value = mStorage!!.a("goodscore_enable")
                try {
                    // Malformed JSON falls back to a default and reports the raw string. A null or
                    // empty string makes Gson return null, which is handled below.
                    `object` = GSON.fromJson(value, object : TypeToken<PraiseDialogRejectConfig>() {}.type)
                } catch (e: Exception) {
                    `object` = InstanceCache.a(PraiseDialogRejectConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$value")
                    e.printStackTrace()
                }
            } else {
                `object` = InstanceCache.a(PraiseDialogRejectConfig::class.java, mInstanceCreator).create()
            }
            // Only non-null results are cached, so a null result is rebuilt and reported on every
            // read until storage changes.
            if (`object` != null) {
                mCachedSettings["goodscore_enable"] = `object`
            } else {
                `object` = InstanceCache.a(PraiseDialogRejectConfig::class.java, mInstanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null key = goodscore_enable")
            }
            return `object`
        }
    }

    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        // Without fresh data, fall back to the locally cached settings when the stored version differs
        if (data == null) {
            if (496503053 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideConfigSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    val useOneSp = ExposedManager.b()
                    if (useOneSp) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideConfigSettings", 496503053)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideConfigSettings", 496503053)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideConfigSettings", 496503053)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideConfigSettings", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                // Otherwise, local data is loaded only when ExposedManager.b() is true and
                // MetaInfo's e check fails for this name, followed by MetaInfo's d call.
                try {
                    val useOneSp2 = ExposedManager.b()
                    if (data == null && useOneSp2) {
                        val notifyKey2 = !metaInfo.e("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideConfigSettings")
                        if (notifyKey2) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideConfigSettings")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Only the goodscore_enable key is copied, as its optString text. For example,
        // {"goodscore_enable":{...}} stores that inner object's JSON text.
        if (data != null && mStorage != null) {
            var jsonObject: JSONObject?
            jsonObject = data.a()
            jsonObject?.let {
                if (it.has("goodscore_enable")) {
                    mStorage!!.a("goodscore_enable", jsonObject!!.optString("goodscore_enable"))
                    mCachedSettings.remove("goodscore_enable")
                }
            }
            // These two calls run whenever data and storage exist, even if data.a() was null or
            // lacked the key.
            mStorage!!.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.ug.SourceGuideConfigSettings", data!!.c())
        }
    }

    companion object {
        /**
         * One Gson instance shared by every instance of this class for parsing stored values.
         */
        private val GSON: Gson = Gson()
    }
}
