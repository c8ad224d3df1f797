/*
 * Supplies a VipSwitchConfig for the settings key "dynamic_vip_switch" and stores incoming
 * settings payloads for that key. Reads through config go to the mock manager first, then the
 * sticky map, then the cache map, then Gson parsing of mStorage text. If all of these fail, the
 * value comes from InstanceCache through mInstanceCreator. updateSettings picks a payload, either
 * the argument or a LocalCache load steered by metaInfo, then saves this key's JSON text to
 * mStorage and clears the cached entry. Every entry point, including both init blocks, runs its
 * normal body only when changeQuickRedirect is null or PatchProxy.a reports the call as not
 * handled.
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

class `DynamicVipSwitchConfig$$Impl`(mStorage: Storage?) : DynamicVipSwitchConfig {

        @Transient
        @Volatile
        @JvmField
        var robustFieldMap: Any? = null

        /**
         * Only the getter fills this map and nothing clears it. Trace: a first read parses stored
         * text and puts the result here; a later updateSettings writes new text and clears the
         * cache entry, yet the next read still returns the first value.
         */
        private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
        private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
        /**
         * Caches the config parsed from mStorage text; the entry is removed by updateSettings
         * whenever a payload carries new text for the key.
         */
        private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

        companion object {
            @JvmField
            var changeQuickRedirect: ChangeQuickRedirect? = null

            // Assigned only when the companion PatchProxy.a check does not report the call as
            // handled; the getter's Gson parse depends on it.
            private lateinit var GSON: Gson

            init {
                val redirect = changeQuickRedirect
                if (redirect == null || !PatchProxy.a(null, redirect, true, 34349).a) {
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
            // Every lateinit field is assigned inside this branch and nowhere else, and both
            // members later read those fields on their normal path.
            if (redirect == null || !PatchProxy.a(mStorage, this, redirect, false, 34346).a) {
                mStickySettings = ConcurrentHashMap()
                mTransientSettings = ConcurrentHashMap()
                mCachedSettings = ConcurrentHashMap()
                mockManager = MockManager.f
                mInstanceCreator =
                    object : InstanceCreator {
                        // Returns a fresh VipSwitchConfig only for a request for exactly
                        // VipSwitchConfig and null for any other class.
                        override fun <T> create(clazz: Class<T>): T? {
                            if (clazz == VipSwitchConfig::class.java) {
                                @Suppress("UNCHECKED_CAST")
                                return VipSwitchConfig() as T
                            }
                            return null
                        }
                    }
                // The explicit this. targets the property, since a bare name inside init means the
                // constructor parameter.
                this.mStorage = mStorage
                mExposedManager = ExposedManager.a(GlobalConfig.b())
                iEnsure = IEnsureWrapper.getInstance()
            }
        }

        override val config: VipSwitchConfig?
        get() {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result: PatchProxyResult = PatchProxy.a(this, redirect, false, 34348)
                if (result.a) {
                    return result.b as VipSwitchConfig?
                }
            }

            var value: VipSwitchConfig?
            mockManager?.let {
                if (it.a("dynamic_vip_switch")) {
                    try {
                        return it.b(
                            "dynamic_vip_switch",
                            object :
                                TypeToken<VipSwitchConfig>() {
                            }.type
                        ) as VipSwitchConfig?
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            // Every read is recorded by mExposedManager.a; when ExposedManager.d(key) is true,
            // iEnsure also gets a message with a time value and the thread name, and the read
            // continues.
            mExposedManager.a("dynamic_vip_switch")
            if (ExposedManager.d("dynamic_vip_switch")) {
                iEnsure?.ensureNotReachHere("get settings key = dynamic_vip_switch time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            // Checked before the cache and storage, so once set, this map alone decides the
            // answer.
            if (mStickySettings.containsKey("dynamic_vip_switch")) {
                value = mStickySettings["dynamic_vip_switch"] as VipSwitchConfig?
            } else {
                // Because ConcurrentHashMap rejects null values, a null after a true containsKey
                // means the entry was removed concurrently; the fallback is used and reported.
                if (mCachedSettings.containsKey("dynamic_vip_switch")) {
                    value = mCachedSettings["dynamic_vip_switch"] as VipSwitchConfig?
                    if (value == null) {
                        value = InstanceCache.a(
                            VipSwitchConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null dynamic_vip_switch")
                    }
                } else {
                    val mStorage = this.mStorage
                    // Text from mStorage.a(key) is parsed only when mStorage.g(key) is true; if
                    // Gson throws, the fallback instance is used and the JSON is included in the
                    // report.
                    if (mStorage != null && mStorage.g("dynamic_vip_switch")) {
                        val json = mStorage.a("dynamic_vip_switch")
                        try {
                            value = GSON.fromJson<VipSwitchConfig>(
                                json,
                                object : TypeToken<VipSwitchConfig>() {
                                }.type
                            )
                        } catch (e: Exception) {
                            value = InstanceCache.a(
                                VipSwitchConfig::class.java,
                                mInstanceCreator
                            ).a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error" + json)
                            e.printStackTrace()
                        }
                    } else {
                        // A missing storage, or a false answer from mStorage.g, goes straight to
                        // the fallback instance.
                        value = InstanceCache.a(VipSwitchConfig::class.java, mInstanceCreator).a()
                    }
                    // Gson yields null for empty text; instead of caching null, which the map
                    // would refuse, the fallback is built and the case is reported.
                    if (value != null) {
                        mCachedSettings["dynamic_vip_switch"] = value
                    } else {
                        value = InstanceCache.a(
                            VipSwitchConfig::class.java,
                            mInstanceCreator
                        ).a()
                        iEnsure?.ensureNotReachHere("value == null key = dynamic_vip_switch")
                    }
                }
                // Only a non-null value becomes sticky; a null result is returned as is, and the
                // next read repeats the search.
                if (value != null) {
                    mStickySettings["dynamic_vip_switch"] = value
                }
            }
            return value
        }

        /**
         * A non-null argument skips the metaInfo logic entirely; a null argument may be replaced
         * by a LocalCache load before anything is stored.
         */
        override fun updateSettings(data: SettingsData?) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(data, this, redirect, false, 34347).a) {
                return
            }

            val metaInfo = MetaInfo.a(GlobalConfig.b())
            var result = data

            if (data == null) {
                // The marker 1689233814 is compared with metaInfo.c(key); on a mismatch LocalCache
                // is loaded, and the marker is saved either unconditionally or, while
                // ExposedManager.b() is true, only for a non-null payload.
                if (1689233814 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.DynamicVipSwitchConfig")) {
                    result = LocalCache.a(GlobalConfig.b())
                        .a("")
                    // The LocalCache call above sits outside this try, so only a failure in the
                    // marker bookkeeping is caught and reported.
                    try {
                        if (ExposedManager.b()) {
                            if (result != null) {
                                metaInfo.a("common_settings_com.bytedance.dreamina.settings.DynamicVipSwitchConfig", 1689233814)
                            }
                        } else {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.DynamicVipSwitchConfig", 1689233814)
                        }
                    } catch (e: Throwable) {
                        if (result != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.DynamicVipSwitchConfig", 1689233814)
                        }
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.DynamicVipSwitchConfig", "")) {
                    result = LocalCache.a(GlobalConfig.b())
                        .a("")
                } else {
                    try {
                        // The null check always passes here; the load also needs
                        // ExposedManager.b() true and metaInfo.e(key) false, and metaInfo.d(key)
                        // is called after it.
                        if (result == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.DynamicVipSwitchConfig")) {
                                result = LocalCache.a(GlobalConfig.b())
                                    .a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.DynamicVipSwitchConfig")
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }

            // Both a payload and a storage must exist; otherwise the call ends without writing
            // anything.
            result?.let { settingsData ->
                mStorage?.let {
                    val jsonObject: JSONObject? = settingsData.a()
                    // has() guards the write so that payloads lacking this key leave the stored
                    // text and the cache entry unchanged.
                    if (jsonObject != null && jsonObject.has("dynamic_vip_switch")) {
                        it.a(
                            "dynamic_vip_switch",
                            jsonObject.optString("dynamic_vip_switch")
                        )
                        mCachedSettings.remove("dynamic_vip_switch")
                    }
                    // These two calls run for every applied payload, whether or not it contained
                    // this key.
                    it.b()
                    metaInfo.b("common_settings_com.bytedance.dreamina.settings.DynamicVipSwitchConfig", settingsData.c())
                }
            }
        }
    }
