/*
 * Serves one settings entry, keyed "lv_dynamic_ab_asset_library_upgrade", as an
 * AssetLibraryUpgradeConfig, and takes in new settings payloads for it. The config getter tries
 * the mock manager first, then mStickySettings, then mCachedSettings, then JSON text held in
 * mStorage. If none of these gives a value, it uses an instance obtained from InstanceCache
 * through mInstanceCreator. updateSettings writes the entry's JSON text into mStorage and drops
 * the mCachedSettings entry, so a read that is not yet sticky parses the new text. The
 * constructor, the companion setup and both members run their normal body only when
 * changeQuickRedirect is null or PatchProxy.a reports the call as not handled.
 */
package com.bytedance.dreamina.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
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
import org.json.JSONObject

class `AssetLibraryUpgradeSettings$$Impl`(mStorage: Storage?) : AssetLibraryUpgradeSettings {

        @Transient
        @Volatile
        @JvmField
        var robustFieldMap: Any? = null

        /**
         * Values put here by the getter are returned on every later read, and updateSettings never
         * clears this map, so after one successful read this object keeps returning that same
         * config.
         */
        private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
        private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
        /**
         * Holds the config parsed from mStorage; updateSettings removes its entry when fresh JSON
         * for the key arrives, so the next read that is not sticky parses again.
         */
        private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Set only when the PatchProxy.a check lets the companion init run; the getter's
            // storage parse reads it.
            private lateinit var GSON: Gson

            init {
                val redirect = changeQuickRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 34338).a) {
                    GSON = Gson()
                }
            }
        }

        private var mockManager: MockManager? = null

        private lateinit var mInstanceCreator: InstanceCreator

        private var mStorage: Storage? = null

        private lateinit var mExposedManager: ExposedManager

        private var iEnsure: IEnsure? = null

        init {
            val redirect = changeQuickRedirect
            // The lateinit maps, mInstanceCreator and mExposedManager are assigned only in this
            // branch, and the getter and updateSettings read them whenever their own PatchProxy
            // check does not return early.
            if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 34336).a) {
                mStickySettings = ConcurrentHashMap()
                mTransientSettings = ConcurrentHashMap()
                mCachedSettings = ConcurrentHashMap()
                mockManager = MockManager.f
                mInstanceCreator =
                    object : InstanceCreator {
                        // Builds an AssetLibraryUpgradeConfig with its no-argument constructor
                        // when asked for exactly that class and returns null for any other class.
                        override fun <T> create(clazz: Class<T>): T? {
                            if (clazz == AssetLibraryUpgradeConfig::class.java) {
                                @Suppress("UNCHECKED_CAST")
                                return AssetLibraryUpgradeConfig() as T
                            }
                            return null
                        }
                    }
                // this. selects the property; a bare mStorage inside init names the read-only
                // constructor parameter.
                this.mStorage = mStorage
                mExposedManager = ExposedManager.a(GlobalConfig.b())
                iEnsure = IEnsureWrapper.getInstance()
            }
        }

        override val config: AssetLibraryUpgradeConfig?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 34339)
                if (result.a) {
                    return result.b as AssetLibraryUpgradeConfig?
                }
            }

            var value: AssetLibraryUpgradeConfig?
            mockManager?.let {
                if (it.a("lv_dynamic_ab_asset_library_upgrade")) {
                    try {
                        return it.b(
                            "lv_dynamic_ab_asset_library_upgrade",
                            object :
                                TypeToken<AssetLibraryUpgradeConfig>() {
                            }.type
                        ) as AssetLibraryUpgradeConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Each read is passed to mExposedManager.a, and when ExposedManager.d(key) is true the
            // read is also reported through iEnsure with a time value and the thread name, without
            // stopping the lookup.
            mExposedManager.a("lv_dynamic_ab_asset_library_upgrade")
            if (ExposedManager.d("lv_dynamic_ab_asset_library_upgrade")) {
                iEnsure?.ensureNotReachHere("get settings key = lv_dynamic_ab_asset_library_upgrade time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            // Sticky values take precedence over every other source, so the first successful read
            // fixes the result for the lifetime of this object.
            if (mStickySettings.containsKey("lv_dynamic_ab_asset_library_upgrade")) {
                value = mStickySettings["lv_dynamic_ab_asset_library_upgrade"] as AssetLibraryUpgradeConfig?
            } else {
                // ConcurrentHashMap holds no null values, so a null here means updateSettings
                // removed the entry between containsKey and get; the fallback instance is used and
                // the event is reported.
                if (mCachedSettings.containsKey("lv_dynamic_ab_asset_library_upgrade")) {
                    value = mCachedSettings["lv_dynamic_ab_asset_library_upgrade"] as AssetLibraryUpgradeConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            AssetLibraryUpgradeConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null lv_dynamic_ab_asset_library_upgrade")
                    }
                } else {
                    val mStorage = this.mStorage
                    // When mStorage.g(key) is true, the text from mStorage.a(key) is parsed by
                    // Gson; a parse exception yields the fallback instance and a report that
                    // includes the raw JSON.
                    if (mStorage != null && mStorage.g("lv_dynamic_ab_asset_library_upgrade")) {
                        val json = mStorage.a("lv_dynamic_ab_asset_library_upgrade")
                        try {
                            value = GSON.fromJson<AssetLibraryUpgradeConfig>(
                                json,
                                object : TypeToken<AssetLibraryUpgradeConfig>() {
                                }.type
                            )
                        } catch (e: Exception) {
                            value = InstanceCache.a(
                                AssetLibraryUpgradeConfig::class.java,
                                mInstanceCreator
                            ).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                            e.printStackTrace()
                        }
                    } else {
                        // With no storage, or with storage answering false for the key, the
                        // fallback instance is used and then cached like a parsed value.
                        value = InstanceCache.a(AssetLibraryUpgradeConfig::class.java, mInstanceCreator).a()
                    }
                    // Gson returns null for empty input, so empty stored text ends up here: the
                    // fallback is built again and reported, because ConcurrentHashMap would reject
                    // a null value.
                    if (value != null) {
                        mCachedSettings["lv_dynamic_ab_asset_library_upgrade"] = value
                    } else {
                        value = InstanceCache.a(
                            AssetLibraryUpgradeConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null key = lv_dynamic_ab_asset_library_upgrade")
                    }
                }
                // A null can remain only if the fallback itself is null; it is then returned
                // without being made sticky, so the next read starts the lookup over.
                if (value != null) {
                    mStickySettings["lv_dynamic_ab_asset_library_upgrade"] = value
                }
            }
            return value
        }

        /**
         * Chooses the payload to apply: a non-null data argument is used as is, while null leads
         * to one of three LocalCache reloads picked from metaInfo state, and any payload found is
         * written to mStorage.
         */
        override fun updateSettings(data: SettingsData?) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(data, this, redirect, false, 34337).a) {
                return
            }

            val metaInfo = MetaInfo.a(GlobalConfig.b())
            var result = data

            if (data == null) {
                // metaInfo.c(key) is compared with the fixed marker -32857664; when they differ,
                // LocalCache is loaded and the marker is recorded with metaInfo.a, but while
                // ExposedManager.b() is true only if a payload was found, so an empty load is
                // repeated on the next null call.
                if (-32857664 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.AssetLibraryUpgradeSettings")) {
                    result = LocalCache.a(GlobalConfig.b())
                        .a("")
                    // Only the marker bookkeeping is guarded here; an exception from the
                    // LocalCache load above reaches the caller.
                    try {
                        if (ExposedManager.b()) {
                            if (result != null) {
                                metaInfo.a("common_settings_com.bytedance.dreamina.settings.AssetLibraryUpgradeSettings", -32857664)
                            }
                        } else {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.AssetLibraryUpgradeSettings", -32857664)
                        }
                    } catch (e: Throwable) {
                        // After an exception the marker is still recorded if a payload was loaded,
                        // and the error is reported.
                        if (result != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.AssetLibraryUpgradeSettings", -32857664)
                        }
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.AssetLibraryUpgradeSettings", "")) {
                    result = LocalCache.a(GlobalConfig.b())
                        .a("")
                } else {
                    try {
                        // result is always null at this point because the block runs only for a
                        // null argument; the reload depends on ExposedManager.b() and on
                        // metaInfo.e(key) being false, and metaInfo.d(key) follows it.
                        if (result == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.AssetLibraryUpgradeSettings")) {
                                result = LocalCache.a(GlobalConfig.b())
                                    .a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.AssetLibraryUpgradeSettings")
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }

            // Nothing is written when no payload was found or when mStorage is null.
            result?.let { settingsData ->
                mStorage?.let {
                    val jsonObject: JSONObject? = settingsData.a()
                    // The key is written only when the payload's JSON contains it; optString
                    // stores the value as text, which the getter later parses with Gson.
                    if (jsonObject != null && jsonObject.has("lv_dynamic_ab_asset_library_upgrade")) {
                        it.a(
                            "lv_dynamic_ab_asset_library_upgrade",
                            jsonObject.optString("lv_dynamic_ab_asset_library_upgrade")
                        )
                        mCachedSettings.remove("lv_dynamic_ab_asset_library_upgrade")
                    }
                    // it.b() and the metaInfo.b call with settingsData.c() run even when the
                    // payload lacks this key.
                    it.b()
                    metaInfo.b("common_settings_com.bytedance.dreamina.settings.AssetLibraryUpgradeSettings", settingsData.c())
                }
            }
        }
    }
