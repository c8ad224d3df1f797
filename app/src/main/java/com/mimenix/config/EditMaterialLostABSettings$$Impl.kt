/*
 * Backs the config property for the key edit_material_lost_optimize_abtest with a layered lookup.
 * updateSettings copies that key's raw JSON string into Storage, reading SettingsData from
 * LocalCache when none is passed, and drops the parsed copy from mCachedSettings. The config
 * getter checks a MockManager override first, then mStickySettings, then mCachedSettings, and then
 * parses the stored string with the shared Gson. If none of those gives a value, it falls back to
 * a default built through mInstanceCreator. Most methods first call PatchProxy.a and, when its a
 * flag is set, return early or return its b value.
 */
package com.mimenix.config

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

public class `EditMaterialLostABSettings$$Impl` : EditMaterialLostABSettings {

    /**
     * Returns at once when PatchProxy.a sets a. Otherwise it sets up, in this order, the three
     * maps, the mock manager, the creator, the storage, the exposure manager and the ensure
     * helper.
     */
    constructor(mStorage: Storage?) {
        val imp = changeQuickRedirect
        if (imp != null && PatchProxy.a(mStorage, this, imp, false, 145353).a) {
            return
        }
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        // Factory handed to InstanceCache.a for fallback values. create returns a fresh
        // EditMaterialLostConfig with every flag false when asked for that class, and null for any
        // other class.
        mInstanceCreator = object : InstanceCreator {
            private var changeQuickRedirect: ChangeQuickRedirect? = null
            init {
                val imp = changeQuickRedirect
                if (imp != null && PatchProxy.a(this@`EditMaterialLostABSettings$$Impl`, this, imp, false, 145350).a) {

                }
            }
            override fun <T : Any?> create(c: Class<T>?): T? {
                val imp = changeQuickRedirect
                if (imp != null) {
                    val result = PatchProxy.a(c, this, imp, false, 145349)
                    if (result.a) {
                        return result.b as T
                    }
                }
                return if (c == EditMaterialLostConfig::class.java) EditMaterialLostConfig() as T else null
            }
        }
        this.mStorage = mStorage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    /**
     * Persists the key's raw string from settingsData into mStorage. With a null argument,
     * MetaInfo state decides whether cached data is first read from LocalCache.
     */
    public override fun updateSettings(settingsData: SettingsData?) {
        val imp = changeQuickRedirect
        if (imp != null && PatchProxy.a(settingsData, this, imp, false, 145354).a) {
            return
        }
        var data = settingsData
        val info = MetaInfo.a(GlobalConfig.b())
        // With no data passed in, the int that MetaInfo holds under this class's key picks the
        // branch. The else branch below is where that same constant is written with info.a.
        if (data == null) {
            if (682330461 == info.c("common_settings_com.mimenix.config.EditMaterialLostABSettings")) {
                // If info.c(key, ...) is true, data is loaded from LocalCache. Otherwise it is
                // loaded only when ExposedManager.b() holds and info.e(key) is false, and
                // info.d(key) is then called.
                if (info.c("common_settings_com.mimenix.config.EditMaterialLostABSettings", "")) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (data == null && ExposedManager.b() && !info.e("common_settings_com.mimenix.config.EditMaterialLostABSettings")) {
                            data = LocalCache.a(GlobalConfig.b()).a("")
                            info.d("common_settings_com.mimenix.config.EditMaterialLostABSettings")
                        }
                    } catch (e: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                    }

                }
            } else {
                // This branch always loads from LocalCache and then records the constant with
                // info.a. When ExposedManager.b() is true, the record is made only if data was
                // found.
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (data != null) {
                            info.a("common_settings_com.mimenix.config.EditMaterialLostABSettings", 682330461)
                        }
                    } else {
                        info.a("common_settings_com.mimenix.config.EditMaterialLostABSettings", 682330461)
                    }
                } catch (e: Throwable) {
                    // On a throw, the constant is still recorded if data was found, and the error
                    // goes to iEnsure.
                    if (data != null) {
                        info.a("common_settings_com.mimenix.config.EditMaterialLostABSettings", 682330461)
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            }
        }

        // Storing needs both data and mStorage; if either is null, the call does nothing more.
        // Only this one key is copied, read with optString, and nothing is written when the JSON
        // lacks it.
        if (data != null && mStorage != null) {
            val jsonObject = data.a()
            if (jsonObject != null && jsonObject.has("edit_material_lost_optimize_abtest")) {
                mStorage!!.a("edit_material_lost_optimize_abtest", jsonObject.optString("edit_material_lost_optimize_abtest"))
                // Removing the parsed entry makes the next config read that misses mStickySettings
                // parse the new string. A value already held in mStickySettings is still returned
                // first.
                mCachedSettings.remove("edit_material_lost_optimize_abtest")
            }
            // mStorage.b() runs after the optional write, even when the key was absent. info.b
            // then records data.c() under this class's key.
            mStorage!!.b()
            info.b("common_settings_com.mimenix.config.EditMaterialLostABSettings", data.c())
        }
    }

    /**
     * Each miss or failure below is replaced by a value from InstanceCache.a with
     * mInstanceCreator. The final !! turns a result that is still null into an exception.
     */
    override val config: EditMaterialLostConfig
        get() {
            var config: EditMaterialLostConfig? = null
            val imp = changeQuickRedirect
            if (imp != null) {
                val result = PatchProxy.a(this, imp, false, 145356)
                if (result.a) {
                    return result.b as EditMaterialLostConfig
                }
            }
            // A mocked key is deserialized by MockManager.b using a TypeToken. If that throws, the
            // trace is printed and the normal lookup continues. Mocked values are put in neither
            // map.
            if (mockManager != null && mockManager!!.a("edit_material_lost_optimize_abtest")) {
                try {
                    return mockManager!!.b("edit_material_lost_optimize_abtest", object : TypeToken<EditMaterialLostConfig>() {
                        private var changeQuickRedirect: ChangeQuickRedirect? = null
                        init {
                            val imp = changeQuickRedirect
                            if (imp != null && PatchProxy.a(this@`EditMaterialLostABSettings$$Impl`, this, imp, false, 145351).a) {

                            }
                        }
                    }.type) as EditMaterialLostConfig
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Exposure is recorded on every non-mocked read, before any map lookup, so cache hits
            // are counted too.
            mExposedManager.a("edit_material_lost_optimize_abtest")
            // While ExposedManager.d(key) is true, each read reports the key, ExposedManager.d()
            // and the current thread name to iEnsure.
            if (ExposedManager.d("edit_material_lost_optimize_abtest") && iEnsure != null) {
                iEnsure!!.ensureNotReachHere(
                        "get settings key = edit_material_lost_optimize_abtest time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().getName())
            }
            // Nothing in this class ever removes entries from mStickySettings. So the first value
            // resolved here is returned for the rest of this instance's life.
            if (mStickySettings.containsKey("edit_material_lost_optimize_abtest")) {
                return mStickySettings.get("edit_material_lost_optimize_abtest") as EditMaterialLostConfig
            }
            if (mCachedSettings.containsKey("edit_material_lost_optimize_abtest")) {
                config = mCachedSettings.get("edit_material_lost_optimize_abtest") as EditMaterialLostConfig?
                if (config == null) {
                    config = InstanceCache.a(EditMaterialLostConfig::class.java, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null edit_material_lost_optimize_abtest")
                    }
                }
            } else {
                // Storage.g reports whether the key exists. A missing key gives the default
                // without touching Gson.
                if (mStorage != null && mStorage!!.g("edit_material_lost_optimize_abtest")) {
                    val json = mStorage!!.a("edit_material_lost_optimize_abtest")
                    try {
                        // Parsing uses the shared GSON with a TypeToken. Any Exception, such as
                        // one from a malformed string, yields the default plus an iEnsure report
                        // that carries the raw json.
                        config = GSON!!.fromJson<EditMaterialLostConfig>(json, object : TypeToken<EditMaterialLostConfig>() {
                            private var changeQuickRedirect: ChangeQuickRedirect? = null
                            init {
                                val imp = changeQuickRedirect
                                if (imp != null && PatchProxy.a(this@`EditMaterialLostABSettings$$Impl`, this, imp, false, 145352).a) {

                                }
                            }
                        }.type)
                    } catch (e: Exception) {
                        config = InstanceCache.a(EditMaterialLostConfig::class.java, mInstanceCreator).create()
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }

                } else {
                    config = InstanceCache.a(EditMaterialLostConfig::class.java, mInstanceCreator).create()
                }
                // A non-null result is cached so later reads skip parsing. A null result, for
                // example Gson returning null for a null string, is replaced by a default that
                // goes into mStickySettings but not into mCachedSettings.
                if (config != null) {
                    mCachedSettings.put("edit_material_lost_optimize_abtest", config)
                } else {
                    config = InstanceCache.a(EditMaterialLostConfig::class.java, mInstanceCreator).create()
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere("value == null key = edit_material_lost_optimize_abtest")
                    }
                }
            }
            // Every resolved value is copied here, including defaults from failed parses, so a
            // fallback sticks just as a parsed value does.
            if (config != null) {
                mStickySettings.put("edit_material_lost_optimize_abtest", config)
            }
            return config!!
        }

    /**
     * Holds the values returned by config, keyed by setting name. Entries are filled on every
     * resolve and never removed.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds parsed values per key. updateSettings removes an entry whenever it writes a new string
     * for that key.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    /**
     * When null, updateSettings stores nothing, and config falls to the default unless one of the
     * maps already holds a value.
     */
    private var mStorage: Storage ?= null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    companion object {
        /**
         * While this static field stays null, every PatchProxy.a check in the class is skipped.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Shared by all instances. The companion init creates it unless PatchProxy.a sets a, in
         * which case it stays null.
         */
        private val GSON: Gson?
        init {
            val imp = changeQuickRedirect
            if (imp == null || !PatchProxy.a(null, imp, true, 145355).a) {
                GSON = Gson()
            } else {
                GSON = null
            }
        }

    }
}
