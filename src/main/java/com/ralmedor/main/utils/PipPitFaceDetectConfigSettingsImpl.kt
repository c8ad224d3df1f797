/*
 * Resolves the face_detect entry into a FaceDetectConfig and stores incoming payloads for it.
 * getConfig tries, in order, a mock value, the sticky map, the cache map, a Gson parse of the
 * Storage string, and an InstanceCache default. It pins whatever non-mock value it settles on in
 * the sticky map. updateSettings replaces the stored face_detect string and clears only the
 * cache-map entry, so an instance that has already answered a read keeps its first value.
 */
package com.ralmedor.main.utils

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
 * Accepts a Storage that may be null. Passing null makes every non-mock read fall back to the
 * FaceDetectConfig default and skips the storage write at the end of updateSettings.
 */
class `PipPitFaceDetectConfigSettings$$Impl` : PipPitFaceDetectConfigSettings {
    companion object {
        private val GSON: Gson = Gson()
    }

    /**
     * Once face_detect is set here by a read, every later non-mock read returns it, and no method
     * in this class removes it.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Filled only by the storage lookup in getConfig and cleared by updateSettings. It matters
     * only while the sticky map has no face_detect entry.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    private val mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator
    private val mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    constructor(storage: Storage?) {
        this.mStickySettings = ConcurrentHashMap()
        this.mTransientSettings = ConcurrentHashMap()
        this.mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // This creator yields a FaceDetectConfig only when asked for that exact class and yields
        // null for any other, so each InstanceCache call below passes
        // FaceDetectConfig::class.java.
        this.mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>?): T? {
                if (c == FaceDetectConfig::class.java) {
                    @Suppress("UNCHECKED_CAST")
                    return FaceDetectConfig() as T
                }
                return null
            }
        }

        this.mStorage = storage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override fun getConfig(): FaceDetectConfig? {
        val mockManager = this.mockManager
        // An active mock short-circuits the whole chain and leaves both maps untouched. If the
        // mock lookup or the cast throws, the exception is printed and the read continues
        // normally.
        if (mockManager?.a("face_detect") == true) {
            try {
                val type = object : TypeToken<FaceDetectConfig>() {}.getType()
                return mockManager.b("face_detect", type) as FaceDetectConfig?
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // This runs on each non-mock read. When ExposedManager.d("face_detect") is true, iEnsure
        // gets a report with the time and the calling thread's name.
        mExposedManager.a("face_detect")
        if (ExposedManager.d("face_detect")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = face_detect time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }

        var value: FaceDetectConfig? = null
        if (this.mStickySettings.containsKey("face_detect")) {
            value = this.mStickySettings["face_detect"] as FaceDetectConfig?
        } else {
            if (this.mCachedSettings.containsKey("face_detect")) {
                value = this.mCachedSettings["face_detect"] as FaceDetectConfig?
                if (value == null) {
                    value = InstanceCache.a(FaceDetectConfig::class.java, mInstanceCreator).asConfig()
                    iEnsure?.ensureNotReachHere("value == null face_detect")
                }
            } else {
                // The condition is true only when mStorage exists and mStorage.g returns true. A
                // null storage or a false result sends the read straight to the default.
                val local = if (this.mStorage?.g("face_detect") == true) {
                    val string = this.mStorage.a("face_detect")
                    try {
                        val type = object : TypeToken<FaceDetectConfig>() {}.getType()
                        value = GSON.fromJson<FaceDetectConfig>(string, type)
                    } catch (e: Exception) {
                        value =
                            InstanceCache.a(
                                FaceDetectConfig::class.java, mInstanceCreator).asConfig()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$string")
                        e.printStackTrace()
                    }
                    value
                } else {
                    InstanceCache.a(
                        FaceDetectConfig::class.java, mInstanceCreator).asConfig()
                }

                value = local
                // Only a non-null result is cached. A null result becomes a reported default that
                // bypasses the cache map but is still pinned as sticky.
                if (value != null) {
                    mCachedSettings["face_detect"] = value
                } else {
                    value = InstanceCache.a(
                        FaceDetectConfig::class.java, mInstanceCreator).asConfig()
                    iEnsure?.ensureNotReachHere("value == null key = face_detect")
                }
            }

            // Both cache-map hits and fresh loads reach this line, so the first settled value
            // stays pinned for the rest of this instance's life.
            if (value != null) {
                mStickySettings["face_detect"] = value
            }
        }

        return value
    }

    /**
     * Writes a settings payload into Storage. With null data, it may first load a payload from
     * LocalCache, depending on what MetaInfo holds for this interface's key.
     */
    override fun updateSettings(data: SettingsData?) {
        var realData: SettingsData? = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (realData == null) {
            val version = metaInfo.c("common_settings_com.ralmedor.main.utils.PipPitFaceDetectConfigSettings")
            // When metaInfo.c returns something other than -2028283195, a LocalCache payload is
            // loaded and -2028283195 is recorded. If ExposedManager.b() is true, recording waits
            // for a non-null payload.
            if (-2028283195 != version) {
                realData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (realData != null) {
                            metaInfo.a("common_settings_com.ralmedor.main.utils.PipPitFaceDetectConfigSettings",
                                -2028283195)
                        }
                    } else {
                        metaInfo.a("common_settings_com.ralmedor.main.utils.PipPitFaceDetectConfigSettings",
                            -2028283195)
                    }
                } catch (t: Throwable) {
                    if (realData != null) {
                        metaInfo.a("common_settings_com.ralmedor.main.utils.PipPitFaceDetectConfigSettings",
                            -2028283195)
                    }
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }

            } else {
                // The value already equals -2028283195 here. A true result from this two-argument
                // check loads the LocalCache payload directly. Otherwise a load happens only when
                // ExposedManager.b() is true and metaInfo.e is false, followed by metaInfo.d.
                if (metaInfo.c("common_settings_com.ralmedor.main.utils.PipPitFaceDetectConfigSettings",
                        "")) {
                    realData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (realData == null && ExposedManager.b() && !metaInfo.e(
                                "common_settings_com.ralmedor.main.utils.PipPitFaceDetectConfigSettings")) {
                            realData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d("common_settings_com.ralmedor.main.utils.PipPitFaceDetectConfigSettings")
                        }
                    } catch (t: Throwable) {
                        iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                    }

                }
            }
        }

        // Without a payload or without Storage, neither storage nor metadata is touched.
        if (realData != null && mStorage != null) {
            val value = realData.a()
            // A payload lacking face_detect leaves both the stored string and the cache map alone,
            // but mStorage.b and metaInfo.b still run afterward.
            if (value != null && value.has("face_detect")) {
                mStorage.a("face_detect", value.optString("face_detect"))
                // Clearing the cache entry lets the next read parse the new string again, but only
                // if the sticky map has no face_detect entry yet. After any earlier read, the old
                // value keeps being returned.
                mCachedSettings.remove("face_detect")
            }
            mStorage.b()
            metaInfo.b("common_settings_com.ralmedor.main.utils.PipPitFaceDetectConfigSettings", realData.c())
        }
    }
}
