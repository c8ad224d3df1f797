/*
 * Implements GalleryOptimizeLV1550Setting for the single key lv_album_page_opt_1540. The config
 * getter tries a registered mock, then the sticky map, then the cached map, then storage JSON
 * parsed with Gson, and falls back to a default instance from InstanceCache. Whatever it resolves
 * is kept in the sticky map, so later reads on this instance return it. updateSettings copies new
 * JSON for the key into storage and drops only the cached copy, so a value already in the sticky
 * map keeps being returned.
 */
package com.mimenix.gallery.opt.config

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

class `GalleryOptimizeLV1550Setting$$Impl` : GalleryOptimizeLV1550Setting {
    /**
     * Filled by the getter with every value it resolves; nothing in this class removes an entry,
     * so the first resolved value is reused on each later read.
     */
    private var mStickySettings: ConcurrentHashMap<String, Any>
    private var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the value parsed from storage; updateSettings removes the key whenever it writes new
     * JSON for it.
     */
    private var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager?
    private var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager
    private var iEnsure: IEnsure?

    constructor(storage: Storage?) : super() {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Used only for InstanceCache fallbacks; builds GalleryOptimizeLV1550 with its no-arg
        // constructor and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(cls: Class<T>): T? {
                if (cls == GalleryOptimizeLV1550::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return GalleryOptimizeLV1550() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: GalleryOptimizeLV1550 get() {


        // A mock for the key wins over all stored values; if mockManager.b throws or the cast
        // fails, the exception is printed and normal lookup continues.
        if (mockManager != null && mockManager!!.a("lv_album_page_opt_1540")) {
            try {
                return mockManager!!.b(
                    "lv_album_page_opt_1540",
                    object : TypeToken<GalleryOptimizeLV1550>() {}.type
                ) as GalleryOptimizeLV1550
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        mExposedManager.a("lv_album_page_opt_1540")
        // Only reports through iEnsure when ExposedManager.d flags the key; the lookup still goes
        // on.
        if (ExposedManager.d("lv_album_page_opt_1540") && iEnsure != null) {
            iEnsure!!.ensureNotReachHere("get settings key = lv_album_page_opt_1540 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        // Lookup order: sticky values, cached values, then storage
        if (mStickySettings.containsKey("lv_album_page_opt_1540")) {
            return mStickySettings.get("lv_album_page_opt_1540") as GalleryOptimizeLV1550
        } else {
            var value: GalleryOptimizeLV1550?
            if (mCachedSettings.containsKey("lv_album_page_opt_1540")) {
                value = mCachedSettings.get("lv_album_page_opt_1540") as GalleryOptimizeLV1550?
                if (value == null) {
                    value =
                        InstanceCache.a(GalleryOptimizeLV1550::class.java, mInstanceCreator).b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null lv_album_page_opt_1540")
                    }
                }
            } else {
                // Example: when storage has the key but its JSON is malformed, Gson throws, the
                // error is reported, and the default instance is cached and made sticky, so the
                // bad JSON is not parsed again by this getter.
                if (mStorage != null && mStorage!!.g("lv_album_page_opt_1540")) {
                    var json = mStorage!!.a("lv_album_page_opt_1540")
                    try {
                        value = GSON.fromJson<GalleryOptimizeLV1550>(
                            json,
                            object : TypeToken<GalleryOptimizeLV1550>() {}.type
                        )

                    } catch (e: Exception) {
                        value =
                            InstanceCache.a(GalleryOptimizeLV1550::class.java, mInstanceCreator)
                                .b()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }

                } else {
                    value = InstanceCache.a(GalleryOptimizeLV1550::class.java, mInstanceCreator)
                        .b()
                }
                // Gson returns null for null or empty JSON; then the default instance is used and
                // reported, and is not cached but is still made sticky below.
                if (value != null) {
                    mCachedSettings.put("lv_album_page_opt_1540", value)
                } else {
                    value = InstanceCache.a(GalleryOptimizeLV1550::class.java, mInstanceCreator)
                        .b()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = lv_album_page_opt_1540")
                    }
                }
            }
            if (value != null) {
                mStickySettings.put("lv_album_page_opt_1540", value)
            }
            // Throws only if InstanceCache also yields null.
            return value!!
        }
    }

    /**
     * With non-null settingsData that data is used directly; with null, LocalCache may be loaded
     * instead, depending on metaInfo entries keyed by "common_settings_" plus the interface's
     * class name.
     */
    override fun updateSettings(settingsData: SettingsData?) {

        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var localSetting = settingsData;
        if (localSetting == null) {
            // Runs while the stored marker differs from the constant it is compared with; the same
            // constant is then written so the next null call takes the else branch. If
            // ExposedManager.b() is true, or the check throws, the marker is written only when
            // LocalCache returned data.
            if (-131733161 != metaInfo.c("common_settings_${GalleryOptimizeLV1550Setting::class.java.name}")) {
                localSetting = LocalCache.a(GlobalConfig.b()).a("");
                try {
                    if (ExposedManager.b()) {
                        if (localSetting != null) {
                            metaInfo.a("common_settings_${GalleryOptimizeLV1550Setting::class.java.name}", -131733161);
                        }
                    } else {
                        metaInfo.a("common_settings_${GalleryOptimizeLV1550Setting::class.java.name}", -131733161);
                    }
                } catch (throwable: Throwable) {
                    if (localSetting != null) {
                        metaInfo.a("common_settings_${GalleryOptimizeLV1550Setting::class.java.name}", -131733161);
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error");
                    }
                }
            } else {
                // When metaInfo.c returns true, LocalCache is reloaded on every null call;
                // otherwise it is loaded only if ExposedManager.b() is true and metaInfo.e is
                // false for the key, after which metaInfo.d is called on it.
                if (metaInfo.c("common_settings_${GalleryOptimizeLV1550Setting::class.java.name}", "")) {
                    localSetting = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (localSetting == null && ExposedManager.b() && !metaInfo.e("common_settings_${GalleryOptimizeLV1550Setting::class.java.name}")) {
                            localSetting = LocalCache.a(GlobalConfig.b()).a("");
                            metaInfo.d("common_settings_${GalleryOptimizeLV1550Setting::class.java.name}");
                        }
                    } catch (throwable: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error");
                        }
                    }
                }
            }
        }
        // Nothing happens without both storage and settings. The key's JSON is written and the
        // cached copy removed, so a later storage read parses the new JSON; mStorage.b() and
        // metaInfo.b still run when the key is absent.
        if (mStorage != null && localSetting != null) {
            var values = localSetting?.a()
            if (values != null && values.has("lv_album_page_opt_1540")) {
                mStorage!!.a("lv_album_page_opt_1540", values.optString("lv_album_page_opt_1540"))
                mCachedSettings.remove("lv_album_page_opt_1540")
            }
            mStorage!!.b()
            metaInfo.b("common_settings_${GalleryOptimizeLV1550Setting::class.java.name}", localSetting.c())
        }

    }
    companion object {
        /**
         * One Gson instance shared by every instance of this class.
         */
        private val GSON = Gson()

    }


}
