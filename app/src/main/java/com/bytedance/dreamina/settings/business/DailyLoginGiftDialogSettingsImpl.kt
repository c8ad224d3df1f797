/*
 * Serves the daily login gift dialog config as a plain string for a single key and writes new
 * values for that key from pushed settings data. The getter tries the mock manager, records the
 * read with ExposedManager, and then returns the sticky value or the string from Storage, with an
 * empty string as the default. No parsing is involved, so the stored string is returned exactly as
 * it was written. updateSettings follows the same MetaInfo and LocalCache steps as the credit
 * panel settings class, but keyed by this interface's name and using its own fixed number.
 */
package com.bytedance.dreamina.settings.business

import com.bytedance.news.common.settings.MockManager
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
import com.google.gson.reflect.TypeToken
import java.util.concurrent.ConcurrentHashMap

open class `DailyLoginGiftDialogSettings$$Impl` : DailyLoginGiftDialogSettings {
    companion object {
        private val GSON = Gson()
    }

    /**
     * Holds the first non-null string read. Later reads return it, so strings that updateSettings
     * writes to Storage are not returned afterwards.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T> create(c: Class<T>): T? {
            return null
        }
    }
    private var mStorage: Storage?
    private val mExposedManager: ExposedManager
    private val iEnsure: IEnsure?

    constructor(storage: Storage?) {
        mStorage = storage
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: String?
        get() {
            // When mockManager.a is true for the key, the mocked string is returned. If reading it
            // throws, the trace is printed and the lookup below runs.
            if (mockManager != null && mockManager.a("daily_login_gift_dialog_config")) {
                try {
                    return mockManager.b<String>(
                        "daily_login_gift_dialog_config",
                        object : TypeToken<String?>() {
                        }.type
                    ) as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mExposedManager.a("daily_login_gift_dialog_config")
            // When ExposedManager.d is true for this key, a report is sent with the key,
            // ExposedManager.d() and the thread name, and the read goes on.
            if (ExposedManager.d("daily_login_gift_dialog_config")) {
                iEnsure?.ensureNotReachHere(
                    "get settings key = " + "daily_login_gift_dialog_config" + " time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name
                )
            }

            var value: String?
            if (mStickySettings.containsKey("daily_login_gift_dialog_config")) {
                value = mStickySettings["daily_login_gift_dialog_config"] as String?
            } else {
                // Storage is read only when mStorage.g is true for the key. If mStorage is null or
                // mStorage.g is false, an empty string is used.
                if (mStorage?.g("daily_login_gift_dialog_config") == true) {
                    value = mStorage?.a("daily_login_gift_dialog_config")
                } else {
                    value = ""
                }

                // A null string from mStorage.a is returned without being stored, so the next read
                // goes to Storage again.
                if (value != null) {
                    mStickySettings.put("daily_login_gift_dialog_config", value)
                }
            }
            return value
        }

    /**
     * The MetaInfo key here is
     * common_settings_com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings.
     */
    override fun updateSettings(data: SettingsData?) {
        var newSettingsData = data
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        if (newSettingsData == null) {
            // With null data, this branch runs while metaInfo.c for the key differs from
            // 882860358. It loads data from LocalCache and writes 882860358 through metaInfo.a.
            if (882860358 != metaInfo.c(
                    "common_settings" + "_" + com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings::class.java.name
                )
            ) {
                newSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b is true, the number is written only if data was
                    // loaded. Otherwise it is written either way.
                    if (ExposedManager.b()) {
                        if (newSettingsData != null) metaInfo.a(
                            "common_settings" + "_" + com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings::class.java.name,
                            882860358
                        )
                    } else {
                        metaInfo.a(
                            "common_settings" + "_" + com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings::class.java.name,
                            882860358
                        )
                    }
                } catch (t: Throwable) {
                    // If that step throws, the number is still written when data was loaded, and
                    // the error is reported.
                    if (newSettingsData != null) metaInfo.a(
                        "common_settings" + "_" + com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings::class.java.name,
                        882860358
                    )
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c(
                    "common_settings" + "_" + com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings::class.java.name,
                    ""
                )
            ) {
                // When the two-argument metaInfo.c check is true, data is loaded with no number
                // written.
                newSettingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise, data is loaded only when ExposedManager.b is true and metaInfo.e
                    // is false, and metaInfo.d is then called for the key.
                    if (newSettingsData == null && ExposedManager.b() && !metaInfo.e(
                            "common_settings" + "_" + com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings::class.java.name
                        )
                    ) {
                        newSettingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d(
                            "common_settings" + "_" + com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings::class.java.name
                        )
                    }
                } catch (t: Throwable) {
                    iEnsure?.ensureNotReachHere(t, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        // The local copy keeps the null check and the writes below on the same reference.
        val tempStorage = mStorage
        if (newSettingsData != null && tempStorage != null) {
            val jsonObject = newSettingsData.a()
            // The key's string from the payload is written to Storage. The sticky map is left as
            // it is.
            if (jsonObject != null && jsonObject.has("daily_login_gift_dialog_config")) {
                tempStorage.a(
                    "daily_login_gift_dialog_config",
                    jsonObject.optString("daily_login_gift_dialog_config")
                )
            }
            // This runs whenever both data and Storage are present, whether or not the payload
            // holds the key. metaInfo.b then stores newSettingsData.c under the MetaInfo key.
            tempStorage.b()
            metaInfo.b(
                "common_settings" + "_" + com.bytedance.dreamina.settings.business.DailyLoginGiftDialogSettings::class.java.name,
                newSettingsData.c()
            )
        }
    }
}
