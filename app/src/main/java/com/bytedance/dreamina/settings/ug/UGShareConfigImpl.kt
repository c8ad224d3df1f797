/*
 * Implements UGShareConfig by parsing each property with Gson from JSON held in a settings
 * storage, and by writing newly received settings JSON into that storage. Every getter follows the
 * same order. It first returns a mock value if mockManager reports one for the key. Otherwise it
 * passes the key to the exposure manager, then tries mStickySettings, then mCachedSettings, and
 * finally parses the stored string. updateSettings writes whichever of the five keys it finds and
 * drops only their mCachedSettings entries, so a property that has been read once keeps its first
 * non-null value for the life of this instance.
 */
package com.bytedance.dreamina.settings.ug

import com.bytedance.news.common.settings.MockManager
import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

/**
 * mStorage may be null. In that case, getters return null unless a mock value or an earlier value
 * exists, and updateSettings applies nothing.
 */
class `UGShareConfig$$Impl`(
    private var mStorage: Storage?
) : UGShareConfig {
    /**
     * Entries are added after each successful read and are never removed in this class, so a later
     * update does not change what a getter returns after its first non-null result.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Only non-null parsed values are stored here. updateSettings removes a key after writing new
     * JSON for it.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()
    private var mockManager: MockManager? = MockManager.f
    private var mInstanceCreator: InstanceCreator? = object : InstanceCreator {
        override fun <T : Any> create(cls: Class<T>?): T? = null
    }

    private var mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    /**
     * The other four getters repeat these steps unchanged, differing only in the key and the
     * target type.
     */
    override val sharePanelConfigs: Map<String, Any>?
        get() {
            val key = "dreamina_share_panel_config"
            // When mockManager reports a value for the key, that value bypasses both caches and
            // the exposure step. An exception while fetching or casting it is printed, and the
            // normal lookup continues.
            mockManager?.let {
                if (it.a(key)) {
                    try {
                        @Suppress("UNCHECKED_CAST")
                        return it.b(key, object : TypeToken<Map<String, Any>>() {}.type) as Map<String, Any>?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Every read that does not return a mock passes through here before any cache lookup.
            // When ExposedManager.d(key) is true, iEnsure receives a report with the key,
            // ExposedManager.d() and the current thread name, and the read still goes on.
            mExposedManager.a(key)
            if (ExposedManager.d(key)) {
                iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
            // A sticky hit returns at once. The stored value is never null, because only non-null
            // results are put here.
            if (mStickySettings.containsKey(key)) {
                @Suppress("UNCHECKED_CAST")
                return mStickySettings[key] as Map<String, Any>?
            }
            var result: Map<String, Any>? = null
            if (mCachedSettings.containsKey(key)) {
                result = mCachedSettings[key] as Map<String, Any>?
            } else {
                // Storage is read only when mStorage.g(key) is true. Malformed JSON is printed and
                // leaves result null, and a null result is kept in neither map, so the next call
                // reads storage again.
                mStorage?.let {
                    if (it.g(key)) {
                        val json = it.a(key)
                        try {
                            // The anonymous TypeToken keeps the generic Map<String, Any> type for
                            // Gson, which then decodes JSON numbers inside the map as Double; for
                            // example, {"n":1} yields n = 1.0.
                            result = GSON.fromJson(json, object : TypeToken<Map<String, Any>>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                result?.let { 
                    mCachedSettings[key] = it 
                }
            }
            result?.let { 
                // This write fixes the value for every later call, even if updateSettings stores
                // new JSON for the same key afterwards.
                mStickySettings[key] = it 
            }
            return result
        }

    override val shareAwemeConfig: ShareAwemeConfig?
        get() {
            // Same lookup order as sharePanelConfigs, parsed into ShareAwemeConfig; the text
            // extension functions in UGShareConfig.kt read from this object.
            val key = "dreamina_share_aweme_config"
            mockManager?.let {
                if (it.a(key)) {
                    try {
                        return it.b(key, object : TypeToken<ShareAwemeConfig>() {}.type) as ShareAwemeConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mExposedManager.a(key)
            if (ExposedManager.d(key)) {
                iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
            if (mStickySettings.containsKey(key)) {
                return mStickySettings[key] as ShareAwemeConfig?
            }
            var result: ShareAwemeConfig? = null
            if (mCachedSettings.containsKey(key)) {
                result = mCachedSettings[key] as ShareAwemeConfig?
            } else {
                mStorage?.let {
                    if (it.g(key)) {
                        val json = it.a(key)
                        try {
                            result = GSON.fromJson(json, object : TypeToken<ShareAwemeConfig>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                result?.let { 
                    mCachedSettings[key] = it 
                }
            }
            result?.let { 
                mStickySettings[key] = it 
            }
            return result
        }

    override val shareReflowConfig: ShareReflowConfig?
        get() {
            // Same lookup order, parsed into ShareReflowConfig.
            val key = "dreamina_share_reflow_config"
            mockManager?.let {
                if (it.a(key)) {
                    try {
                        return it.b(key, object : TypeToken<ShareReflowConfig>() {}.type) as ShareReflowConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mExposedManager.a(key)
            if (ExposedManager.d(key)) {
                iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
            if (mStickySettings.containsKey(key)) {
                return mStickySettings[key] as ShareReflowConfig?
            }
            var result: ShareReflowConfig? = null
            if (mCachedSettings.containsKey(key)) {
                result = mCachedSettings[key] as ShareReflowConfig?
            } else {
                mStorage?.let {
                    if (it.g(key)) {
                        val json = it.a(key)
                        try {
                            result = GSON.fromJson(json, object : TypeToken<ShareReflowConfig>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                result?.let { 
                    mCachedSettings[key] = it 
                }
            }
            result?.let { 
                mStickySettings[key] = it 
            }
            return result
        }

    override val ugInviteActivityConfig: UgInviteActivityConfig?
        get() {
            // Same lookup order, parsed into UgInviteActivityConfig.
            val key = "ug_invite_activity_config"
            mockManager?.let {
                if (it.a(key)) {
                    try {
                        return it.b(key, object : TypeToken<UgInviteActivityConfig>() {}.type) as UgInviteActivityConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mExposedManager.a(key)
            if (ExposedManager.d(key)) {
                iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
            if (mStickySettings.containsKey(key)) {
                return mStickySettings[key] as UgInviteActivityConfig?
            }
            var result: UgInviteActivityConfig? = null
            if (mCachedSettings.containsKey(key)) {
                result = mCachedSettings[key] as UgInviteActivityConfig?
            } else {
                mStorage?.let {
                    if (it.g(key)) {
                        val json = it.a(key)
                        try {
                            result = GSON.fromJson(json, object : TypeToken<UgInviteActivityConfig>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                result?.let { 
                    mCachedSettings[key] = it 
                }
            }
            result?.let { 
                mStickySettings[key] = it 
            }
            return result
        }

    override val shareDouyinWatermarkConfig: ShareDouyinWatermarkConfig?
        get() {
            // resolveWatermark reads this on the share path, and a null result there makes the
            // watermark setting count as false.
            val key = "share_douyin_watermark_config"
            mockManager?.let {
                if (it.a(key)) {
                    try {
                        return it.b(key, object : TypeToken<ShareDouyinWatermarkConfig>() {}.type) as ShareDouyinWatermarkConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            mExposedManager.a(key)
            if (ExposedManager.d(key)) {
                iEnsure?.ensureNotReachHere("get settings key = $key time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
            if (mStickySettings.containsKey(key)) {
                return mStickySettings[key] as ShareDouyinWatermarkConfig?
            }
            var result: ShareDouyinWatermarkConfig? = null
            if (mCachedSettings.containsKey(key)) {
                result = mCachedSettings[key] as ShareDouyinWatermarkConfig?
            } else {
                mStorage?.let {
                    if (it.g(key)) {
                        val json = it.a(key)
                        try {
                            result = GSON.fromJson(json, object : TypeToken<ShareDouyinWatermarkConfig>() {}.type)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                result?.let { 
                    mCachedSettings[key] = it 
                }
            }
            result?.let { 
                mStickySettings[key] = it 
            }
            return result
        }

    /**
     * Non-null settingsData is applied directly. For null, data may be loaded from LocalCache, and
     * which of three branches runs depends on what metaInfo returns for this class's key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var finalData = settingsData
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (finalData == null) {
            // The first branch runs when the value held under this class's key differs from this
            // constant. It loads from LocalCache and then passes the same constant to metaInfo.a
            // for the key.
            val isUseOneSpForAppSettingsStatic = -194146698 == metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.UGShareConfig")
            if (!isUseOneSpForAppSettingsStatic) {
                finalData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, the constant is passed only if local data
                    // was found; otherwise it is passed unconditionally. A Throwable still passes
                    // it when data was found, and the error is reported through iEnsure.
                    if (ExposedManager.b()) {
                        if (finalData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.UGShareConfig", -194146698)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.UGShareConfig", -194146698)
                    }
                } catch (t: Throwable) {
                    if (finalData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.ug.UGShareConfig", -194146698)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.ug.UGShareConfig", "")) {
                finalData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (finalData == null) {
                        // The third branch loads only when ExposedManager.b() is true and
                        // metaInfo.e is false for the key, then calls metaInfo.d for the key. A
                        // Throwable is reported and leaves finalData null.
                        if (ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.ug.UGShareConfig")) {
                            finalData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.ug.UGShareConfig")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is applied when no data was found or mStorage is null.
        if (finalData != null) {
            mStorage?.let { store ->
                finalData.a()?.let { jsonObject ->
                    if (jsonObject.has("dreamina_share_panel_config")) {
                        // Each key is handled only if it is present in the JSON, so absent keys
                        // keep their stored strings. optString returns a nested object or array as
                        // its JSON text, which the getters later parse.
                        store.a("dreamina_share_panel_config", jsonObject.optString("dreamina_share_panel_config"))
                        // Dropping the cache entry after the write lets the next getter parse the
                        // new string, unless mStickySettings already holds the key.
                        mCachedSettings.remove("dreamina_share_panel_config")
                    }
                    if (jsonObject.has("dreamina_share_aweme_config")) {
                        store.a("dreamina_share_aweme_config", jsonObject.optString("dreamina_share_aweme_config"))
                        mCachedSettings.remove("dreamina_share_aweme_config")
                    }
                    if (jsonObject.has("dreamina_share_reflow_config")) {
                        store.a("dreamina_share_reflow_config", jsonObject.optString("dreamina_share_reflow_config"))
                        mCachedSettings.remove("dreamina_share_reflow_config")
                    }
                    if (jsonObject.has("ug_invite_activity_config")) {
                        store.a("ug_invite_activity_config", jsonObject.optString("ug_invite_activity_config"))
                        mCachedSettings.remove("ug_invite_activity_config")
                    }
                    if (jsonObject.has("share_douyin_watermark_config")) {
                        store.a("share_douyin_watermark_config", jsonObject.optString("share_douyin_watermark_config"))
                        mCachedSettings.remove("share_douyin_watermark_config")
                    }
                }
                // store.b() runs after all writes, and also when finalData.a() returned null.
                // metaInfo.b then receives this class's key and finalData.c().
                store.b()
                metaInfo.b("common_settings_com.bytedance.dreamina.settings.ug.UGShareConfig", finalData.c())
            }
        }
    }

    companion object {
        /**
         * A single Gson instance is shared by every getter of every instance.
         */
        private val GSON: Gson = Gson()
    }
}
