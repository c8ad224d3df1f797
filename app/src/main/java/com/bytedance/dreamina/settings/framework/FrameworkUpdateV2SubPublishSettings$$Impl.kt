/*
 * Resolves the FrameworkUpdateV2SubPublishConfig stored under the key dreamina_framework_publish.
 * The config getter first tries mockManager, then mStickySettings, then mCachedSettings, then the
 * string from mStorage parsed with Gson, and otherwise a fresh config built through
 * mInstanceCreator. Once a value is resolved it goes into mStickySettings, so later reads on this
 * instance return that same object. updateSettings passes the key's JSON string to mStorage and
 * drops the cached entry. It does not touch the sticky entry, so a getter that has already been
 * read keeps returning its earlier object.
 */
package com.bytedance.dreamina.settings.framework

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

class `FrameworkUpdateV2SubPublishSettings$$Impl`(mStorage: Storage?) : FrameworkUpdateV2SubPublishSettings {
    private var mStorage: Storage? = mStorage
    /**
     * Checked first by the getter and filled after every successful resolution; nothing in this
     * class ever removes an entry.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value built from storage or from a default; updateSettings removes the entry
     * whenever incoming JSON carries the key.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mInstanceCreator: InstanceCreator
    private val mExposedManager = ExposedManager.a(GlobalConfig.b())
    private val mockManager: MockManager? = MockManager.f
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    init {
        // Only FrameworkUpdateV2SubPublishConfig is built; any other class yields null. The
        // creator is handed to InstanceCache.a whenever a default value is needed.
        mInstanceCreator = object : InstanceCreator {
            override fun <T> create(c: Class<T>): T? {
                if (c == FrameworkUpdateV2SubPublishConfig::class.java) {
                    return FrameworkUpdateV2SubPublishConfig() as T
                }
                return null
            }
        }
    }

    override val config: FrameworkUpdateV2SubPublishConfig
        get() {
            // When mockManager is set and its a check returns true for the key, the mocked object
            // is returned and all maps are bypassed. If the lookup or cast throws, the trace is
            // printed and normal resolution continues.
            if (mockManager != null && mockManager.a("dreamina_framework_publish")) {
                try {
                    return mockManager.b("dreamina_framework_publish", object : TypeToken<FrameworkUpdateV2SubPublishConfig>() {}.type) as FrameworkUpdateV2SubPublishConfig
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }

            mExposedManager.a("dreamina_framework_publish")
            // The report is only raised when ExposedManager.d returns true; the read still goes on
            // afterwards.
            if (ExposedManager.d("dreamina_framework_publish")) {
                iEnsure?.ensureNotReachHere("get settings key = dreamina_framework_publish time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
            }

            var value: FrameworkUpdateV2SubPublishConfig? = null
            if (mStickySettings.containsKey("dreamina_framework_publish")) {
                value = mStickySettings["dreamina_framework_publish"] as FrameworkUpdateV2SubPublishConfig?
            } else {
                // A key that is present with a null value is reported and replaced by a default
                // from InstanceCache. That default is not written back to mCachedSettings, but it
                // does become sticky below.
                if (mCachedSettings.containsKey("dreamina_framework_publish")) {
                    value = mCachedSettings["dreamina_framework_publish"] as FrameworkUpdateV2SubPublishConfig?
                    if (value == null) {
                        val instance = InstanceCache.a(FrameworkUpdateV2SubPublishConfig::class.java, mInstanceCreator)
                        value = instance.a()
                        iEnsure?.ensureNotReachHere("value == null dreamina_framework_publish")
                    }
                } else {
                    val storage = mStorage
                    if (storage != null && storage.g("dreamina_framework_publish")) {
                        val realValue = storage.a("dreamina_framework_publish")
                        // A parse failure reports the raw string and falls back to a default
                        // instance, which is then cached like a parsed value.
                        value = try {
                            GSON.fromJson<FrameworkUpdateV2SubPublishConfig>(realValue, object : TypeToken<FrameworkUpdateV2SubPublishConfig>() {}.type)
                        } catch (e: Exception) {
                            val instance = InstanceCache.a(FrameworkUpdateV2SubPublishConfig::class.java, mInstanceCreator)
                            val fallback = instance.a()
                            iEnsure?.ensureNotReachHere(e, "gson from json error" + realValue)
                            e.printStackTrace()
                            fallback
                        }
                    } else {
                        val instance = InstanceCache.a(FrameworkUpdateV2SubPublishConfig::class.java, mInstanceCreator)
                        value = instance.a()
                    }
                    // A null value, for example when the stored string is the JSON literal null
                    // and Gson returns null, gets a default instead; that default is reported and
                    // left out of the cache.
                    if (value != null) {
                        mCachedSettings["dreamina_framework_publish"] = value
                    } else {
                        val instance = InstanceCache.a(FrameworkUpdateV2SubPublishConfig::class.java, mInstanceCreator)
                        value = instance.a()
                        iEnsure?.ensureNotReachHere("value == null key = dreamina_framework_publish")
                    }
                }

                if (value != null) {
                    mStickySettings["dreamina_framework_publish"] = value
                }
            }

            // The !! throws NullPointerException only if every branch above still left value null.
            return value!!
        }

    /**
     * With null input, data may be loaded from LocalCache depending on an int stored in metaInfo
     * for this class name. Any non-null data, whether passed in or loaded, is then pushed to
     * mStorage.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        var settingsData: SettingsData? = settingsData
        val metaInfo =
            MetaInfo.a(GlobalConfig.b())
        if (settingsData == null) {
            // When the stored int differs from 1127465480, data is loaded and the number is
            // recorded. If ExposedManager.b returns true, the number is recorded only when the
            // load produced data.
            if (1127465480 != metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubPublishSettings")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a(
                                "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubPublishSettings",
                                1127465480
                            )
                        }
                    } else {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubPublishSettings",
                            1127465480
                        )
                    }
                } catch (e: Throwable) {
                    // If the check throws, the number is still recorded when data was loaded, and
                    // the error is reported.
                    if (settingsData != null) {
                        metaInfo.a(
                            "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubPublishSettings",
                            1127465480
                        )
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubPublishSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Here the load happens only when ExposedManager.b holds and metaInfo.e is
                    // false for this class; metaInfo.d is called after the load.
                    if (settingsData == null &&
                        ExposedManager.b() &&
                        !metaInfo.e("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubPublishSettings")
                    ) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubPublishSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }

        if (settingsData != null && mStorage != null) {
            val storage = mStorage
            val json = settingsData.a()
            // Only JSON that contains the key is passed to storage.a. Removing the cached entry
            // makes the next getter miss on the sticky map reparse the storage string.
            if (json != null && json.has("dreamina_framework_publish")) {
                storage!!.a("dreamina_framework_publish", json.optString("dreamina_framework_publish"))
                mCachedSettings.remove("dreamina_framework_publish")
            }
            // storage.b and the metaInfo.b call run for any non-null data, even when the JSON
            // lacks the key.
            storage!!.b()
            metaInfo.b(
                "common_settings_com.bytedance.dreamina.settings.framework.FrameworkUpdateV2SubPublishSettings",
                settingsData.c()
            )
        }
    }

    companion object {
        /**
         * Shared by all instances and used only by the getter to parse the stored string.
         */
        private val GSON = Gson()
    }
}
