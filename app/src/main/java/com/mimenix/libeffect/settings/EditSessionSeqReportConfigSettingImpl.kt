/*
 * Resolves the EditSessionSeqReportConfig stored under material_edit_session and refreshes it when
 * settings data arrives. When updateSettings is called with null, it may recover data from
 * LocalCache. It then writes the key's string value to mStorage and evicts the parsed entry from
 * mCachedSettings. Reads try MockManager, then mStickySettings, then mCachedSettings, then Gson
 * over mStorage, and finally a default from InstanceCache backed by mInstanceCreator. Every
 * non-null value found outside the mock path is pinned in mStickySettings, which no update clears,
 * so the first result stays for the lifetime of this instance.
 */
package com.mimenix.libeffect.settings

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

class `EditSessionSeqReportConfigSetting$$Impl` : EditSessionSeqReportConfigSetting {

    companion object {

        private val GSON = Gson()
    }

    /**
     * Checked first by the getter and never cleared by updateSettings, so once a config is pinned
     * here, newer stored JSON is not seen by this instance.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>

    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>

    /**
     * Parsed configs by key; updateSettings evicts an entry when it stores a fresh string for that
     * key.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator

    private var mStorage: Storage? = null

    private lateinit var mExposedManager: ExposedManager

    private var iEnsure: IEnsure? = null

    constructor(storage: Storage?) {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Produces a new EditSessionSeqReportConfig, with enable false and sessionSize 0, for that
        // exact class, and null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                if (clazz == EditSessionSeqReportConfig::class.java) {
                    return EditSessionSeqReportConfig() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(data: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())

        // Made reassignable so a null argument can be swapped for LocalCache data ahead of the
        // common write-out.
        @Suppress("NAME_SHADOWING") var data = data

        if (data == null) {
            // Reload from the local cache when the stored settings version differs
            if (-1083192967 != metaInfo.c("common_settings_com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // With ExposedManager.b() true, -1083192967 is recorded only if data was
                    // found; with it false, the constant is recorded even when data is still null.
                    if (ExposedManager.b()) {
                        if (data != null) {
                            metaInfo.a("common_settings_com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting", -1083192967)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting", -1083192967)
                    }
                } catch (e: Throwable) {
                    // A throw from ExposedManager.b() is reported rather than propagated, and the
                    // constant is still recorded if data was loaded.
                    if (data != null) {
                        metaInfo.a("common_settings_com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting", -1083192967)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                // This branch runs only when metaInfo.c matched the constant; a true two-argument
                // result triggers another LocalCache read.
                if (metaInfo.c("common_settings_com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting")) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting")
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // Skipped entirely without data or without a Storage. A payload with no data.a() still
        // goes through mStorage.b() and metaInfo.b.
        if (data != null && mStorage != null) {
            var value = data.a()
            if (value != null) {
                if (value.has("material_edit_session")) {
                    // optString keeps the entry as text; the getter later turns it back into an
                    // object with Gson.
                    mStorage!!.a("material_edit_session", value.optString("material_edit_session"))
                    // Forces the next read that misses mStickySettings to parse the new string,
                    // while any pinned value remains in place.
                    mCachedSettings.remove("material_edit_session")
                }
            }
            mStorage!!.b()
            metaInfo.b("common_settings_com.mimenix.libeffect.settings.EditSessionSeqReportConfigSetting", data.c())
        }
    }

    override val config: EditSessionSeqReportConfig
    get() {
        var mockManager = mockManager
        // A null or wrongly typed mock makes the code inside the try throw; the exception is
        // printed and the read falls through to the normal path.
        if (mockManager != null && mockManager!!.a("material_edit_session")) {
            try {
                var value = mockManager!!.b("material_edit_session", object : TypeToken<EditSessionSeqReportConfig>() {

                }.type) as EditSessionSeqReportConfig?
                return value!!
            } catch (ignored: Exception) {
                ignored.printStackTrace()
            }

        }
        // Called for every read that is not mocked, before the sticky lookup, so cached and sticky
        // hits are included.
        mExposedManager.a("material_edit_session")

        if (ExposedManager.d("material_edit_session")) {
            iEnsure?.ensureNotReachHere("get settings key = material_edit_session time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: EditSessionSeqReportConfig?

        if (mStickySettings.containsKey("material_edit_session")) {
            var returnValue: EditSessionSeqReportConfig = mStickySettings.get("material_edit_session") as EditSessionSeqReportConfig

            return returnValue
        }

        // Because ConcurrentHashMap rejects null values, null here means updateSettings evicted
        // the key after containsKey. The default used in its place is pinned below but not cached
        // again.
        if (mCachedSettings.containsKey("material_edit_session")) {

            value = mCachedSettings.get("material_edit_session") as EditSessionSeqReportConfig?

            if (value == null) {
                value = InstanceCache.a(EditSessionSeqReportConfig::class.java, mInstanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null material_edit_session")
            }
        } else {
            var json: String? = null
            if (mStorage != null && mStorage!!.g("material_edit_session")) {
                json = mStorage!!.a("material_edit_session")
                try {
                    // Malformed JSON throws, so a default is used and reported together with the
                    // text; that default is then cached like a good parse.
                    value = GSON.fromJson(json, object : TypeToken<EditSessionSeqReportConfig>() {}.type)
                } catch (e: Exception) {
                    value = InstanceCache.a(EditSessionSeqReportConfig::class.java, mInstanceCreator).create()
                    iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                    e.printStackTrace()
                }

            } else {
                value = InstanceCache.a(EditSessionSeqReportConfig::class.java, mInstanceCreator).create()
            }
            if (value != null) {
                mCachedSettings.put("material_edit_session", value)
            } else {
                // When parsing or creation gave null, a fresh default is pinned but left out of
                // mCachedSettings.
                value = InstanceCache.a(EditSessionSeqReportConfig::class.java, mInstanceCreator).create()
                iEnsure?.ensureNotReachHere("value == null key = material_edit_session")
            }
        }

        // Example: stored JSON with enable true and session_size 5 is parsed on the first read,
        // cached and pinned; later reads return it at the sticky check.
        if (value != null) {
            mStickySettings.put("material_edit_session", value)
        }

        // Throws NullPointerException only when even the default creation returned null.
        return value!!
    }
}
