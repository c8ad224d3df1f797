/*
 * Serves the dreamina_disk_manager_config setting as a DiskManagerConfig and stores new payloads
 * for it. The config getter consults mockManager first, then mStickySettings, then
 * mCachedSettings, then JSON held in mStorage, and last a default from InstanceCache paired with
 * mInstanceCreator. Whatever it resolves goes into mStickySettings, so later reads on the same
 * instance return that object. updateSettings writes fresh JSON into mStorage and drops only the
 * mCachedSettings entry, so a value already in mStickySettings stays in place.
 */
package com.bytedance.dreamina.settings.disk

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

class `DiskManagerConfigSetting$$Impl`(private var mStorage: Storage?) :
    DiskManagerConfigSetting {

    private var mExposedManager: ExposedManager
    /**
     * Holds the first value the getter resolved; once an entry exists, cache and storage are not
     * consulted again.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds the value parsed from storage, or the fallback; updateSettings removes its entry so
     * that parsing can run again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    /**
     * May be null, so every report below goes through a safe call.
     */
    private var iEnsure: IEnsure?
    private var mockManager: MockManager? = null

    init {
        mStickySettings = ConcurrentHashMap()
        mTransientSettings = ConcurrentHashMap()
        mCachedSettings = ConcurrentHashMap()
        mockManager = MockManager.f
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: DiskManagerConfig
    get() {
        // A mock entry for the key takes priority over all stored values; if reading it throws,
        // the stack trace is printed and normal resolution continues.
        if (mockManager != null && mockManager!!.a("dreamina_disk_manager_config")) {
            try {
                return mockManager!!.b<DiskManagerConfig>(
                    "dreamina_disk_manager_config",
                    object : TypeToken<DiskManagerConfig?>() {}.type
                ) as DiskManagerConfig
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        mExposedManager.a("dreamina_disk_manager_config")
        // When ExposedManager flags this key, a report naming the key and the current thread is
        // sent, but the read still goes on.
        if (ExposedManager.d("dreamina_disk_manager_config")) {
            iEnsure?.ensureNotReachHere(
                "get settings key = dreamina_disk_manager_config time = " + ExposedManager.d() + " thread name = " + Thread.currentThread()
                    .name
            )
        }
        var value: DiskManagerConfig? = null
        // Sticky entries win, which keeps the first resolved value fixed for the life of this
        // instance.
        if (mStickySettings.containsKey("dreamina_disk_manager_config")) {
            value = mStickySettings["dreamina_disk_manager_config"] as DiskManagerConfig?
        } else {
            if (mCachedSettings.containsKey("dreamina_disk_manager_config")) {
                value = mCachedSettings["dreamina_disk_manager_config"] as DiskManagerConfig?
                if (value == null) {
                    value = InstanceCache.a(
                        DiskManagerConfig::class.java, mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null dreamina_disk_manager_config")
                }
            } else {
                // The stored JSON is parsed with Gson only when mStorage exists and its check for
                // the key passes; otherwise the fallback is used.
                if (mStorage != null && mStorage!!.g("dreamina_disk_manager_config")) {
                    val json: String = mStorage!!.a("dreamina_disk_manager_config")
                    try {
                        value = GSON.fromJson<DiskManagerConfig?>(
                            json,
                            object : TypeToken<DiskManagerConfig?>() {}.type
                        )
                    } catch (e: java.lang.Exception) {
                        // Malformed JSON yields the fallback, and the report carries the raw text;
                        // that fallback is then cached like a parsed value, so the same JSON is
                        // not parsed again until updateSettings clears the cache.
                        value = InstanceCache.a(
                            DiskManagerConfig::class.java, mInstanceCreator
                        ).b()
                        iEnsure?.ensureNotReachHere(e, "gson from json error$json")
                        e.printStackTrace()
                    }
                } else {
                    // mInstanceCreator builds DiskManagerConfig() with its defaults, for example
                    // enable false and cleanUpIntervalMs 1000 * 60 * 15 = 900000 ms.
                    value = InstanceCache.a(
                        DiskManagerConfig::class.java, mInstanceCreator
                    ).b()
                }
                // Gson returns null for empty JSON, and that case takes the fallback without
                // caching it.
                if (value != null) {
                    mCachedSettings.put("dreamina_disk_manager_config", value)
                } else {
                    value = InstanceCache.a(
                        DiskManagerConfig::class.java, mInstanceCreator
                    ).b()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_disk_manager_config")
                }
            }
            if (value != null) {
                mStickySettings.put("dreamina_disk_manager_config", value)
            }
        }
        return value!!
    }

    /**
     * When settingsData is null, metaInfo and ExposedManager decide whether to load data from
     * LocalCache before applying it; non-null data is applied directly.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var updateSettingsData = settingsData
        val metaInfo: MetaInfo = MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // The meta key joins the group name and the interface's full name. After LocalCache is
            // read, 519076528 is recorded under that key, except that when ExposedManager.b() is
            // true or an exception is thrown it is recorded only if data came back.
            if (519076528 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.disk.DiskManagerConfigSetting")) {
                updateSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (updateSettingsData != null) metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.disk.DiskManagerConfigSetting",
                            519076528
                        )
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.disk.DiskManagerConfigSetting",
                            519076528
                        )
                    }
                } catch (e: Throwable) {
                    if (updateSettingsData != null) metaInfo.a(
                        "common_settings_com.bytedance.dreamina.settings.disk.DiskManagerConfigSetting",
                        519076528
                    )
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else {
                if (metaInfo.c(
                        "common_settings_com.bytedance.dreamina.settings.disk.DiskManagerConfigSetting",
                        ""
                    )
                ) {
                    updateSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                } else {
                    try {
                        if (null == updateSettingsData && ExposedManager.b()) {
                            if (!metaInfo.e("common_settings_com.bytedance.dreamina.settings.disk.DiskManagerConfigSetting")) {
                                updateSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                                metaInfo.d("common_settings_com.bytedance.dreamina.settings.disk.DiskManagerConfigSetting")
                            }
                        }
                    } catch (e: Throwable) {
                        iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            }
        }

        // Nothing is written unless both the data and mStorage exist; only a payload that contains
        // the key overwrites the stored string.
        if (updateSettingsData != null && mStorage != null) {
            val jsonObj = updateSettingsData.a()
            if (jsonObj != null && jsonObj.has("dreamina_disk_manager_config")) {
                mStorage!!.a(
                    "dreamina_disk_manager_config",
                    jsonObj.optString("dreamina_disk_manager_config")
                )
                // Dropping the cached entry makes the next cache miss re-read storage, but a value
                // already in mStickySettings is still returned.
                mCachedSettings.remove("dreamina_disk_manager_config")
            }
            // Runs whether or not the payload held the key, and is followed by recording the
            // data's c() value in metaInfo under the same meta key.
            mStorage!!.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.disk.DiskManagerConfigSetting",
                updateSettingsData.c()
            )
        }
    }

    companion object {
        private val GSON = Gson()
    }

    /**
     * Supplies the default DiskManagerConfig for the fallback path and returns null for any other
     * class.
     */
    private val mInstanceCreator: InstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T?>?): T? {
            if (c == DiskManagerConfig::class.java) {
                return DiskManagerConfig() as T?
            }
            return null
        }
    }
}
