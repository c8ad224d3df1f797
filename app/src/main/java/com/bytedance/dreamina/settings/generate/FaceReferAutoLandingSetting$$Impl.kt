/*
 * Turns the JSON stored under dreamina_face_refer_auto_landing_ab into a FaceReferAutoLandin, and
 * refreshes that JSON when new settings data arrives. The config getter tries a mock first, then a
 * sticky map, then a cached map, and then parses JSON from the Storage with Gson. When nothing
 * usable turns up, it falls back to a default instance from InstanceCache. updateSettings writes
 * new or locally cached settings data into the same Storage but evicts only the cached entry. A
 * value already pinned in the sticky map therefore stays what this object returns.
 */
package com.bytedance.dreamina.settings.generate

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

// com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting$$Impl
class `FaceReferAutoLandingSetting$$Impl` : FaceReferAutoLandingSetting {
    private companion object {
        val GSON: Gson = Gson()
    }

    constructor(storage: Storage?) : super() {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        // Supplies the fallback default. It builds a FaceReferAutoLandin only when asked for
        // exactly that class and returns null for any other class.
        mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T : Any?> create(clazz: Class<T>): T? {
                if (clazz == FaceReferAutoLandin::class.java) {
                    return FaceReferAutoLandin() as T
                }
                return null
            }
        }
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
        mStorage = storage
    }

    private var mStickySettings : ConcurrentHashMap<String, Any>
    private var mTransientSettings : ConcurrentHashMap<String, Any>
    private var mCachedSettings : ConcurrentHashMap<String, Any>

    private var mStorage : Storage? = null

    private var mInstanceCreator : InstanceCreator

    private var iEnsure : IEnsure?

    private var mExposedManager : ExposedManager

    private var mockManager : MockManager? = MockManager.f

    override val config: FaceReferAutoLandin?
    get() {
        val isMocked = mockManager?.a("dreamina_face_refer_auto_landing_ab")
        // isMocked is null when mockManager is null, so only an explicit true enables the mock
        // path.
        if (isMocked == true) {
            try {
                val typeToken = object : TypeToken<FaceReferAutoLandin>() {
                }
                // A null mock result is returned as null at once. An exception here, such as a
                // failed cast, is printed and the lookup goes on down the normal path instead of
                // returning.
                return mockManager?.b("dreamina_face_refer_auto_landing_ab", typeToken.type) as FaceReferAutoLandin?
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
        val mExposedManager = this.mExposedManager
        mExposedManager.a("dreamina_face_refer_auto_landing_ab")
        val reportAccess = ExposedManager.d("dreamina_face_refer_auto_landing_ab")
        if (reportAccess) {
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
                iEnsure.ensureNotReachHere("get settings key = dreamina_face_refer_auto_landing_ab time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
            }
        }
        var value : FaceReferAutoLandin? = null
        // The sticky lookup wins over everything else, so once a value lands here, later storage
        // updates are not seen by this getter.
        if (mStickySettings.containsKey("dreamina_face_refer_auto_landing_ab")) {
            value = mStickySettings.get("dreamina_face_refer_auto_landing_ab") as FaceReferAutoLandin?
        } else {
            if (mCachedSettings.containsKey("dreamina_face_refer_auto_landing_ab")) {
                value = mCachedSettings.get("dreamina_face_refer_auto_landing_ab") as FaceReferAutoLandin?
                if (value == null) {
                    value = InstanceCache.a(FaceReferAutoLandin::class.java, mInstanceCreator).a()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null dreamina_face_refer_auto_landing_ab")
                    }
                }
            } else {
                val mStorage = this.mStorage
                if (mStorage != null && mStorage.g("dreamina_face_refer_auto_landing_ab")) {
                    val json = mStorage.a("dreamina_face_refer_auto_landing_ab")
                    // Gson returns null for empty input, which leads to the default-and-report
                    // branch below rather than to an exception. Malformed JSON throws and is
                    // handled in the catch.
                    try {
                        val typeToken = object : TypeToken<FaceReferAutoLandin>() {
                        }
                        value = GSON.fromJson<Any>(json, typeToken.type) as FaceReferAutoLandin?
                    } catch (e : Exception) {
                        value = InstanceCache.a(FaceReferAutoLandin::class.java, mInstanceCreator).a()
                        val iEnsure = this.iEnsure
                        if (iEnsure != null) {
                            iEnsure.ensureNotReachHere(e, "gson from json error$json")
                        }
                        e.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(FaceReferAutoLandin::class.java, mInstanceCreator).a()
                }
                // Only non-null results are cached. A null result is replaced by another default
                // and reported, and that replacement reaches the sticky map but not the cached
                // map.
                if (value != null) {
                    mCachedSettings.put("dreamina_face_refer_auto_landing_ab", value)
                } else {
                    value = InstanceCache.a(FaceReferAutoLandin::class.java, mInstanceCreator).a()
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere("value == null key = dreamina_face_refer_auto_landing_ab")
                    }
                }
            }
            if (value != null) {
                mStickySettings.put("dreamina_face_refer_auto_landing_ab", value)
            }
        }
        return value
    }

    /**
     * Non-null settingsData is applied directly. With null, one of three branches decides whether
     * to load the locally cached settings data instead, based on markers kept in MetaInfo under
     * this class's common_settings key.
     */
    override fun updateSettings(settingsData : SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var local = settingsData
        if (local == null) {
            // Without new data, fall back to the locally cached settings data
            val settingsVersion = metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting")
            // When the stored marker differs from this constant, local data is loaded and the
            // constant is recorded. If ExposedManager.b() is true, the constant is recorded only
            // when local data was found, so an empty load is tried again on a later call.
            if (-479540034 != settingsVersion) {
                local = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (local != null) {
                            metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting", -479540034)
                        }
                    } else {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting", -479540034)
                    }
                } catch (e : Throwable) {
                    if (local != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting", -479540034)
                    }
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting", "")) {
                local = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    if (local == null && ExposedManager.b()
                            && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting")) {
                        // Loads local data at most once per marker: after a load, metaInfo.d marks
                        // the key, so the metaInfo.e check fails on later calls.
                        local = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting")
                    }
                } catch (e : Throwable) {
                    val iEnsure = this.iEnsure
                    if (iEnsure != null) {
                        iEnsure.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }
        val mStorage = this.mStorage
        if (local != null && mStorage != null) {
            val json : JSONObject? = local.a()
            if (json != null && json.has("dreamina_face_refer_auto_landing_ab")) {
                // optString returns the value's text form, so a nested JSON object under the key
                // is stored as its JSON string and is parsed later by Gson in the getter.
                mStorage.a("dreamina_face_refer_auto_landing_ab", json.optString("dreamina_face_refer_auto_landing_ab"))
                // Evicting the cached entry makes a getter call that has not yet filled the sticky
                // map reparse the new JSON. The sticky entry is left in place.
                mCachedSettings.remove("dreamina_face_refer_auto_landing_ab")
            }
            mStorage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.FaceReferAutoLandingSetting", local.c())
        }
    }
}
