/*
 * Resolves the MaterialPanelLoadOptV3 value for the key "material_panel_load_opt_v3" and takes in
 * new settings data for it. The config getter tries a mock value first. It then checks the sticky
 * map, then the cached map, then JSON held in the Storage, which Gson parses. If all of these
 * fail, it uses a default instance built through InstanceCache with the local creator.
 * updateSettings copies the key's raw JSON string into the Storage and clears the cached entry so
 * that a later read parses the new text. The two maps and the Storage are shared by both paths.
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
import org.json.JSONObject

/**
 * The Storage passed in here backs the stored-JSON step of config and receives every write from
 * updateSettings.
 */
class `MaterialPanelLoadOptV3Settings$$Impl`(storage: Storage) :
    MaterialPanelLoadOptV3Settings {

    /**
     * Holds the first value config resolves for the key. Nothing shown ever removes it, so once a
     * read has filled it, every later read returns that same instance, even after updateSettings.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private val mTransientSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Holds a parsed or default value. updateSettings removes it when new JSON for the key
     * arrives, so the next unpinned read parses the stored text again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    private var mockManager: MockManager? = null
    private var mInstanceCreator: InstanceCreator? = null
    private var mStorage: Storage? = null
    private var mExposedManager: ExposedManager? = null
    private var iEnsure: IEnsure? = null


    init {
        mockManager = MockManager.f
        // Builds a default only for MaterialPanelLoadOptV3 and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            override fun <T : Any?> create(clazz: Class<T>?): T? {
                if (clazz == MaterialPanelLoadOptV3::class.java) {
                    return MaterialPanelLoadOptV3() as T
                }
                return null
            }
        }
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {
        /**
         * A single Gson instance in the companion, shared by every instance of this class.
         */
        private val GSON: Gson = Gson()
    }

    override val config: MaterialPanelLoadOptV3
    get() {
        // A mock match bypasses both maps and the Storage. If the mock lookup or cast throws, the
        // stack trace is printed and the normal lookup continues.
        if (mockManager != null && mockManager!!.a("material_panel_load_opt_v3")) {
            try {
                return mockManager!!.b(
                    "material_panel_load_opt_v3",
                    object : TypeToken<MaterialPanelLoadOptV3>() {}.type
                ) as MaterialPanelLoadOptV3
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        mExposedManager!!.a("material_panel_load_opt_v3")
        // When ExposedManager.d(key) is true, the read is reported through iEnsure with the time
        // and thread name, but the lookup still goes on.
        if (ExposedManager.d("material_panel_load_opt_v3")) {
            iEnsure?.ensureNotReachHere("get settings key = material_panel_load_opt_v3 time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var `object`: MaterialPanelLoadOptV3? = null
        // Worked trace: on the first read with both maps empty and mStorage.g(key) false, the
        // default is created, put in both maps and returned. A second read then hits this branch
        // and returns the same instance.
        if (mStickySettings.containsKey("material_panel_load_opt_v3")) {
            `object` = mStickySettings["material_panel_load_opt_v3"] as MaterialPanelLoadOptV3?
        } else {
            if (mCachedSettings.containsKey("material_panel_load_opt_v3")) {
                `object` = mCachedSettings["material_panel_load_opt_v3"] as MaterialPanelLoadOptV3?
                if (`object` == null) {
                    `object` = InstanceCache.a(MaterialPanelLoadOptV3::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null material_panel_load_opt_v3")
                }
            } else {
                // When mStorage.g(key) is true, the text from mStorage.a(key) is parsed. If
                // parsing throws, the default is used and the raw text is sent to iEnsure.
                if (mStorage != null && mStorage!!.g("material_panel_load_opt_v3")) {
                    val jsonStr = mStorage!!.a("material_panel_load_opt_v3")
                    try {
                        `object` = GSON.fromJson(
                            jsonStr,
                            object : TypeToken<MaterialPanelLoadOptV3>() {}.type
                        )
                    } catch (exception: Exception) {
                        `object` =
                            InstanceCache.a(MaterialPanelLoadOptV3::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(
                            exception,
                            "gson from json error$jsonStr"
                        )
                        exception.printStackTrace()
                    }
                } else {
                    `object` = InstanceCache.a(MaterialPanelLoadOptV3::class.java, mInstanceCreator).a()
                }
                // Gson returns null for null or empty input. In that case the default is used and
                // reported, but it is not put in mCachedSettings.
                if (`object` != null) {
                    mCachedSettings["material_panel_load_opt_v3"] = `object`
                } else {
                    `object` = InstanceCache.a(MaterialPanelLoadOptV3::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = material_panel_load_opt_v3")
                }
            }
            // Pins whatever was resolved, so this whole lookup runs at most once for this object.
            if (`object` != null) {
                mStickySettings["material_panel_load_opt_v3"] = `object`
            }
        }
        return `object`!!
    }

    override fun updateSettings(data: SettingsData?) {
        // mInfo is queried and updated under a key made of "common_settings_" plus this settings
        // interface's full name.
        val mInfo = MetaInfo.a(GlobalConfig.b())
        var data = data
        // Without fresh data, fall back to the locally cached settings and record the migration state
        if (data == null) {
            // The branch depends on whether mInfo.c(name) equals the fixed int. Inside it, local
            // data is loaded and that int is passed back to mInfo.a.
            if (-1145118161 != mInfo.c("common_settings_com.mimenix.libeffect.settings.MaterialPanelLoadOptV3Settings")) {
                data = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, mInfo.a is called only if local data was
                    // found. Otherwise it is called even when data is still null.
                    if (ExposedManager.b()) {
                        if (null != data) {
                            mInfo.a(
                                "common_settings_com.mimenix.libeffect.settings.MaterialPanelLoadOptV3Settings",
                                -1145118161
                            )
                        }
                    } else {
                        mInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.MaterialPanelLoadOptV3Settings",
                            -1145118161
                        )
                    }
                } catch (throwable: Throwable) {
                    // If anything above throws, the same mInfo.a call is made when data is
                    // non-null, and the throwable is reported.
                    if (null != data) {
                        mInfo.a(
                            "common_settings_com.mimenix.libeffect.settings.MaterialPanelLoadOptV3Settings",
                            -1145118161
                        )
                    }
                    if (iEnsure != null) {
                        iEnsure!!.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                if (mInfo.c(
                        "common_settings_com.mimenix.libeffect.settings.MaterialPanelLoadOptV3Settings",
                        ""
                    )
                ) {
                    data = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // Local data is loaded here only when ExposedManager.b() is true and
                        // mInfo.e(name) is false. mInfo.d(name) follows, so the condition is
                        // checked again on the next call.
                        if (data == null && ExposedManager.b()) {
                            if (!mInfo.e("common_settings_com.mimenix.libeffect.settings.MaterialPanelLoadOptV3Settings")) {
                                data = LocalCache.a(GlobalConfig.b()).a("")
                                mInfo.d("common_settings_com.mimenix.libeffect.settings.MaterialPanelLoadOptV3Settings")
                            }
                        }
                    } catch (throwable: Throwable) {
                        if (iEnsure != null) {
                            iEnsure!!.ensureNotReachHere(
                                throwable,
                                "isUseOneSpForAppSettingsStatic error"
                            )
                        }
                    }
                }
            }
        }
        // Nothing is written when there is no data or no Storage. If the JSON lacks the key, the
        // stored value for it is left as it is, but mStorage.b() and mInfo.b still run.
        if (data != null && mStorage != null) {
            val jsonObject: JSONObject? = data.a()
            if (jsonObject != null && jsonObject.has("material_panel_load_opt_v3")) {
                // optString stores the value as text, so a nested object is kept in its serialized
                // form for the getter to parse later.
                mStorage!!.a("material_panel_load_opt_v3", jsonObject.optString("material_panel_load_opt_v3"))
                mCachedSettings!!.remove("material_panel_load_opt_v3")
            }
            mStorage!!.b()
            mInfo.b(
                "common_settings_com.mimenix.libeffect.settings.MaterialPanelLoadOptV3Settings",
                data.c()
            )
        }
    }
}
