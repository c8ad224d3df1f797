/*
 * Resolves one OptionsConfig setting from several sources, and refreshes its stored JSON when new
 * settings data arrives. The config getter first lets a redirect answer, then a mock. After that
 * it checks a sticky map, then a cache map, then the Storage JSON parsed with Gson, and last a
 * default made by ConfigInstanceCreator. updateSettings copies the raw JSON string for its key
 * into Storage and evicts the cached copy; when called with null it may load LocalCache data
 * instead. The maps and the storage belong to each instance, while the Gson parser and the
 * redirect fields are shared statics.
 */
package com.bytedance.dreamina.settings.generate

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
 * A null Storage means the getter always ends at the default OptionsConfig and updateSettings
 * writes nothing after its metadata step.
 */
class `GenerateErrorMsgV2$$Impl`(
    mStorage: Storage?
) : GenerateErrorMsgV2 {

    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    /**
     * Holds the first OptionsConfig the getter resolves and is checked before every other source,
     * so evicting mCachedSettings alone does not change what this instance returns.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>? = null
    private var mTransientSettings: ConcurrentHashMap<String, Any>? = null
    /**
     * Holds the value parsed from Storage; updateSettings removes the key on each write of new
     * JSON, so a read that misses the sticky map parses again.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>? = null
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    /**
     * Takes reports of parse errors, null values and flagged reads; each call on it is null-safe.
     */
    private var iEnsure: IEnsure? = null

    init {
        val redirect = changeQuickRedirect
        // The fields are set only when no redirect claims the constructor call; if one does, all
        // of them stay null.
        if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 35249).a) {
            this.mStickySettings = ConcurrentHashMap()
            this.mTransientSettings = ConcurrentHashMap()
            this.mCachedSettings = ConcurrentHashMap()
            this.mockManager = MockManager.f
            // This creator supplies the default OptionsConfig used on every fallback path of the
            // getter.
            this.mInstanceCreator = ConfigInstanceCreator(this)
            this.mStorage = mStorage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: OptionsConfig
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                // An installed redirect whose result reports a as true returns its b value and
                // bypasses all lookup below.
                val proxy = PatchProxy.a(this, redirect, false, 35252)
                if (proxy.a) return proxy.b as OptionsConfig
            }
            val mockManager: MockManager? = this.mockManager
            // A mock for generate_error_msg_v2 comes before stored data; an exception while
            // reading it is printed and lookup goes on.
            if (mockManager != null && mockManager.a("generate_error_msg_v2")) {
                try {
                    return mockManager.b(
                        "generate_error_msg_v2",
                        MockConfigTypeToken(this).type
                    ) as OptionsConfig
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            // Each read is recorded with the exposed manager first; when ExposedManager.d flags
            // the key, the read is reported with ExposedManager.d() and the calling thread's name.
            this.mExposedManager!!.a("generate_error_msg_v2")
            if (ExposedManager.d("generate_error_msg_v2")) {
                val ensure: IEnsure? = this.iEnsure
                ensure?.ensureNotReachHere(
                    "get settings key = generate_error_msg_v2 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                        .getName()
                )
            }
            // Example: if nothing is cached and storage.g is false, the default OptionsConfig is
            // created, stored in the cache and sticky maps, and returned; later calls return that
            // same sticky object.
            var value: OptionsConfig?
            if (this.mStickySettings!!.containsKey("generate_error_msg_v2")) {
                value = this.mStickySettings!!.get("generate_error_msg_v2") as OptionsConfig?
            } else {
                if (this.mCachedSettings!!.containsKey("generate_error_msg_v2")) {
                    value =
                            this.mCachedSettings!!.get("generate_error_msg_v2") as OptionsConfig?
                    if (value == null) {
                        value =
                            InstanceCache.a(OptionsConfig::class.java, this.mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null generate_error_msg_v2")
                    }
                } else {
                    val storage: Storage? = this.mStorage
                    // The stored JSON is read only when storage.g reports the key; otherwise the
                    // default is used and cached like a parsed value.
                    if (storage != null && storage.g("generate_error_msg_v2")) {
                        val json = storage.a("generate_error_msg_v2")
                        try {
                            // StoredConfigTypeToken gives Gson the concrete type. A parse
                            // exception swaps in the default and reports the raw string, while a
                            // null string yields null and falls to the null check below.
                            value = GSON!!.fromJson<OptionsConfig>(
                                json,
                                StoredConfigTypeToken(this).type
                            )
                        } catch (e: Exception) {
                            value =
                                    InstanceCache.a(OptionsConfig::class.java, this.mInstanceCreator)
                                        .a()
                            iEnsure?.ensureNotReachHere(
                                e,
                                "gson from json error" + json
                            )
                            e.printStackTrace()
                        }
                    } else {
                        value =
                            InstanceCache.a(OptionsConfig::class.java, this.mInstanceCreator).a()
                    }
                    // A non-null result is cached; a null one is replaced by the default and
                    // reported, and that default reaches only the sticky map.
                    if (value != null) {
                        this.mCachedSettings!!.put("generate_error_msg_v2", value)
                    } else {
                        value =
                            InstanceCache.a(OptionsConfig::class.java, this.mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere("value == null key = generate_error_msg_v2")
                    }
                }
                // Whatever value is resolved, the default included, stays sticky for this
                // instance's lifetime.
                if (value != null) this.mStickySettings!!.put("generate_error_msg_v2", value)
            }
            return value!!
        }

    /**
     * With null data, MetaInfo state decides whether LocalCache supplies the settings. Then, if
     * storage exists and settings were found, the generate_error_msg_v2 entry is copied into
     * storage.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        // A redirect that claims the call skips the whole update, metadata included.
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 35250).a) {
            return
        }
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var des = data
        if (data == null) {
            // A stored stamp for this class that differs from the constant causes LocalCache to
            // load. The constant is then written back always, or, when ExposedManager.b() is true,
            // only if data came back.
            if (690486427 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenerateErrorMsgV2")) {
                des = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    if (ExposedManager.b()) {
                        if (des != null)
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateErrorMsgV2",
                                690486427)
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateErrorMsgV2",
                            690486427)
                    }
                } catch (t: Throwable) {
                    // If that check throws, the stamp is still written when data was loaded, and
                    // the error is reported.
                    if (des != null)
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.GenerateErrorMsgV2",
                            690486427)
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // With a matching stamp, metaInfo.c with an empty string chooses between loading
                // LocalCache outright and a load guarded by ExposedManager.b() and metaInfo.e,
                // which is followed by metaInfo.d for this class.
                if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.GenerateErrorMsgV2",
                        "")
                ) {
                    des = LocalCache.a(GlobalConfig.b())
                        .a("")
                } else {
                    try {
                        if (des == null && ExposedManager.b() && (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.GenerateErrorMsgV2"))) {
                            des = LocalCache.a(GlobalConfig.b())
                                .a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.GenerateErrorMsgV2")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(
                            t,
                            "isUseOneSpForAppSettingsStatic error"
                        )
                    }
                }
            }
        }
        // Without storage the method returns here, after any LocalCache read and stamp write
        // above.
        val storage: Storage = mStorage ?: return
        des?.also { database ->
            val json = database.a()
            // Only the generate_error_msg_v2 entry is copied, as a raw string from optString.
            // Removing the cached entry makes the next read that misses the sticky map parse it
            // again.
            if (json?.let {
                    it.has("generate_error_msg_v2")
                } == true) {
                storage.a(
                    "generate_error_msg_v2",
                    json.optString("generate_error_msg_v2")
                )
                this.mCachedSettings!!.remove("generate_error_msg_v2")
            }
            // These two calls run for any non-null settings object, even when its JSON lacks the
            // key; database.c() is recorded under this class's name.
            storage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.GenerateErrorMsgV2",
                database.c())
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private var GSON: Gson? = null

        /**
         * This runs after the two fields above are set to null, so the redirect check finds null
         * and Gson is created.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 35251).a) {
                GSON = Gson()
            }
        }
    }

    // Type token for reading a mocked value.
    private class MockConfigTypeToken(outer: Any) : TypeToken<OptionsConfig>() {
        @Transient
        @Volatile
        var robustFieldMap: Any? = null

        /**
         * A new token is made per mocked read, and its type property gives the OptionsConfig type.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(outer, this, redirect, false, 35247)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    // Type token for parsing the stored JSON value.
    private class StoredConfigTypeToken(outer: Any) : TypeToken<OptionsConfig>() {
        @Transient
        @Volatile
        var robustFieldMap: Any? = null

        /**
         * A new token is made per storage parse so that Gson receives the concrete OptionsConfig
         * type.
         */
        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(outer, this, redirect, false, 35248)
            }
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }

    /**
     * Unless a redirect answers first, create returns a new OptionsConfig for exactly that class
     * and null for any other type.
     */
    private class ConfigInstanceCreator(outer: Any) : InstanceCreator {
        init {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                PatchProxy.a(outer, this, redirect, false, 35246)
            }
        }

        override fun <T : Any?> create(type: Class<T>?): T? {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val proxy = PatchProxy.a(type, this, redirect, false, 35245)
                if (proxy.a) return proxy.b as T?
            }
            if (type == OptionsConfig::class.java) {
                return OptionsConfig() as T?
            }
            return null
        }

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null
        }
    }
}
