/*
 * Serves the input-box config stored under the key lv_dynamic_ab_native_inspiration_input_box and
 * takes new settings payloads into Storage. The config getter tries the mockManager value first,
 * then a per-instance sticky map, then a map of parsed objects, and then the JSON string in
 * Storage, which it parses with Gson. When none of these gives a value, it falls back to an
 * InstanceCache default built through mInstanceCreator. updateSettings writes the key's raw JSON
 * text into Storage and drops the parsed object, but the sticky map keeps whatever the first read
 * returned for the life of this instance. When changeQuickRedirect is set, a PatchProxy result can
 * replace a method body.
 */
package com.bytedance.dreamina.settings.inputbox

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

class `NativeInspirationInputBoxSettings$$Impl` constructor(mStorage: Storage?) : NativeInspirationInputBoxSettings {
    /**
     * Holds the first value the getter resolves; nothing here removes from it, so later reads
     * return that same object even after updateSettings stores new JSON.
     */
    private lateinit var mStickySettings: ConcurrentHashMap<String, Any>
    private lateinit var mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Parsed objects by key; updateSettings removes the entry so that a read missing
     * mStickySettings parses Storage again.
     */
    private lateinit var mCachedSettings: ConcurrentHashMap<String, Any>
    private var mockManager: MockManager? = null
    private lateinit var mInstanceCreator: InstanceCreator
    private var mStorage: Storage? = null
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * Shared parser for stored JSON strings, built once when the companion loads unless the
         * PatchProxy result's a flag is true.
         */
        private val GSON: Gson? = if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 36230).a) Gson() else null
    }

    init {
        // The lateinit maps and the other fields get values only here, and only when the
        // PatchProxy check does not report a.
        if (changeQuickRedirect == null || !PatchProxy.a(mStorage, this, changeQuickRedirect, false, 36228).a) {
            this.mStickySettings = ConcurrentHashMap()
            this.mTransientSettings = ConcurrentHashMap()
            this.mCachedSettings = ConcurrentHashMap()
            this.mockManager = MockManager.f
            // Builds defaults only for NativeInspirationInputBoxConfig through its no-arg
            // constructor; any other class gets null.
            this.mInstanceCreator = object : InstanceCreator {
                override fun <T : Any> create(cls: Class<T>): T? {
                    if (cls == NativeInspirationInputBoxConfig::class.java) {
                        return NativeInspirationInputBoxConfig() as T
                    }
                    return null
                }
            }
            this.mStorage = mStorage
            this.mExposedManager = ExposedManager.a(GlobalConfig.b())
            this.iEnsure = IEnsureWrapper.getInstance()
        }
    }

    override val config: NativeInspirationInputBoxConfig
    get() {
        // A patch result with a true a flag short-circuits the whole lookup and returns its b
        // field.
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(this, changeQuickRedirect, false, 36231)
            if (result.a) {
                return result.b as NativeInspirationInputBoxConfig
            }
        }
        // If mockManager's a check accepts the key, its b value is returned; an exception there is
        // printed and the normal lookup goes on.
        if (this.mockManager != null && this.mockManager!!.a("lv_dynamic_ab_native_inspiration_input_box")) {
            try {
                return this.mockManager!!.b("lv_dynamic_ab_native_inspiration_input_box", object : TypeToken<NativeInspirationInputBoxConfig?>() {}.type) as NativeInspirationInputBoxConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        this.mExposedManager.a("lv_dynamic_ab_native_inspiration_input_box")
        // When ExposedManager.d flags this key, iEnsure gets a message naming the key,
        // ExposedManager.d() and the current thread name; the read still proceeds.
        if (ExposedManager.d("lv_dynamic_ab_native_inspiration_input_box") && this.iEnsure != null) {
            this.iEnsure!!.ensureNotReachHere("get settings key = lv_dynamic_ab_native_inspiration_input_box time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var obj: NativeInspirationInputBoxConfig? = null
        // A sticky hit wins outright: the cache and Storage are not consulted and the sticky map
        // is not rewritten.
        if (this.mStickySettings.containsKey("lv_dynamic_ab_native_inspiration_input_box")) {
            obj = this.mStickySettings["lv_dynamic_ab_native_inspiration_input_box"] as NativeInspirationInputBoxConfig?
        } else {
            if (this.mCachedSettings.containsKey("lv_dynamic_ab_native_inspiration_input_box")) {
                obj = this.mCachedSettings["lv_dynamic_ab_native_inspiration_input_box"] as NativeInspirationInputBoxConfig?
                if (obj == null) {
                    obj = InstanceCache.a(NativeInspirationInputBoxConfig::class.java, this.mInstanceCreator).b()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere("value == null lv_dynamic_ab_native_inspiration_input_box")
                    }
                }
            } else {
                // No storage, or a failed g check for the key, skips parsing and uses the
                // InstanceCache default.
                if (this.mStorage == null || !this.mStorage!!.g("lv_dynamic_ab_native_inspiration_input_box")) {
                    obj = InstanceCache.a(NativeInspirationInputBoxConfig::class.java, this.mInstanceCreator).b()
                } else {
                    val stringValue = this.mStorage!!.a("lv_dynamic_ab_native_inspiration_input_box")
                    try {
                        // Malformed text throws here; the catch puts in the default and reports
                        // the raw string to iEnsure.
                        obj = GSON!!.fromJson<NativeInspirationInputBoxConfig?>(stringValue, object : TypeToken<NativeInspirationInputBoxConfig?>() {}.type)
                    } catch (e2: Exception) {
                        obj = InstanceCache.a(NativeInspirationInputBoxConfig::class.java, this.mInstanceCreator).b()
                        if (this.iEnsure != null) {
                            this.iEnsure!!.ensureNotReachHere(e2, "gson from json error$stringValue")
                        }
                        e2.printStackTrace()
                    }
                }
                // Only a non-null result goes into mCachedSettings; a null parse is replaced by a
                // default that only the sticky map keeps.
                if (obj != null) {
                    this.mCachedSettings["lv_dynamic_ab_native_inspiration_input_box"] = obj
                } else {
                    obj = InstanceCache.a(NativeInspirationInputBoxConfig::class.java, this.mInstanceCreator).b()
                    if (this.iEnsure != null) {
                        this.iEnsure!!.ensureNotReachHere("value == null key = lv_dynamic_ab_native_inspiration_input_box")
                    }
                }
            }
            // The sticky write follows both the cache and the Storage paths, so every call after
            // the first non-null result returns this object.
            if (obj != null) {
                this.mStickySettings["lv_dynamic_ab_native_inspiration_input_box"] = obj
            }
        }
        // The cast throws if obj is still null here.
        return obj as NativeInspirationInputBoxConfig
    }

    /**
     * Takes in a settings payload; a null argument makes it try LocalCache instead, gated by the
     * number metaInfo stores for this settings class key.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData: SettingsData? = settingsData
        if (changeQuickRedirect == null || !PatchProxy.a(settingsData, this, changeQuickRedirect, false, 36229).a) {
            val metaInfo = MetaInfo.a(GlobalConfig.b())
            if (settingsData == null) {
                // When metaInfo.c already returns this constant for the class key, LocalCache is
                // read either if metaInfo.c(key, "") passes, or if ExposedManager.b() holds and
                // metaInfo.e fails, in which case metaInfo.d marks the key.
                if (-1469447102 == metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings")) {
                    if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings", "")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                    } else {
                        try {
                            if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings")) {
                                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings")
                            }
                        } catch (th: Throwable) {
                            if (this.iEnsure != null) {
                                this.iEnsure!!.ensureNotReachHere(th, "isUseOneSpForAppSettingsStatic error")
                            }
                        }
                    }
                } else {
                    // For any other stored number, LocalCache is read and the constant is recorded
                    // through metaInfo.a: always when ExposedManager.b() is false, and only for
                    // non-null data when it is true or throws.
                    settingsData = LocalCache.a(GlobalConfig.b()).a("")
                    try {
                        if (ExposedManager.b()) {
                            if (settingsData != null) {
                                metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings", -1469447102)
                            }
                        } else {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings", -1469447102)
                        }
                    } catch (th2: Throwable) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings", -1469447102)
                        }
                        if (this.iEnsure != null) {
                            this.iEnsure!!.ensureNotReachHere(th2, "isUseOneSpForAppSettingsStatic error")
                        }
                    }
                }
            }
            // Without storage, nothing from the payload is kept and metaInfo.b is not called.
            if (settingsData != null && this.mStorage != null) {
                val settings = settingsData.a()
                // Only this one key is copied, as raw JSON text; a payload lacking it still runs
                // mStorage.b() and metaInfo.b but leaves the stored string and the cache
                // untouched.
                if (settings != null && settings.has("lv_dynamic_ab_native_inspiration_input_box")) {
                    val str = settings.optString("lv_dynamic_ab_native_inspiration_input_box")
                    this.mStorage!!.a("lv_dynamic_ab_native_inspiration_input_box", str)
                    // Dropping the parsed object makes the next read that misses the sticky map
                    // parse the new string; mStickySettings is left as it is.
                    this.mCachedSettings.remove("lv_dynamic_ab_native_inspiration_input_box")
                }
                this.mStorage!!.b()
                metaInfo.b("common_settings_com.bytedance.dreamina.settings.inputbox.NativeInspirationInputBoxSettings", settingsData.c())
            }
        }
    }
}
