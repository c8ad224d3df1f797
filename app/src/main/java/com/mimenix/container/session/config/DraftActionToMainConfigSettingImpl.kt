/*
 * Serves DraftActionToMainConfig through config and refreshes its stored JSON in updateSettings. A
 * read first consults MockManager, then records exposure. It then checks mStickySettings, then
 * mCachedSettings, then the text held by mStorage. If none of these gives a value, it falls back
 * to an instance obtained via InstanceCache and mInstanceCreator. The first non-null value
 * reaching the end of a read is pinned in mStickySettings, which updateSettings never clears, so
 * later pushes change storage but not what this instance returns.
 */
package com.mimenix.container.session.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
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
 * A null Storage makes config go straight to the fallback instance and makes updateSettings return
 * before writing anything.
 */
class `DraftActionToMainConfigSetting$$Impl`(mStorage: Storage?) : DraftActionToMainConfigSetting {
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Parsed values per key. updateSettings removes the entry so that an unpinned read re-parses
     * from mStorage.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    @Transient
    @Volatile
    var robustFieldMap: Any? = null


    init {
        mockManager = MockManager.f
        mInstanceCreator = object : InstanceCreator {
            var changeQuickRedirect: ChangeQuickRedirect? = null

            override fun <T> create(c: Class<T>): T? {
                val redirect = changeQuickRedirect
                if (redirect != null) {
                    val patchProxyResult = PatchProxy.a(c, this, redirect, false, 146456)
                    if (patchProxyResult.a) {
                        return patchProxyResult.b as T
                    }
                }
                // Only DraftActionToMainConfig is built here, through its no-arg constructor with
                // the flag set to true. Any other class yields null.
                return if (c == DraftActionToMainConfig::class.java) {
                    DraftActionToMainConfig() as T
                } else null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: DraftActionToMainConfig?
        get() {
        var result: DraftActionToMainConfig? = null
        // An active mock for the key short-circuits everything below, including exposure tracking
        // and both maps. If the mock lookup throws, the read continues on the normal path.
        if (mockManager != null && mockManager!!.a("draft_action_to_main_protect")) {
            try {
                return mockManager!!.b("draft_action_to_main_protect",
                    object : TypeToken<DraftActionToMainConfig>() {
                        var changeQuickRedirect: ChangeQuickRedirect? = null

                        @Transient
                        @Volatile
                        var robustFieldMap: Any? = null
                    }.type
                ) as DraftActionToMainConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Exposure is recorded on every non-mocked read. When ExposedManager.d returns true for
        // the key, the value is still served, but the read is reported with a time and the current
        // thread name.
        mExposedManager!!.a("draft_action_to_main_protect")
        if (ExposedManager.d("draft_action_to_main_protect")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = draft_action_to_main_protect" + " time = " + ExposedManager.d()
                        + " thread name = " + Thread.currentThread().name
            )
        }
        // A pinned value wins over everything below, so once it exists mStorage is never read
        // again.
        if (mStickySettings.containsKey("draft_action_to_main_protect")) {
            result = mStickySettings["draft_action_to_main_protect"] as DraftActionToMainConfig?
        } else {
            if (mCachedSettings.containsKey("draft_action_to_main_protect")) {
                result = mCachedSettings["draft_action_to_main_protect"] as DraftActionToMainConfig?
                if (result == null) {
                    result = InstanceCache.a(
                        DraftActionToMainConfig::class.java,
                        mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null draft_action_to_main_protect")
                }
            } else {
                // Example: stored text {"save_draft_load_draft_enable":false} parses to a config
                // with false. The text {} keeps true because Gson starts from the no-arg
                // constructor. Malformed text throws and lands in the fallback in the catch block.
                if (mStorage != null && mStorage!!.g("draft_action_to_main_protect")) {
                    val value = mStorage!!.a("draft_action_to_main_protect")
                    try {
                        result = GSON.fromJson<Any>(
                            value,
                            object : TypeToken<DraftActionToMainConfig>() {
                                var changeQuickRedirect: ChangeQuickRedirect? = null

                                @Transient
                                @Volatile
                                var robustFieldMap: Any? = null
                            }.type
                        ) as DraftActionToMainConfig?
                    } catch (e: Exception) {
                        result = InstanceCache.a(
                            DraftActionToMainConfig::class.java,
                            mInstanceCreator
                        ).b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$value")
                        e.printStackTrace()
                    }
                } else {
                    result = InstanceCache.a(
                        DraftActionToMainConfig::class.java,
                        mInstanceCreator
                    ).b()
                }
                // Gson returns null for empty input, and ConcurrentHashMap rejects null values, so
                // only a non-null result is cached. Otherwise the fallback is used and reported.
                if (result != null) {
                    mCachedSettings["draft_action_to_main_protect"] = result
                } else {
                    result = InstanceCache.a(
                        DraftActionToMainConfig::class.java,
                        mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null key = draft_action_to_main_protect")
                }
            }
            // Pinning happens whether the value came from the cache, the storage or the fallback,
            // as long as it is non-null.
            if (result != null) {
                mStickySettings["draft_action_to_main_protect"] = result
            }
        }
        return result
    }

    /**
     * Stores a pushed SettingsData. When data is null, it may instead be loaded from LocalCache,
     * depending on the meta entries kept under this setting's key.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (data == null) {
            // Runs when the marker stored for this setting differs from the constant. It loads the
            // local cache and writes the constant back. On the ExposedManager.b path, the constant
            // is written back only if that load produced data.
            if (-1391821342 != metaInfo.c("common_settings_com.mimenix.container.session.config.DraftActionToMainConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.container.session.config.DraftActionToMainConfigSetting", -1391821342)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.container.session.config.DraftActionToMainConfigSetting", -1391821342)
                    }
                } catch (e: Throwable) {
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.container.session.config.DraftActionToMainConfigSetting", -1391821342)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.container.session.config.DraftActionToMainConfigSetting", "")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (data == null && ExposedManager.b()) {
                        if (!metaInfo.e("common_settings_com.mimenix.container.session.config.DraftActionToMainConfigSetting")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.mimenix.container.session.config.DraftActionToMainConfigSetting")
                        }
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without data or storage nothing is written, and mCachedSettings and the meta entry keep
        // their previous state.
        if (data == null || mStorage == null) {
            return
        }
        val jsonObject: JSONObject? = data.a()
        // Only this one key is taken from the payload. optString turns a nested object into its
        // JSON text, which config later parses with Gson.
        if (jsonObject!=null && jsonObject.has("draft_action_to_main_protect")) {
            mStorage!!.a("draft_action_to_main_protect", jsonObject.optString("draft_action_to_main_protect"))
            mCachedSettings.remove("draft_action_to_main_protect")
        }
        // mStorage.b and the meta write run even when the payload lacks the key.
        mStorage!!.b()
        metaInfo.b("common_settings_com.mimenix.container.session.config.DraftActionToMainConfigSetting", data.c())
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private val GSON = Gson()
    }
}
