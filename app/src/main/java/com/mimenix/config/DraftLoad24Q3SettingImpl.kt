/*
 * Serves the draft_load_opt_24q3 key as a DraftLoadOpt24Q3ABConfig for DraftLoad24Q3Setting. Reads
 * go through a PatchProxy result, then MockManager, then mStickySettings, mCachedSettings, the
 * JSON string in mStorage parsed by the shared Gson, and finally an InstanceCache object built
 * with mInstanceCreator. updateSettings chooses incoming or LocalCache data, stores the key's
 * string in mStorage and invalidates only the mCachedSettings entry. Because sticky entries are
 * never removed, the first value a read produces stays the answer for this instance.
 */
package com.mimenix.config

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
import java.util.concurrent.ConcurrentHashMap

/**
 * A null storage means reads never parse stored JSON and updateSettings exits before any write.
 */
class `DraftLoad24Q3Setting$$Impl` constructor(storage: Storage?) : DraftLoad24Q3Setting {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shared by every instance and lateinit, so it exists only if the companion's PatchProxy
         * check does not report true.
         */
        private lateinit var GSON: Gson

        init {
            // hotfix hook: an installed patch may take over the initialization
            val changeQuickRedirect1 = changeQuickRedirect
            if (changeQuickRedirect1 == null || !PatchProxy.a(null, changeQuickRedirect1, true, 145327).a) {
                GSON = Gson()
            }
        }
    }

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    /**
     * Filled by the getter and never emptied here, so it pins the first resolved value.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Parsed or substituted values, cleared for the key by updateSettings whenever new JSON is
     * stored.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var iEnsure: IEnsure? = null

    init {
        val changeQuickRedirect1 = changeQuickRedirect
        // If this PatchProxy check reports true, none of the assignments run, and the lateinit
        // fields throw UninitializedPropertyAccessException when read.
        if (changeQuickRedirect1 == null || !PatchProxy.a(storage, this, changeQuickRedirect1, false, 145324).a) {
            mStickySettings = ConcurrentHashMap<String, Any>()
            mTransientSettings = ConcurrentHashMap<String, Any>()
            mCachedSettings = ConcurrentHashMap<String, Any>()
            mockManager = MockManager.f
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    val changeQuickRedirect2 = changeQuickRedirect
                    if (changeQuickRedirect2 != null &&
                        PatchProxy.a(
                            this@`DraftLoad24Q3Setting$$Impl`,
                            this,
                            changeQuickRedirect2,
                            false,
                            145321
                        ).a
                    ) {
                    }
                }

                @Suppress("UNCHECKED_CAST")
                override fun <T> create(c: Class<T>): T? {
                    val changeQuickRedirect2 = changeQuickRedirect
                    if (changeQuickRedirect2 != null) {
                        val result = PatchProxy.a(c, this, changeQuickRedirect2, false, 145320)
                        if (result.a) {
                            return result.b as T
                        }
                    }
                    return if (c == DraftLoadOpt24Q3ABConfig::class.java)
                        DraftLoadOpt24Q3ABConfig() as T
                    else
                        null
                }
            }
            mStorage = storage
            mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: DraftLoadOpt24Q3ABConfig get() {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null) {
            // A true result.a returns result.b directly, leaving both maps unchanged.
            val result = PatchProxy.a(this, changeQuickRedirect1, false, 145326)
            if (result.a) {
                return result.b as DraftLoadOpt24Q3ABConfig
            }
        }
        // A mock overrides storage. Any exception while reading it, including a null result
        // failing the cast to the non-null type, is printed, and the lookup falls through to the
        // steps below.
        if (mockManager != null && mockManager!!.a("draft_load_opt_24q3")) {
            try {
                return mockManager!!.b("draft_load_opt_24q3", object : TypeToken<DraftLoadOpt24Q3ABConfig>() {
                    var changeQuickRedirect: ChangeQuickRedirect? = null

                    @Transient
                    @Volatile
                    var robustFieldMap: Any? = null

                    init {
                        val changeQuickRedirect2 = changeQuickRedirect
                        if (changeQuickRedirect2 != null &&
                            PatchProxy.a(
                                this@`DraftLoad24Q3Setting$$Impl`,
                                this,
                                changeQuickRedirect2,
                                false,
                                145322
                            ).a
                        ) {
                        }
                    }
                }.type) as DraftLoadOpt24Q3ABConfig
            } catch (exception: Exception) {
                exception.printStackTrace()
            }

        }

        // When ExposedManager.d(key) holds, the read is reported to iEnsure with the key,
        // ExposedManager.d() and the thread name, but is not stopped.
        mExposedManager.a("draft_load_opt_24q3")
        if (ExposedManager.d("draft_load_opt_24q3")) {
            if (iEnsure != null) iEnsure!!.ensureNotReachHere("get settings key = draft_load_opt_24q3 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: DraftLoadOpt24Q3ABConfig? = null
        // Example: after one successful read, the object sits in mStickySettings, so every later
        // call returns it here even if updateSettings has since stored different JSON.
        if (mStickySettings.containsKey("draft_load_opt_24q3")) {
            value = mStickySettings["draft_load_opt_24q3"] as DraftLoadOpt24Q3ABConfig?
        } else {
            if (mCachedSettings.containsKey("draft_load_opt_24q3")) {
                value = mCachedSettings["draft_load_opt_24q3"] as DraftLoadOpt24Q3ABConfig?
                if (value == null) {
                    value = InstanceCache.a(DraftLoadOpt24Q3ABConfig::class.java, mInstanceCreator).b()
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere("value == null draft_load_opt_24q3")
                }
            } else {
                val storage = mStorage
                // Parsing happens only with an mStorage on which storage.g is true for the key;
                // other cases get the InstanceCache default.
                if (storage != null && storage.g("draft_load_opt_24q3")) {
                    val currentValue = storage.a("draft_load_opt_24q3")
                    try {
                        // The TypeToken subclass carries the generic config type to Gson; a stored
                        // JSON literal null yields null here.
                        value = GSON.fromJson<DraftLoadOpt24Q3ABConfig>(currentValue, object :
                            TypeToken<DraftLoadOpt24Q3ABConfig>() {
                            var changeQuickRedirect: ChangeQuickRedirect? = null

                            @Transient
                            @Volatile
                            var robustFieldMap: Any? = null

                            init {
                                val changeQuickRedirect2 = changeQuickRedirect
                                if (changeQuickRedirect2 != null &&
                                    PatchProxy.a(
                                        this@`DraftLoad24Q3Setting$$Impl`,
                                        this,
                                        changeQuickRedirect2,
                                        false,
                                        145323
                                    ).a
                                ) {
                                }
                            }
                        }.type)
                    } catch (e: Exception) {
                        // On a parse error, the default stands in and the offending string is
                        // included in the report.
                        value = InstanceCache.a(DraftLoadOpt24Q3ABConfig::class.java, mInstanceCreator).b()
                        if (iEnsure != null) iEnsure!!.ensureNotReachHere(e, "gson from json error$currentValue")
                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(DraftLoadOpt24Q3ABConfig::class.java, mInstanceCreator).b()
                }
                // A null result, for instance from a stored literal null, is replaced and
                // reported, and does not enter mCachedSettings.
                if (value != null) {
                    mCachedSettings["draft_load_opt_24q3"] = value
                } else {
                    value = InstanceCache.a(DraftLoadOpt24Q3ABConfig::class.java, mInstanceCreator).b()
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere("value == null key = draft_load_opt_24q3")
                }
            }
            // The final non-null value becomes sticky regardless of its source.
            if (value != null) {
                mStickySettings["draft_load_opt_24q3"] = value
            }
        }
        return value!!
    }

    /**
     * Even with null settingsData, the branches below may pull LocalCache data before anything is
     * written.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val changeQuickRedirect1 = changeQuickRedirect
        if (changeQuickRedirect1 != null && PatchProxy.a(settingsData, this, changeQuickRedirect1, false, 145325).a) {
            return
        }
        // Every metaInfo call uses "common_settings_" plus DraftLoad24Q3Setting's qualified name,
        // common_settings_com.mimenix.config.DraftLoad24Q3Setting.
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var realSettings = settingsData
        // without new data, fall back to the locally cached settings
        if (realSettings == null) {
            // When metaInfo.c(key) is not the constant, LocalCache data is used and the constant
            // goes to metaInfo.a. Under ExposedManager.b() that happens only if the data is
            // non-null.
            if (-1520059701 != metaInfo.c("common_settings_" + DraftLoad24Q3Setting::class.java.getName())) {
                realSettings = LocalCache.a(GlobalConfig.b()).a("")
                try {

                    if (ExposedManager.b()) {
                        if (realSettings != null)
                            metaInfo.a("common_settings_" + DraftLoad24Q3Setting::class.java.getName(), -1520059701)
                    } else {
                        metaInfo.a("common_settings_" + DraftLoad24Q3Setting::class.java.getName(), -1520059701)
                    }

                } catch (throwable: Throwable) {
                    // A throw from ExposedManager.b() still passes the constant for non-null data
                    // and is reported, not rethrown.
                    if (realSettings != null) {
                        metaInfo.a(
                            "common_settings_" + DraftLoad24Q3Setting::class.java.getName(),
                            -1520059701
                        )
                    }
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_" + DraftLoad24Q3Setting::class.java.getName(), "")) {
                // If the two-argument metaInfo.c check is true, LocalCache data is used without
                // further bookkeeping.
                realSettings = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise LocalCache is consulted only when ExposedManager.b() is true and
                    // metaInfo.e(key) is false, followed by metaInfo.d(key).
                    if (realSettings == null && ExposedManager.b()
                        && !metaInfo.e("common_settings_" + DraftLoad24Q3Setting::class.java.getName())
                    ) {
                        realSettings = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_" + DraftLoad24Q3Setting::class.java.getName())
                    }
                } catch (throwable: Throwable) {
                    if (iEnsure != null) iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Nothing is stored and metaInfo.b is not called when settings or mStorage are missing.
        if (realSettings == null || mStorage == null) return
        val json = realSettings.a()

        // The string goes to storage before the cached entry is dropped, so a read racing with
        // this call cannot re-cache the old stored string after the removal.
        if (json != null && json.has("draft_load_opt_24q3")) {
            mStorage!!.a("draft_load_opt_24q3", json.optString("draft_load_opt_24q3"))
            mCachedSettings.remove("draft_load_opt_24q3")
        }

        // These two calls run even when the payload lacked the key.
        mStorage!!.b()
        metaInfo.b("common_settings_" + DraftLoad24Q3Setting::class.java.getName(), realSettings.c())
    }
}
