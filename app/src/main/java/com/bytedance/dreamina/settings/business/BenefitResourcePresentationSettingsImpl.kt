/*
 * Serves the kmp_enable_benefit_resource_presentation flag and refreshes its stored value from
 * incoming settings data. getEnabled checks sources in a fixed order: a patch result, a
 * MockManager override, the per-instance sticky map, mStorage, and last the default provider,
 * which gives true. The first value found after the mock step is saved in mStickySettings, so
 * later calls on the same instance return it unchanged. When updateSettings is handed null, it may
 * load data from LocalCache under MetaInfo bookkeeping; it then copies the key into mStorage and
 * commits.
 */
package com.bytedance.dreamina.settings.business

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
import com.bytedance.news.common.settings.internal.JsonUtil
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * Takes a Storage that may be null; with null, getEnabled falls back to the default provider and
 * updateSettings writes nothing.
 */
class `BenefitResourcePresentationSettings$$Impl`(mStorage: Storage?) :
    BenefitResourcePresentationSettings {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private lateinit var GSON: Gson

        init {
            if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 34532).a) {
                GSON = Gson()
            }
        }
    }
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null
    /**
     * Holds values that getEnabled has already returned; nothing in this class removes entries, so
     * a value read once stays for the life of the instance.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        // A hotfix patch may take over construction, leaving all fields unset
        if (changeQuickRedirect == null || !PatchProxy.a(mStorage, this, changeQuickRedirect, false, 34530).a) {
            mStickySettings = ConcurrentHashMap<String, Any>()
            mTransientSettings = ConcurrentHashMap<String, Any>()
            mCachedSettings = ConcurrentHashMap<String, Any>()
            // Mock overrides are consulted before any stored value in getEnabled.
            mockManager = MockManager.f
            // Lets InstanceCache build the default provider on demand; any class other than
            // BenefitResourcePresentationDefaultValueProvider yields null.
            mInstanceCreator = object : InstanceCreator {
                var changeQuickRedirect: ChangeQuickRedirect? = null

                init {
                    if (changeQuickRedirect != null && PatchProxy.a(this@`BenefitResourcePresentationSettings$$Impl`, this, changeQuickRedirect, false, 34528).a) {
                    }
                }
                override fun <T> create(c: Class<T>): T? {
                    if (changeQuickRedirect != null) {
                        val patchProxyResult = PatchProxy.a(c, this, changeQuickRedirect, false, 34527)
                        if (patchProxyResult.a) {
                            return patchProxyResult.b as T?
                        }
                    }
                    return when (c) {
                        BenefitResourcePresentationDefaultValueProvider::class.java -> BenefitResourcePresentationDefaultValueProvider() as T
                        else -> null
                    }
                }
            }
            this.mStorage = mStorage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            iEnsure = IEnsureWrapper.getInstance()
        }
    }


    override fun getEnabled(): Boolean {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 34529)
            if (patchProxyResult.a) {
                return patchProxyResult.e
            }
        }
        var result: Boolean? = null
        var mockManager = mockManager
        // A mocked non-null value wins outright; if reading it throws, the exception is printed
        // and the lookup goes on as if no mock existed.
        if (mockManager != null && mockManager.a("kmp_enable_benefit_resource_presentation")) {
            try {
                result = mockManager.b("kmp_enable_benefit_resource_presentation", Boolean::class.java) as Boolean?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (result != null) {
            return result
        } else {
            // Every non-mocked read is reported to the exposure manager. If ExposedManager.d flags
            // the key, the read is logged through iEnsure with the time and thread name, but the
            // value is still returned.
            mExposedManager.a("kmp_enable_benefit_resource_presentation")
            if (ExposedManager.d("kmp_enable_benefit_resource_presentation")) {
                iEnsure?.ensureNotReachHere("get settings key = kmp_enable_benefit_resource_presentation time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }
            if (mStickySettings.containsKey("kmp_enable_benefit_resource_presentation")) {
                result = mStickySettings["kmp_enable_benefit_resource_presentation"] as Boolean?
            }
            // Example: on the first call, with mStorage holding the key, d gives its value, say
            // false. That value is put in mStickySettings, so a later updateSettings that writes
            // true to mStorage does not change what this instance returns.
            if (result == null) {
                if (mStorage != null && mStorage!!.g("kmp_enable_benefit_resource_presentation")) {
                    result = mStorage!!.d("kmp_enable_benefit_resource_presentation")
                } else {
                    // Reached when mStorage is null or g is false for the key, which gives true
                    // from the default provider.
                    result = InstanceCache.a(BenefitResourcePresentationDefaultValueProvider::class.java, mInstanceCreator).getDefaultValue()
                }
                mStickySettings.put("kmp_enable_benefit_resource_presentation", result)
            }
            return result
        }
    }

    /**
     * The patch check comes first, and returning early skips all storage work.
     */
    override fun updateSettings(data: SettingsData?) {
        var data = data
        if (changeQuickRedirect != null && PatchProxy.a(data, this, changeQuickRedirect, false, 34531).a) {
            return
        }

        val metaInfo = MetaInfo.a(GlobalConfig.b())
        // When data is null, up to three paths decide whether to pull data from LocalCache; a
        // non-null argument skips all of them.
        if (null == data) {
            // First path: the int MetaInfo holds for the class key differs from the constant, so
            // data is loaded and the constant recorded. When ExposedManager.b() is true, the
            // constant is recorded only if the load returned data.
            if (1842088600 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (null != data) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings", 1842088600)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings", 1842088600)
                    }
                } catch (t: Throwable) {
                    // On failure, the constant is still recorded if data was loaded, and the error
                    // is reported through iEnsure rather than rethrown.
                    if (null != data) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings", 1842088600)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings", "")) {
                // Second path: the two-argument MetaInfo.c check passed, so data is loaded without
                // any bookkeeping.
                data = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (null == data && ExposedManager.b()) {
                        // Third path: data is loaded only when ExposedManager.b() holds and
                        // MetaInfo.e is false for the class key, and then MetaInfo.d is called for
                        // that key.
                        if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings")
                        }
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Both data and mStorage are needed; if either is null the call ends without writing.
        if (null != data && null != mStorage) {
                val storage = mStorage
                val jsonObject = data!!.a()
                if (null != jsonObject) {
                    // Only a key that is present is written, with its value taken from the JSON by
                    // JsonUtil.a.
                    if (jsonObject.has("kmp_enable_benefit_resource_presentation")) {
                        storage!!.a("kmp_enable_benefit_resource_presentation", JsonUtil.a(jsonObject, "kmp_enable_benefit_resource_presentation"))
                    }
                }
                // Commits and records data.c() under the class key even when the JSON was null or
                // lacked the flag. mStickySettings is left as it is, so a value already read does
                // not change.
                storage!!.b()
                metaInfo.b("common_settings_com.bytedance.dreamina.settings.business.BenefitResourcePresentationSettings", data!!.c())
        }
}}
