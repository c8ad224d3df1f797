/*
 * Serves the "dreamina_pre_check_image_for_byteedit" setting as an ImageRefSafetyCheck and stores
 * updates for it in the injected Storage. The config getter returns a mock value when one is set.
 * Otherwise it reads mStickySettings, then mCachedSettings, then parses the stored JSON string
 * with Gson, and falls back to a default built through mInstanceCreator. Any non-null value found
 * that way also goes into mStickySettings, so each later call stops there. updateSettings writes
 * the key's string from fresh SettingsData into storage, or, when given null, from a local cache
 * loaded under meta checks, and evicts the cached copy. changeQuickRedirect is consulted first in
 * both paths and can end either early.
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
 * A null mStorage makes the getter skip parsing and makes updateSettings skip every write,
 * including the meta update.
 */
class `ImageRefSafetyCheckSetting$$Impl`(private val mStorage: Storage?) : ImageRefSafetyCheckSetting {

    /**
     * Holds the object config returns; entries are never removed here, so the first value stored
     * stays for the lifetime of this instance.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the object parsed from storage; updateSettings evicts it after writing a new string,
     * which matters only for a read not yet answered from mStickySettings.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private val mockManager: MockManager? = MockManager.f

    /**
     * Supplies fallback objects to InstanceCache: a fresh default ImageRefSafetyCheck for that
     * class, and null for any other class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                // With a redirect installed, a result whose flag a is true makes result.b the
                // returned object.
                val result = PatchProxy.a(c, this, redirect, false, 35355)
                if (result.a) {
                    return result.b as T?
                }
            }
            if (c == ImageRefSafetyCheck::class.java) {
                return ImageRefSafetyCheck() as T
            }
            return null
        }
    }

    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: ImageRefSafetyCheck?
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35361)
            if (result.a) {
                return result.b as ImageRefSafetyCheck?
            }
        }
        // A mocked value short-circuits the lookup and is cached nowhere; an exception while
        // reading it only prints its trace, and the lookup below continues.
        if (mockManager != null && mockManager.a("dreamina_pre_check_image_for_byteedit")) {
            try {
                return mockManager.b(
                    "dreamina_pre_check_image_for_byteedit",
                    object : TypeToken<ImageRefSafetyCheck?>() {
                    }.type
                ) as ImageRefSafetyCheck?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The read is recorded on each call past the redirect and mock checks; when
        // ExposedManager.d returns true for the key, a report with the time and current thread
        // name is raised as well.
        mExposedManager.a("dreamina_pre_check_image_for_byteedit")
        if (ExposedManager.d("dreamina_pre_check_image_for_byteedit") && iEnsure != null) {
            iEnsure.ensureNotReachHere("get settings key = dreamina_pre_check_image_for_byteedit time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // Sticky value first, then the cached one, then the stored JSON; a default instance replaces missing values.
        var value: ImageRefSafetyCheck? = null
        // Since ConcurrentHashMap never holds nulls and this map is never cleared, containsKey
        // being true means the get returns a real object.
        val exists = mStickySettings.containsKey("dreamina_pre_check_image_for_byteedit")
        if (exists) {
            value = mStickySettings["dreamina_pre_check_image_for_byteedit"] as ImageRefSafetyCheck?
        } else {
            val valueCache = mCachedSettings.containsKey("dreamina_pre_check_image_for_byteedit")
            if (valueCache) {
                value = mCachedSettings["dreamina_pre_check_image_for_byteedit"] as ImageRefSafetyCheck?
                if (value == null) {
                    value = InstanceCache.a(
                        ImageRefSafetyCheck::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null dreamina_pre_check_image_for_byteedit")
                    }
                }
            } else {
                // If mStorage is null or its g check is false for the key, the fallback instance
                // is used and nothing is reported.
                if (mStorage != null && mStorage.g("dreamina_pre_check_image_for_byteedit")) {
                    val value_json = mStorage.a("dreamina_pre_check_image_for_byteedit")
                    try {
                        // The anonymous TypeToken keeps the generic type for Gson; invalid JSON
                        // throws into the catch, and a stored literal null yields null, which is
                        // handled below.
                        value = GSON.fromJson(value_json, object : TypeToken<ImageRefSafetyCheck?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            ImageRefSafetyCheck::class.java,
                            mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$value_json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        ImageRefSafetyCheck::class.java,
                        mInstanceCreator
                    ).a()
                }
                // Null cannot be put into a ConcurrentHashMap, so only a non-null value is cached;
                // otherwise the fallback replaces it and the case is reported.
                if (value != null) {
                    mCachedSettings["dreamina_pre_check_image_for_byteedit"] = value
                } else {
                    value = InstanceCache.a(
                        ImageRefSafetyCheck::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = dreamina_pre_check_image_for_byteedit")
                    }
                }
            }
            // Whatever non-null value this branch produced, fallback included, becomes sticky;
            // from then on new stored JSON does not reach this getter.
            if (value != null) {
                mStickySettings["dreamina_pre_check_image_for_byteedit"] = value
            }
        }
        return value
    }

    /**
     * Writes the key from data, or from the local cache when data is null and the meta checks
     * allow it; an active redirect whose result flag a is true returns before any of this.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 35360).a) {
            return
        }
        val metaManager: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var oneSet = data
        // Without fresh data, the meta info decides whether the local cache is loaded instead.
        if (oneSet == null) {
            // If the meta value for this class key differs from this constant, the local cache is
            // loaded and the constant is stored. When ExposedManager.b() is true, it is stored
            // only if the load returned data. For example, a null load then leaves the meta value
            // unchanged, so the next call with null data loads again.
            if (-1101537691 != metaManager.c("common_settings_com.bytedance.dreamina.settings.generate.ImageRefSafetyCheckSetting")) {
                var types = LocalCache.a(GlobalConfig.b())
                oneSet = types.a("")
                try {
                    if (ExposedManager.b()) {
                        if (oneSet != null) {
                            metaManager.a("common_settings_com.bytedance.dreamina.settings.generate.ImageRefSafetyCheckSetting", -1101537691)
                        }
                    } else {
                        metaManager.a("common_settings_com.bytedance.dreamina.settings.generate.ImageRefSafetyCheckSetting", -1101537691)
                    }
                } catch (t: Throwable) {
                    // On a throw, the constant is still stored when data was loaded, and the error
                    // is reported; the loaded data is still written below.
                    if (oneSet != null) {
                        metaManager.a("common_settings_com.bytedance.dreamina.settings.generate.ImageRefSafetyCheckSetting", -1101537691)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // With the constant already stored, the two-argument metaManager.c check decides a
                // direct load. Failing that, a load happens only when ExposedManager.b() is true
                // and metaManager.e is false for the key, followed by metaManager.d on the key.
                if (metaManager.c("common_settings_com.bytedance.dreamina.settings.generate.ImageRefSafetyCheckSetting", "")) {
                    var types = LocalCache.a(GlobalConfig.b())
                    oneSet = types.a("")
                } else {
                    try {
                        if (oneSet == null && ExposedManager.b() && !metaManager.e("common_settings_com.bytedance.dreamina.settings.generate.ImageRefSafetyCheckSetting")) {
                            var types = LocalCache.a(GlobalConfig.b())
                            oneSet = types.a("")
                            metaManager.d("common_settings_com.bytedance.dreamina.settings.generate.ImageRefSafetyCheckSetting")
                        }
                    } catch (t: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }
        // Without data or without storage, the method ends here having written nothing.
        if (oneSet != null && mStorage != null) {
            val json = oneSet.a()
            // Storage is overwritten only when the key is present, and the stale parsed copy is
            // evicted with it. mStorage.b and the meta update with oneSet.c() run either way.
            if (json != null && json.has("dreamina_pre_check_image_for_byteedit")) {
                mStorage.a("dreamina_pre_check_image_for_byteedit", json.optString("dreamina_pre_check_image_for_byteedit"))
                mCachedSettings.remove("dreamina_pre_check_image_for_byteedit")
            }
            mStorage.b()
            metaManager.b("common_settings_com.bytedance.dreamina.settings.generate.ImageRefSafetyCheckSetting", oneSet.c())
        }
    }

    companion object {

        /**
         * Checked first in each entry point; when it is null, the methods run their own logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * A single Gson shared by all instances, used by config to parse stored JSON.
         */
        private val GSON = Gson()
    }
}
