/*
 * Maintains the single setting push_keepalive behind KeepLiveConfig. updateSettings takes incoming
 * SettingsData, or when given null may load it from LocalCache depending on MetaInfo checks, then
 * copies the key's JSON string into mStorage and drops the cached object. The config getter builds
 * a PushKeepAliveEntity by trying the mock manager, the sticky map, the cache map and a Gson parse
 * of the stored string, and falls back to a default instance. Apart from the mock path, once a
 * value is sticky the getter keeps returning it whatever later updates bring.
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

class `KeepLiveConfig$$Impl`(mStorage: Storage?): KeepLiveConfig{
    /**
     * Filled by the getter on its first non-mock read; nothing shown ever removes entries, so this
     * map pins the result for the object's lifetime.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the parsed entity between reads; updateSettings removes the key whenever fresh JSON
     * for it arrives.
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
        // Passed to InstanceCache.a in the getter; it builds PushKeepAliveEntity through its
        // no-arg constructor and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(c: Class<T>?): T? {
                if(c == PushKeepAliveEntity::class.java) {
                    return PushKeepAliveEntity() as T
                }
                return null
            }
        }

        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }


    /**
     * Non-null data skips straight to the write step; null data may be replaced from LocalCache,
     * and if it stays null or mStorage is null the method does nothing.
     */
    override fun updateSettings(data: SettingsData?) {
        var jsonObject: JSONObject?
        val info = MetaInfo.a(GlobalConfig.b())
        var data = data
        if (data == null) {
            // A differing stored version means the local cache has to be read again
            if (63957379 == info.c("common_settings_com.bytedance.dreamina.settings.host.KeepLiveConfig")) {
                // When this check on info.c with an empty string is true, LocalCache is read
                // unconditionally; otherwise the read also depends on ExposedManager.b() and
                // info.e.
                if (info.c("common_settings_com.bytedance.dreamina.settings.host.KeepLiveConfig", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("");
                }
                else {
                    try {
                        // Any throwable from these checks is sent to iEnsure instead of
                        // propagating, so updateSettings still reaches the write step with
                        // whatever data holds.
                        if (data == null && ExposedManager.b() && !info.e("common_settings_com.bytedance.dreamina.settings.host.KeepLiveConfig")) {
                            data = LocalCache.a(GlobalConfig.b()).a("");
                            info.d("common_settings_com.bytedance.dreamina.settings.host.KeepLiveConfig");
                        }
                    } catch (e: Throwable) {
                        iEnsure.let {
                            it?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error");
                        }
                    }
                }
            } else {
                // The constant is passed to info.a; when ExposedManager.b() is true, this happens
                // only if LocalCache returned data, so a null read skips it.
                data = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.bytedance.dreamina.settings.host.KeepLiveConfig", 63957379);
                        }
                    } else {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.KeepLiveConfig", 63957379);
                    }
                } catch (e2: Throwable) {
                    // Even on failure, info.a still runs when data was read, before the error goes
                    // to iEnsure.
                    if (data != null) {
                        info.a("common_settings_com.bytedance.dreamina.settings.host.KeepLiveConfig", 63957379);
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
                // Only a present key is copied and uncached; JSON without push_keepalive leaves
                // both mStorage and mCachedSettings untouched.
                if (jsonObject.has("push_keepalive")) {
                    mStorage!!.a("push_keepalive", jsonObject.optString("push_keepalive"));
                    mCachedSettings.remove("push_keepalive");
                }
            }
            // mStorage.b() and info.b run even when the JSON lacked the key or data.a() returned
            // null.
            mStorage!!.b();
            info.b("common_settings_com.bytedance.dreamina.settings.host.KeepLiveConfig", data.c());
        }
    }

    override val config: PushKeepAliveEntity
    get() {
        // When the mock manager answers true for the key, its value wins over every other source.
        if (mockManager != null && mockManager!!.a("push_keepalive")) {
            try {
                // A failing mock lookup is only printed, and resolution continues with the normal
                // path.
                return mockManager!!.b("push_keepalive", object : TypeToken<PushKeepAliveEntity>() {}.type) as PushKeepAliveEntity
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        mExposedManager!!.a("push_keepalive")
        // This report carries ExposedManager.d() and the thread name, and the read still proceeds
        // afterwards.
        if (ExposedManager.d("push_keepalive")) {
            iEnsure.let { it?.ensureNotReachHere("get settings key = push_keepalive time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name) }
        }

        var value: PushKeepAliveEntity?
        if (mStickySettings.containsKey("push_keepalive")) {
            value = mStickySettings["push_keepalive"] as PushKeepAliveEntity?
        } else {
            if (mCachedSettings.containsKey("push_keepalive")) {
                value = mCachedSettings["push_keepalive"] as PushKeepAliveEntity?
                if (value == null) {
                    value = InstanceCache.a(PushKeepAliveEntity::class.java, mInstanceCreator).createDefault()
                    iEnsure.let { it?.ensureNotReachHere("value == null push_keepalive") }
                }
            } else {
                if (mStorage != null && mStorage!!.g("push_keepalive")) {
                    val json = mStorage!!.a("push_keepalive")
                    try {
                        // Gson returns null for null or empty input, which the null check below
                        // replaces with an uncached default.
                        value = GSON.fromJson(json, object : TypeToken<PushKeepAliveEntity>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(PushKeepAliveEntity::class.java, mInstanceCreator).createDefault()
                        iEnsure.let { it?.ensureNotReachHere(e, "gson from json error" + json) }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(PushKeepAliveEntity::class.java, mInstanceCreator).createDefault()
                }
                if (value != null) {
                    mCachedSettings["push_keepalive"] = value
                } else {
                    value = InstanceCache.a(PushKeepAliveEntity::class.java, mInstanceCreator).createDefault()
                    iEnsure.let { it?.ensureNotReachHere("value == null key = push_keepalive") }
                }
            }
            // Every value reaching here becomes sticky, defaults included, so a default read
            // before any update stays in place.
            if (value != null) {
                mStickySettings["push_keepalive"] = value
            }
        }
        return value!!
    }

}
