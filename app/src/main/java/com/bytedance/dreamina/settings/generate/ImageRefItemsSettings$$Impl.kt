/*
 * Serves the "image_reference_items_config" setting as an ImageRefItemsConfig and writes new
 * values for it into the injected Storage. The config getter reads through layers in a fixed
 * order: first mStickySettings, then mCachedSettings, then the JSON string held by mStorage parsed
 * with Gson. When those give nothing, it falls back to an instance built through mInstanceCreator.
 * Each non-null result from those layers is also put into mStickySettings, so later reads stop at
 * the first layer. updateSettings takes fresh SettingsData, or may load it through LocalCache when
 * given null, then copies the key's JSON string into storage and drops the cached copy. Both entry
 * points first let changeQuickRedirect return early.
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
 * mStorage may be null; then the getter never parses stored JSON and updateSettings writes
 * nothing, not even the meta update.
 */
class `ImageRefItemsSettings$$Impl`(private val mStorage: Storage?) : ImageRefItemsSettings {

    /**
     * Holds the value config hands out; no code in this class removes an entry, so once the key is
     * here every later read returns this object.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the object parsed from storage; updateSettings removes the key after writing new JSON
     * so a read not yet served from mStickySettings parses the new string.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()

    private val mockManager: MockManager? = MockManager.f

    /**
     * Builds fallback objects for InstanceCache: ImageRefItemsConfig gets a new default instance,
     * and any other class yields null.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                // When a redirect is installed and its result flag a is true, result.b is returned
                // instead of the class check below.
                val result = PatchProxy.a(c, this, redirect, false, 35340)
                if (result.a) {
                    return result.b as T?
                }
            }
            if (c == ImageRefItemsConfig::class.java) {
                return ImageRefItemsConfig() as T
            }
            return null
        }
    }

    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: ImageRefItemsConfig?
    get() {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 35347)
            if (result.a) {
                return result.b as ImageRefItemsConfig?
            }
        }
        // A mocked value is returned directly and stored in neither map; if reading the mock
        // throws, the trace is printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("image_reference_items_config")) {
            try {
                return mockManager.b(
                    "image_reference_items_config",
                    object : TypeToken<ImageRefItemsConfig?>() {
                    }.type
                ) as ImageRefItemsConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Every read that gets past the redirect and mock checks is recorded here, and a report
        // with the time and thread name is raised when ExposedManager.d returns true for the key.
        mExposedManager.a("image_reference_items_config")
        if (ExposedManager.d("image_reference_items_config") && iEnsure != null) {
            iEnsure.ensureNotReachHere("get settings key = image_reference_items_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // Sticky value first, then the cached one, then the stored JSON; a default instance replaces missing values.
        var value: ImageRefItemsConfig? = null
        // ConcurrentHashMap holds no null values and sticky entries are never removed, so the get
        // after containsKey returns the stored object.
        val exists = mStickySettings.containsKey("image_reference_items_config")
        if (exists) {
            value = mStickySettings["image_reference_items_config"] as ImageRefItemsConfig?
        } else {
            val valueCache = mCachedSettings.containsKey("image_reference_items_config")
            if (valueCache) {
                value = mCachedSettings["image_reference_items_config"] as ImageRefItemsConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        ImageRefItemsConfig::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null image_reference_items_config")
                    }
                }
            } else {
                // When mStorage is null or its g check fails for the key, the fallback instance is
                // used without any report.
                if (mStorage != null && mStorage.g("image_reference_items_config")) {
                    val value_json = mStorage.a("image_reference_items_config")
                    try {
                        // The anonymous TypeToken subclass passes the generic type to Gson;
                        // malformed JSON throws into the catch, while a stored JSON literal null
                        // parses to null.
                        value = GSON.fromJson(value_json, object : TypeToken<ImageRefItemsConfig?>() {}.type)
                    } catch (e: Exception) {
                        value = InstanceCache.a(
                            ImageRefItemsConfig::class.java,
                            mInstanceCreator
                        ).a()
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$value_json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(
                        ImageRefItemsConfig::class.java,
                        mInstanceCreator
                    ).a()
                }
                // ConcurrentHashMap rejects null values, so only a non-null result is cached; a
                // null, such as from stored text null, is replaced by the fallback and reported.
                if (value != null) {
                    mCachedSettings["image_reference_items_config"] = value
                } else {
                    value = InstanceCache.a(
                        ImageRefItemsConfig::class.java,
                        mInstanceCreator
                    ).a()
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = image_reference_items_config")
                    }
                }
            }
            // A non-null result, fallback instances included, becomes sticky, so a later
            // updateSettings no longer changes what this getter returns for this instance.
            if (value != null) {
                mStickySettings["image_reference_items_config"] = value
            }
        }
        return value
    }

    /**
     * Persists the key from data, or from the local cache when data is null and the meta checks
     * allow it; an active redirect whose result flag a is true skips all of it.
     */
    override fun updateSettings(data: SettingsData?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(data, this, redirect, false, 35345).a) {
            return
        }
        val metaManager: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var oneSet = data
        // Without fresh data, the meta info decides whether the local cache is loaded instead.
        if (oneSet == null) {
            // A meta value other than this constant for the class key triggers a local cache load
            // and a write-back of the constant. When ExposedManager.b() is true, the constant is
            // written only if the load produced data. For example, if types.a returns null in that
            // case, the meta value stays as it was and the next null-data call loads again.
            if (398122105 != metaManager.c("common_settings_com.bytedance.dreamina.settings.generate.ImageRefItemsSettings")) {
                var types = LocalCache.a(GlobalConfig.b())
                oneSet = types.a("")
                try {
                    if (ExposedManager.b()) {
                        if (oneSet != null) {
                            metaManager.a("common_settings_com.bytedance.dreamina.settings.generate.ImageRefItemsSettings", 398122105)
                        }
                    } else {
                        metaManager.a("common_settings_com.bytedance.dreamina.settings.generate.ImageRefItemsSettings", 398122105)
                    }
                } catch (t: Throwable) {
                    // If the meta handling throws, the constant is still recorded when data was
                    // loaded and the error is reported; the loaded data is used either way.
                    if (oneSet != null) {
                        metaManager.a("common_settings_com.bytedance.dreamina.settings.generate.ImageRefItemsSettings", 398122105)
                    }
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // The meta value already equals the constant here. The local cache is loaded when
                // the two-argument metaManager.c check is true. Otherwise it is loaded only when
                // ExposedManager.b() is true and metaManager.e is false for the key, after which
                // metaManager.d is called on the key.
                if (metaManager.c("common_settings_com.bytedance.dreamina.settings.generate.ImageRefItemsSettings", "")) {
                    var types = LocalCache.a(GlobalConfig.b())
                    oneSet = types.a("")
                } else {
                    try {
                        if (oneSet == null && ExposedManager.b() && !metaManager.e("common_settings_com.bytedance.dreamina.settings.generate.ImageRefItemsSettings")) {
                            var types = LocalCache.a(GlobalConfig.b())
                            oneSet = types.a("")
                            metaManager.d("common_settings_com.bytedance.dreamina.settings.generate.ImageRefItemsSettings")
                        }
                    } catch (t: Throwable) {
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
        }
        // Nothing is written unless some data was obtained and storage was supplied.
        if (oneSet != null && mStorage != null) {
            val json = oneSet.a()
            // Only a present key overwrites storage. mStorage.b and the meta update with
            // oneSet.c() still run when the key is absent, and mCachedSettings then keeps its
            // entry.
            if (json != null && json.has("image_reference_items_config")) {
                mStorage.a("image_reference_items_config", json.optString("image_reference_items_config"))
                mCachedSettings.remove("image_reference_items_config")
            }
            mStorage.b()
            metaManager.b("common_settings_com.bytedance.dreamina.settings.generate.ImageRefItemsSettings", oneSet.c())
        }
    }

    companion object {

        /**
         * Read at the start of each entry point; while it is null, every method runs its own
         * logic.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * One Gson shared by all instances parses the stored JSON strings in config.
         */
        private val GSON = Gson()
    }
}
