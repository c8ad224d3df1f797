/*
 * Implements PippitProfileQuickEntriesSettings by resolving the "pippit_profile_quick_entries"
 * value and refreshing its stored JSON. The config getter tries a mock from mockManager first,
 * then the per-instance sticky map, then the cached map, and then parses the string held by
 * mStorage with Gson. If parsing fails or gives null, it falls back to the object that
 * InstanceCache produces with mInstanceCreator. updateSettings writes newly delivered JSON for the
 * key into mStorage and drops the cached entry, but a value already in mStickySettings keeps being
 * returned by this instance.
 */
package com.bytedance.pippit.profileimpl.config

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

import org.json.JSONObject

class `PippitProfileQuickEntriesSettings$$Impl`(
    private var mStorage: Storage?,
) : PippitProfileQuickEntriesSettings {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        private val GSON: Gson = Gson()
    }

    /**
     * Once the getter resolves a value it is stored here and returned on every later non-mocked
     * call; updateSettings never clears this map.
     */
    private val mStickySettings: ConcurrentHashMap<String?, Any?> =
        ConcurrentHashMap<String?, Any?>()
    private val mTransientSettings: ConcurrentHashMap<String?, Any?> =
        ConcurrentHashMap<String?, Any?>()
    /**
     * Holds the last parsed config; updateSettings removes the key after writing new JSON, so the
     * next read that misses the sticky map parses again.
     */
    private val mCachedSettings: ConcurrentHashMap<String?, Any?> = ConcurrentHashMap()
    private var mockManager: MockManager? = MockManager.f
    /**
     * Supplies a default PippitProfileQuickEntriesConfig for that class and null for any other
     * class, and is used for the fallback whenever a stored value is absent or unusable.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>): T? {
            if (changeQuickRedirect != null) {
                val patchProxyResult = PatchProxy.a(
                    c,
                    this,
                    changeQuickRedirect,
                    false,
                    87481
                )
                if (patchProxyResult.a) {
                    return patchProxyResult.b as T?
                }
            }
            if (c == PippitProfileQuickEntriesConfig::class.java) {
                return PippitProfileQuickEntriesConfig() as T?
            }
            return null
        }
    }
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private val iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override val config: PippitProfileQuickEntriesConfig?
        get() {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 87485)
            if (patchProxyResult.a) {
                return patchProxyResult.b as PippitProfileQuickEntriesConfig?
            }
        }
        // A mocked value takes precedence over stored settings
        val mm = this.mockManager
        if (mm != null && mm.a("pippit_profile_quick_entries")) {
            try {
                val `object`: Any? =
                    mm.b("pippit_profile_quick_entries", object :
                        TypeToken<PippitProfileQuickEntriesConfig?>() {
                    }.type)
                // A mock of another type makes this cast throw, which is caught below so the
                // normal lookup runs.
                val result = `object` as PippitProfileQuickEntriesConfig?
                return result
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("pippit_profile_quick_entries")
        if (ExposedManager.d("pippit_profile_quick_entries")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = pippit_profile_quick_entries time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
            )
        }
        var value: PippitProfileQuickEntriesConfig? = null
        if (mStickySettings.containsKey("pippit_profile_quick_entries")) {
            value =
                mStickySettings.get("pippit_profile_quick_entries") as PippitProfileQuickEntriesConfig?
        } else {
            if (mCachedSettings.containsKey("pippit_profile_quick_entries")) {
                value =
                    mCachedSettings.get("pippit_profile_quick_entries") as PippitProfileQuickEntriesConfig?
                if (value == null) {
                    value =
                        InstanceCache.a(
                            PippitProfileQuickEntriesConfig::class.java,
                            mInstanceCreator
                        ).b()
                    iEnsure?.ensureNotReachHere("value == null pippit_profile_quick_entries")
                }
            } else {
                var json: String? = null
                // The key is read only when mStorage exists and its g check passes; otherwise the
                // fallback instance is used without parsing.
                if (mStorage != null && mStorage!!.g("pippit_profile_quick_entries")) {
                    json = mStorage!!.a("pippit_profile_quick_entries")
                    try {
                        // Malformed JSON throws here and is caught, so a bad stored string yields
                        // the fallback instance rather than an exception to the caller.
                        value = GSON.fromJson<PippitProfileQuickEntriesConfig?>(
                            json,
                            object :
                                TypeToken<PippitProfileQuickEntriesConfig?>() {
                            }.type
                        )
                    } catch (t: Exception) {
                        value =
                            InstanceCache.a(
                                PippitProfileQuickEntriesConfig::class.java,
                                mInstanceCreator
                            ).b()
                        iEnsure?.ensureNotReachHere(t, "gson from json error$json")
                        t.printStackTrace()
                    }
                } else {
                    value =
                        InstanceCache.a(
                            PippitProfileQuickEntriesConfig::class.java,
                            mInstanceCreator
                        ).b()
                }
                // Only non-null results enter mCachedSettings; a null, such as Gson returns for a
                // null or empty json string, is replaced by the fallback and not cached.
                if (value != null) {
                    mCachedSettings["pippit_profile_quick_entries"] = value
                } else {
                    value =
                        InstanceCache.a(
                            PippitProfileQuickEntriesConfig::class.java,
                            mInstanceCreator
                        ).b()
                    iEnsure?.ensureNotReachHere("value == null key = pippit_profile_quick_entries")
                }
            }
            // Any non-null result, including a fallback, becomes sticky, so later non-mocked reads
            // return that same object.
            if (value != null) {
                mStickySettings["pippit_profile_quick_entries"] = value
            }
        }
        return value
    }

    /**
     * With non-null settingsData the metaInfo branch is skipped and that data is applied directly.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(
                settingsData, this, changeQuickRedirect, false, 87487
            )
            if (patchProxyResult.a) {
                return
            }
        }

        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        var sd: SettingsData? = settingsData
        // For a null argument, settings data may instead come from LocalCache, depending on the
        // value metaInfo holds for this class's key.
        if (settingsData == null) {
            // When the stored value differs from the constant, LocalCache is read and the constant
            // is recorded; if ExposedManager.b() is true it is recorded only when data was found,
            // so an empty read is tried again on the next null call.
            if (-1858124083 != metaInfo.c("common_settings_com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings")) {
                sd = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (sd != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings",
                                -1858124083
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings",
                            -1858124083
                        )
                    }
                } catch (error: Throwable) {
                    // If the check throws, the constant is still recorded when data was loaded,
                    // and the error is passed to iEnsure.ensureNotReachHere.
                    if (sd != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings",
                            -1858124083
                        )
                    }
                    iEnsure?.ensureNotReachHere(error, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // With the constant already recorded, LocalCache is read again when metaInfo.c
                // with an empty string is true, or, when ExposedManager.b() is true, when
                // metaInfo.e is false, after which metaInfo.d is called for the key.
                if (metaInfo.c("common_settings_com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings", "")) {
                    sd = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (sd == null) {
                            if (ExposedManager.b()) {
                                if (!metaInfo.e("common_settings_com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings")) {
                                    sd = LocalCache.a(GlobalConfig.b()).a("")
                                    metaInfo.d("common_settings_com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings")
                                }
                            }
                        }
                    } catch (error: Throwable) {
                        iEnsure?.ensureNotReachHere(error, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val localStorage = mStorage
        // Without data or storage nothing is written and metaInfo is not updated.
        if (sd == null || localStorage == null) {
            return
        }

        val jsonObject: JSONObject? = sd.a()
        if (jsonObject != null && jsonObject.has("pippit_profile_quick_entries")) {
            // optString stores a nested JSON object as its text, which the getter later parses
            // with Gson; data without this key leaves the stored value and the cache untouched.
            localStorage.a(
                "pippit_profile_quick_entries",
                jsonObject.optString("pippit_profile_quick_entries")
            )
            mCachedSettings.remove("pippit_profile_quick_entries")
        }
        // These two calls run for any non-null data, even when it lacks this key.
        localStorage.b()
        metaInfo.b(
            "common_settings_com.bytedance.pippit.profileimpl.config.PippitProfileQuickEntriesSettings",
            sd.c()
        )
    }

}
