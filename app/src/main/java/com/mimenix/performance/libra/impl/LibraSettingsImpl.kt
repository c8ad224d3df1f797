/*
 * Implements LibraSettings for the single key switch_center on top of a Storage. getSwitchCenter
 * first checks the in-memory sticky map, then the storage, and falls back to an empty string. It
 * caches the first value it finds, and nothing in this class clears that cache. updateSettings
 * takes either the data passed in or, when that is null, data from LocalCache, chosen by a status
 * recorded in MetaInfo. It then copies switch_center into storage and records meta for the key, so
 * reads made before an update keep the older cached value.
 */
package com.mimenix.performance.libra.impl

import com.bytedance.news.common.settings.api.SettingsData
import com.bytedance.news.common.settings.api.Storage
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.bytedance.news.common.settings.internal.IEnsureWrapper
import com.bytedance.news.common.settings.internal.InstanceCreator
import com.bytedance.news.common.settings.internal.LocalCache
import com.bytedance.news.common.settings.internal.MetaInfo
import com.bytedance.services.apm.api.IEnsure
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

class `LibraSettings$$Impl`(private var mStorage: Storage?) : LibraSettings {
    private val mStickySettings = ConcurrentHashMap<String, Any?>()
    private val mTransientSettings = ConcurrentHashMap<String, Any?>()
    private val mCachedSettings = ConcurrentHashMap<String, Any?>()

    companion object {
        private val GSON: Gson = Gson()
        private const val INIT_STATUS = 1436045248
    }

    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(clazz: Class<T>): T? {
            return null
        }
    }

    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override fun getSwitchCenter(): String? {
        // If ExposedManager.d("switch_center") returns true, an ensureNotReachHere message is
        // raised naming the key, ExposedManager.d() and the current thread name.
        mExposedManager.a("switch_center")
        if (ExposedManager.d("switch_center")) {
            iEnsure?.ensureNotReachHere("get settings key = switch_center time = ${ExposedManager.d()} thread name = ${Thread.currentThread().name}")
        }
        var result: String? = null
        // A value cached by an earlier call wins over storage for the rest of this instance's
        // life.
        if (mStickySettings.containsKey("switch_center")) {
            result = mStickySettings["switch_center"] as String
        } else {
            // When storage is absent, or mStorage.g returns false for the key, the result is the
            // empty string.
            result = if (mStorage?.g("switch_center") == true) {
                mStorage?.a("switch_center")
            } else {
                ""
            }
            // ConcurrentHashMap rejects null values, so a null result is returned without caching
            // and storage will be read again next time.
            result?.let {
                mStickySettings.put("switch_center", it)
            }
        }
        return result
    }

    override fun updateSettings(data: SettingsData?) {
        var tData: SettingsData? = data;
        // This meta key joins the settings module key with the interface's qualified name.
        var keyUseOneSp: String = "module_libra_settings_com.mimenix.performance.libra.impl.LibraSettings"

        val metaInfo = MetaInfo.a(GlobalConfig.b())

        // no new data: fall back to the local cache depending on the recorded meta info
        if (tData == null) {
            // The recorded status is compared with INIT_STATUS to decide whether and how to load
            // from LocalCache.
            val status = metaInfo.c(keyUseOneSp);
            if (INIT_STATUS == status) {
                if (metaInfo.c(keyUseOneSp, "")) {
                    tData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        // This branch loads from LocalCache and calls metaInfo.d only when
                        // ExposedManager.b() is true and metaInfo.e is false; any throwable is
                        // reported, not rethrown.
                        if (tData == null && ExposedManager.b() && !metaInfo.e(keyUseOneSp)) {
                            tData = LocalCache.a(GlobalConfig.b()).a("")
                            metaInfo.d(keyUseOneSp)
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else {
                // This branch always loads from LocalCache, then records INIT_STATUS unless
                // ExposedManager.b() is true and nothing was loaded.
                tData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    var isUseOneSpForAppSettings = ExposedManager.b()
                    if (isUseOneSpForAppSettings) {
                        if (tData != null) {
                            metaInfo.a(keyUseOneSp, INIT_STATUS)
                        }
                    } else {
                        metaInfo.a(keyUseOneSp, INIT_STATUS)

                    }
                } catch (e: Throwable) {
                    // When ExposedManager.b() throws, the status is still recorded if data was
                    // loaded, and the error is reported.
                    if (tData != null) {
                        metaInfo.a(keyUseOneSp, INIT_STATUS)
                    }
                    iEnsure?.ensureNotReachHere(e,"isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // Nothing is written when no data was found or there is no storage. switch_center is
        // copied only if the JSON contains that key, and the sticky cache is not refreshed here.
        if (tData != null) {
            mStorage?.let {
                tData?.a()?.let { json ->
                    if (json.has("switch_center")) {
                        it.a("switch_center", json.optString("switch_center"))
                    }
                }
                it.b()
                metaInfo.b(keyUseOneSp, tData?.c())
            }
        }
    }
}
