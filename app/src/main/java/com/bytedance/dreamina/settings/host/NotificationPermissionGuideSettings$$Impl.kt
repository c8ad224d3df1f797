/*
 * Maintains the single setting notification_permission_guide behind
 * NotificationPermissionGuideSettings. updateSettings takes incoming SettingsData, or when given
 * null may load it from LocalCache depending on MetaInfo checks, then copies the key's JSON string
 * into mStorage and removes the cached object. The config getter tries the mock manager, then the
 * cache map, then a Gson parse of the stored string, and falls back to resolveDefaults. No value
 * is pinned, so each update carrying the key takes effect at the next read.
 */
package com.bytedance.dreamina.settings.host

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

class `NotificationPermissionGuideSettings$$Impl`(mStorage: Storage?): NotificationPermissionGuideSettings{
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * The getter's only cache layer; removing the key here in updateSettings forces the next read
     * to parse storage again.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private var mockManager = MockManager.f
    private var mInstanceCreator: InstanceCreator?
    private var mStorage = mStorage;
    private var mExposedManager: ExposedManager?
    companion object {
        private val GSON = Gson();
    }
    private var iEnsure: IEnsure? = null


    init {
        // Used by InstanceCache.a in the getter; only NotificationPermissionGuideConfig gets an
        // instance, with enable true, and every other class gets null.
        mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(c: Class<T>?): T? {
                if(c == NotificationPermissionGuideConfig::class.java) {
                    return NotificationPermissionGuideConfig() as T
                }
                return null
            }
        }

        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }


    /**
     * With non-null data the method writes straight away; with null data it may pull SettingsData
     * from LocalCache, and ends doing nothing if that stays null or mStorage is null.
     */
    override fun updateSettings(data: SettingsData?) {
        var jsonObject: JSONObject?
        val info = MetaInfo.a(GlobalConfig.b())
        var data = data
        if (data == null) {
            // A differing stored version means the local cache has to be read again
            if (738261344 == info.c("common_settings_com.bytedance.dreamina.settings.host.NotificationPermissionGuideSettings")) {
                // If info.c with an empty string is true, LocalCache is read at once; otherwise
                // reading also needs ExposedManager.b() true and info.e false.
                if (info.c("common_settings_com.bytedance.dreamina.settings.host.NotificationPermissionGuideSettings", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("");
                }
                else {
                    try {
                        // The data == null test always holds here, since this branch runs only for
                        // null data; a throwable goes to iEnsure instead of aborting the update.
                        if (data == null && ExposedManager.b() && !info.e("common_settings_com.bytedance.dreamina.settings.host.NotificationPermissionGuideSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("");
                            info.d("common_settings_com.bytedance.dreamina.settings.host.NotificationPermissionGuideSettings");
                        }
                    } catch (e: Throwable) {
                        iEnsure.let {
                            it?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                        }
                    }
                }
            } else {
                // info.a receives the constant afterwards; when ExposedManager.b() is true, it is
                // skipped if LocalCache returned null.
                data = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.host.NotificationPermissionGuideSettings", 738261344);
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.NotificationPermissionGuideSettings", 738261344);
                    }
                } catch (e2: Throwable) {
                    // Even when an exception was thrown, info.a still runs if data was read, and
                    // the error is then reported.
                    if (data != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.NotificationPermissionGuideSettings", 738261344);
                    }
                    iEnsure.let {
                        it?.ensureNotReachHere(e2, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            }
        }
        if (data != null && mStorage != null) {
            jsonObject = data.a()
            jsonObject?.let {
                // A JSON lacking the key leaves storage and cache as they were, yet mStorage.b()
                // and info.b below still run.
                if (jsonObject.has("notification_permission_guide")) {
                    mStorage!!.a("notification_permission_guide", jsonObject.optString("notification_permission_guide"));
                    mCachedSettings.remove("notification_permission_guide");
                }
            }
            mStorage!!.b();
            // data.c() is passed to info.b only after mStorage.b() has run.
            info.b("common_settings_com.bytedance.dreamina.settings.host.NotificationPermissionGuideSettings", data.c());
        }
    }

    override val config: NotificationPermissionGuideConfig
    get() {
        // A true answer from the mock manager for this key returns its value before any other
        // lookup.
        if (mockManager != null && mockManager!!.a("notification_permission_guide")) {
            try {
                return mockManager!!.b("notification_permission_guide", object : TypeToken<NotificationPermissionGuideConfig>() {}.type) as NotificationPermissionGuideConfig
            } catch (e: Exception) {
                // On failure the exception is printed and the normal lookup continues.
                e.printStackTrace()
            }
        }

        mExposedManager!!.a("notification_permission_guide")
        // This report includes ExposedManager.d() and the current thread name, and the read goes
        // on regardless.
        if (ExposedManager.d("notification_permission_guide")) {
            iEnsure.let { it?.ensureNotReachHere("get settings key = notification_permission_guide time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name) }
        }

        var value: NotificationPermissionGuideConfig?
        if (mCachedSettings.containsKey("notification_permission_guide")) {
            value = mCachedSettings["notification_permission_guide"] as NotificationPermissionGuideConfig?
            if (value == null) {
                value = InstanceCache.a(NotificationPermissionGuideConfig::class.java, mInstanceCreator).resolveDefaults()
                iEnsure.let { it?.ensureNotReachHere("value == null notification_permission_guide") }
            }
        } else {
            if (mStorage != null && mStorage!!.g("notification_permission_guide")) {
                val json = mStorage!!.a("notification_permission_guide")
                try {
                    // The all-defaults constructor lets Gson keep enable true for absent fields:
                    // "{}" gives enable true, "{\"enable\":false}" gives false; null or empty
                    // input gives null.
                    value = GSON.fromJson(json, object : TypeToken<NotificationPermissionGuideConfig>() {}.type)
                } catch (e: Exception) {
                    value = InstanceCache.a(NotificationPermissionGuideConfig::class.java, mInstanceCreator).resolveDefaults()
                    iEnsure.let { it?.ensureNotReachHere(e, "gson from json error" + json) }
                    e.printStackTrace()
                }
            } else {
                value = InstanceCache.a(NotificationPermissionGuideConfig::class.java, mInstanceCreator).resolveDefaults()
            }
            // Only parsed or default values reach the cache; a null parse result is replaced by a
            // default that is reported and not cached, so the next read parses again.
            if (value != null) {
                mCachedSettings["notification_permission_guide"] = value
            } else {
                value = InstanceCache.a(NotificationPermissionGuideConfig::class.java, mInstanceCreator).resolveDefaults()
                iEnsure.let { it?.ensureNotReachHere("value == null key = notification_permission_guide") }
            }
        }
        // Every branch above assigns a non-null value unless resolveDefaults itself yields null.
        return value!!
    }

}
