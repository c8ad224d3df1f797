/*
 * Implements IDeepLinkSettings by serving the DeeplinkAllowList key from several layers and by
 * writing new values from SettingsData into the Storage. The getter checks the mock manager first,
 * then a sticky map, a cache map, the stored JSON string parsed with Gson, and finally a default
 * that InstanceCache gets from mInstanceCreator. updateSettings writes the raw JSON under the same
 * key and drops the cached entry. The maps the two paths share are ConcurrentHashMaps.
 */
package com.bytedance.dreamina.settings.main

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

class `IDeepLinkSettings$$Impl`(mStorage: Storage?) : IDeepLinkSettings {
    private var mStorage: Storage? = null
    /**
     * Holds values the getter has already returned; once the key is here the getter returns it
     * without reading the cache or storage again, and updateSettings never clears it, so later
     * updates do not reach this instance's reads.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    /**
     * Holds values parsed from storage; updateSettings removes the key whenever it writes a new
     * JSON string, so a read that misses the sticky map parses storage again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any?> = ConcurrentHashMap()
    private var iEnsure: IEnsure? = null
    private var mockManager: MockManager? = MockManager.f
    /**
     * Supplies the fallback instance to InstanceCache: for DeepLinkAllowList it uses the
     * no-argument constructor, giving defaultAllowList, and for any other class it yields null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            return when (c) {
                DeepLinkAllowList::class.java -> DeepLinkAllowList()
                else -> null
            } as? T
        }
    }
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())

    /**
     * The constructor parameter is not a property, so it is copied into the mStorage field here;
     * the field may stay null, and every storage access below checks it first.
     */
    init {
        this.mStorage = mStorage
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val deepLinkAllowList: DeepLinkAllowList
        get() {
            // A mock registered for the key wins over every other layer; if fetching or casting it
            // throws, the exception is printed and the normal lookup continues.
            if (mockManager != null && mockManager!!.a("DeeplinkAllowList")) {
                try {
                    return mockManager!!.b(
                        "DeeplinkAllowList",
                        object : TypeToken<DeepLinkAllowList?>() {
                        }.type
                    ) as DeepLinkAllowList
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            mExposedManager.a("DeeplinkAllowList")
            // When ExposedManager.d reports true for the key, the read is passed to
            // ensureNotReachHere along with ExposedManager.d() and the current thread name, and
            // the lookup still goes on.
            if (ExposedManager.d("DeeplinkAllowList")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = DeeplinkAllowList time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }
            // Lookup order: sticky values, cached values, stored JSON, then the default instance.
            var value: DeepLinkAllowList? = null
            if (mStickySettings.containsKey("DeeplinkAllowList")) {
                value = mStickySettings["DeeplinkAllowList"] as DeepLinkAllowList?
            } else {
                if (mCachedSettings.containsKey("DeeplinkAllowList")) {
                    value = mCachedSettings["DeeplinkAllowList"] as DeepLinkAllowList?
                        ?: InstanceCache.a(
                            DeepLinkAllowList::class.java,
                            mInstanceCreator
                        ).b().also {
                            iEnsure?.ensureNotReachHere("value == null DeeplinkAllowList")
                        }
                } else {
                    // Only when the storage's g check passes for the key is its a string parsed;
                    // otherwise the default from InstanceCache is used.
                    if (mStorage != null && mStorage!!.g("DeeplinkAllowList")) {
                        val s = mStorage!!.a("DeeplinkAllowList")
                        value = try {
                            // Gson builds DeepLinkAllowList through its no-argument constructor,
                            // so stored JSON without an "allowlist" field keeps defaultAllowList,
                            // while {"allowlist":["h1"]} yields a one-entry list.
                            GSON.fromJson<DeepLinkAllowList>(
                                s,
                                object : TypeToken<DeepLinkAllowList?>() {
                                }.type
                            )
                        } catch (e: Exception) {
                            // Malformed JSON falls back to the default instance and reports the
                            // raw stored string along with the exception.
                            InstanceCache.a(
                                DeepLinkAllowList::class.java,
                                mInstanceCreator
                            ).b().also {
                                iEnsure?.ensureNotReachHere(e, "gson from json error$s")
                                e.printStackTrace()
                            }
                        }
                    } else {
                        value = InstanceCache.a(
                            DeepLinkAllowList::class.java,
                            mInstanceCreator
                        ).b()
                    }
                    // A non-null result, including a fallback default, is cached; a null one,
                    // which Gson returns for empty input, is replaced by the default, reported and
                    // left out of the cache.
                    if (value != null) {
                        mCachedSettings["DeeplinkAllowList"] = value
                    } else {
                        value = InstanceCache.a(DeepLinkAllowList::class.java, mInstanceCreator).b()
                        iEnsure?.ensureNotReachHere("value == null key = DeeplinkAllowList")
                    }
                }
                if (value != null) {
                    mStickySettings["DeeplinkAllowList"] = value
                }
            }
            return value!!
        }

    override
    /**
     * When data is passed in, only the write step at the end runs; when it is null, the method may
     * first load data from LocalCache, guided by markers that MetaInfo keeps under this
     * interface's key.
     */
    fun updateSettings(data: SettingsData?) {
        val info = MetaInfo.a(GlobalConfig.b())
        var settingsData = data
        if (data == null) {
            // Compares the marker stored for this key with 435840801; on a mismatch the data is
            // loaded from LocalCache and the marker is written back.
            if (435840801 != info.c("common_settings_com.bytedance.dreamina.settings.main.IDeepLinkSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
                try {
                    val isUseOneSpForAppSettingsStatic = ExposedManager.b()
                    // When ExposedManager.b() is true the marker is written only if LocalCache
                    // returned data; when it is false the marker is written even if nothing was
                    // loaded.
                    if (isUseOneSpForAppSettingsStatic) {
                        if (settingsData != null) {
                            info.a(
                                "common_settings_com.bytedance.dreamina.settings.main.IDeepLinkSettings",
                                435840801
                            )
                        }
                    } else {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.main.IDeepLinkSettings",
                            435840801
                        )
                    }
                } catch (e: Throwable) {
                    // If ExposedManager.b() throws, the marker is written only when data was
                    // loaded, and the error is reported.
                    if (settingsData != null) {
                        info.a(
                            "common_settings_com.bytedance.dreamina.settings.main.IDeepLinkSettings",
                            435840801
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (info.c(
                    "common_settings_com.bytedance.dreamina.settings.main.IDeepLinkSettings",
                    ""
                )
            ) {
                // With the marker already matching, a true info.c(key, "") also loads from
                // LocalCache, and the marker is left as it is.
                settingsData = LocalCache.a(GlobalConfig.b())
                    .a("")
            } else {
                try {
                    // Otherwise LocalCache is read only when ExposedManager.b() is true and
                    // info.e(key) is false, and info.d(key) is then called.
                    val isPullSettings = settingsData == null && ExposedManager.b() &&
                        !info.e("common_settings_com.bytedance.dreamina.settings.main.IDeepLinkSettings")
                    if (isPullSettings) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        info.d("common_settings_com.bytedance.dreamina.settings.main.IDeepLinkSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        // Without storage nothing is written, even when data was found, and the MetaInfo update is
        // skipped too.
        if (settingsData != null && mStorage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            if (jsonObject != null && jsonObject.has("DeeplinkAllowList")) {
                // optString returns a nested JSON object as its text, so
                // {"DeeplinkAllowList":{"allowlist":["h1"]}} stores {"allowlist":["h1"]} for the
                // getter to parse; dropping the cache entry forces that parse, but a value already
                // in mStickySettings is still returned.
                mStorage!!.a("DeeplinkAllowList", jsonObject.optString("DeeplinkAllowList"))
                mCachedSettings.remove("DeeplinkAllowList")
            }
            // mStorage.b() runs even when the key was absent, and info.b then records
            // settingsData.c() under this interface's key.
            mStorage!!.b()
            info.b(
                "common_settings_com.bytedance.dreamina.settings.main.IDeepLinkSettings",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * A single Gson instance, shared by every instance of this class, parses the stored
         * values.
         */
        private val GSON = Gson()
    }
}
