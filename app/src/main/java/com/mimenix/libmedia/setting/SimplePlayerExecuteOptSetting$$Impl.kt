/*
 * Supplies the SimplePlayerExecuteOptConfig kept under the settings key simple_player_execute_opt
 * and takes in new settings data for it. A config read tries a mock override first, then
 * mStickySettings, then mCachedSettings, then a Gson parse of a string from mStorage, and
 * otherwise uses a default built through InstanceCache with mInstanceCreator. updateSettings
 * copies the key's string from passed data, or from data loaded from LocalCache, into mStorage and
 * drops the mCachedSettings entry. The init block fills the lateinit fields that config needs.
 */
package com.mimenix.libmedia.setting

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

class `SimplePlayerExecuteOptSetting$$Impl`(private var mStorage: Storage?):
    SimplePlayerExecuteOptSetting {
    /**
     * Checked first on every read and never cleared by updateSettings, so once a read stores a
     * value here, later reads on this object return that same instance.
     */
    private var mStickySettings: MutableMap<String, Any>
    private var mTransientSettings: MutableMap<String, Any>
    /**
     * Filled in the same read that fills mStickySettings; updateSettings removes the key here
     * after writing new data to mStorage.
     */
    private var mCachedSettings: MutableMap<String, Any>

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    private var mockManager: MockManager? = null

    private lateinit var mInstanceCreator: InstanceCreator
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null
    companion object {
        private var GSON: Gson? = null

        init {
            GSON = Gson()
        }

    }

    override val config: SimplePlayerExecuteOptConfig
    get() {
        if (mockManager?.a("simple_player_execute_opt") == true) {
            try {
                // A null or wrongly typed result makes the cast throw; the catch prints it and the
                // read carries on along the normal path.
                return mockManager?.b("simple_player_execute_opt",
                    object: TypeToken<SimplePlayerExecuteOptConfig>() {

                    }.type) as SimplePlayerExecuteOptConfig
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("simple_player_execute_opt")
        // When true, the read is only reported through iEnsure with ExposedManager.d() and the
        // thread name; a value is still returned.
        if (ExposedManager.d("simple_player_execute_opt")) {
            iEnsure?.ensureNotReachHere("get settings key = simple_player_execute_opt time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        var value: SimplePlayerExecuteOptConfig?
        if (mStickySettings.containsKey("simple_player_execute_opt")) {
            value = mStickySettings["simple_player_execute_opt"] as SimplePlayerExecuteOptConfig?
        } else {
            if (mCachedSettings.containsKey("simple_player_execute_opt")) {
                value = mCachedSettings["simple_player_execute_opt"] as SimplePlayerExecuteOptConfig?
                if (value == null) {
                    value = InstanceCache.a(SimplePlayerExecuteOptConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null simple_player_execute_opt")
                }
            } else {
                // The string from mStorage is parsed only when mStorage is non-null and g returns
                // true for the key; otherwise the default below is used.
                if (mStorage?.g("simple_player_execute_opt") == true) {
                    var settingsData: String? = mStorage?.a("simple_player_execute_opt")
                    try {
                        // Gson returns null for a null string, which leaves value null so the
                        // check below substitutes a default and reports it; malformed JSON throws
                        // into the catch instead.
                        value = GSON?.fromJson<SimplePlayerExecuteOptConfig>(settingsData,
                            (object: TypeToken<SimplePlayerExecuteOptConfig>() {

                            }).type) as SimplePlayerExecuteOptConfig?
                    } catch(e: Exception) {
                        value = InstanceCache.a(SimplePlayerExecuteOptConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(e, "gson from json error${settingsData}")
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(SimplePlayerExecuteOptConfig::class.java, mInstanceCreator).a()
                }
                // ConcurrentHashMap rejects null values, so only a non-null result is cached; a
                // null one is replaced by a default and reported, but not cached.
                if (value != null) {
                    mCachedSettings["simple_player_execute_opt"] = value
                } else {
                    value = InstanceCache.a(SimplePlayerExecuteOptConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = simple_player_execute_opt")
                }
            }
            if (value != null) {
                mStickySettings["simple_player_execute_opt"] = value
            }
        }
        // Throws NullPointerException only if every fallback above also produced null.
        return value!!
    }

    init {
        mockManager =
                MockManager.f
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        // Returns a new SimplePlayerExecuteOptConfig for exactly that class and null for any
        // other; InstanceCache receives this creator for every default value.
        mInstanceCreator = object: InstanceCreator {
            override fun <T> create(clazz: Class<T>): T? {
                if ((clazz == SimplePlayerExecuteOptConfig::class.java)) {
                    return SimplePlayerExecuteOptConfig() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun updateSettings(data: SettingsData?) {
        var settingsData = data
        val miniInfo = MetaInfo.a(GlobalConfig.b())
        var dataMd5 = ""
        // Without passed data, settingsData may come from LocalCache; the int that miniInfo.c
        // returns for this class's key, compared with 1081165368, picks the path.
        if (data == null) {
           if (1081165368 != miniInfo.c("common_settings_com.mimenix.libmedia.setting.SimplePlayerExecuteOptSetting")) {
               val localCache = LocalCache.a(GlobalConfig.b())
               settingsData = localCache.a(dataMd5)
               try {
                   // If ExposedManager.b() is true, the constant is recorded through miniInfo.a
                   // only when a cache entry was loaded; otherwise it is recorded regardless.
                   if (ExposedManager.b()) {
                          if (settingsData != null) {
                                        miniInfo.a("common_settings_com.mimenix.libmedia.setting.SimplePlayerExecuteOptSetting", 1081165368)
                        }
                    } else {
                        miniInfo.a("common_settings_com.mimenix.libmedia.setting.SimplePlayerExecuteOptSetting", 1081165368)
                    }
               } catch (e: Throwable) {
                    // A Throwable from these calls still records the constant when data was
                    // loaded, and it is reported instead of thrown.
                    if (settingsData != null) {
                                miniInfo.a("common_settings_com.mimenix.libmedia.setting.SimplePlayerExecuteOptSetting", 1081165368)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
               }

           } else {
                if (miniInfo.c("common_settings_com.mimenix.libmedia.setting.SimplePlayerExecuteOptSetting", dataMd5)) {
                    val localCache = LocalCache.a(GlobalConfig.b())
                    settingsData = localCache.a(dataMd5)
                } else {
                     try {
                            // settingsData is still null here because data was null, so
                            // ExposedManager.b() and miniInfo.e decide whether to load, and
                            // miniInfo.d follows the load.
                            if (settingsData == null && ExposedManager.b()) {
                                if (!miniInfo.e("common_settings_com.mimenix.libmedia.setting.SimplePlayerExecuteOptSetting")) {
                                     val localCache = LocalCache.a(GlobalConfig.b())
                                    settingsData = localCache.a(dataMd5)
                                  miniInfo.d("common_settings_com.mimenix.libmedia.setting.SimplePlayerExecuteOptSetting")
                                }
                            }
                        } catch (e: Throwable) {
                           iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                        }
                }
           }
        }
        // With no passed or loaded data, or a null mStorage, nothing is written and miniInfo.b is
        // not called.
        if (settingsData != null) {
            if (mStorage != null) {
                var settingData = settingsData.a()
                // Only this key's string goes to mStorage, and its cached parse is dropped with
                // it; mStorage.b() and miniInfo.b still run when the key is absent.
                if (settingData != null && settingData.has("simple_player_execute_opt")) {
                    mStorage?.a("simple_player_execute_opt", settingData.optString("simple_player_execute_opt"))
                    mCachedSettings.remove("simple_player_execute_opt")
                }
                mStorage?.b()
                miniInfo.b("common_settings_com.mimenix.libmedia.setting.SimplePlayerExecuteOptSetting", settingsData.c())
            }
        }
    }
}
