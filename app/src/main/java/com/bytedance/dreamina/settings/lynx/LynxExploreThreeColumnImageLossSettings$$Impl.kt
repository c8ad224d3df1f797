/*
 * Serves the LynxExploreImageLossConfig kept under the key "dreamina_three_column_image_loss" and
 * refreshes its raw JSON text from incoming settings. updateSettings takes the SettingsData it is
 * given, or loads one from LocalCache depending on what MetaInfo holds for the class key. It then
 * hands the key's text to the Storage and drops the parsed copy from mCachedSettings. The config
 * getter tries, in order, a mock, mStickySettings, mCachedSettings, a Gson parse of the stored
 * text, and finally a default built through InstanceCache and mInstanceCreator. Once read, the
 * object sits in mStickySettings, so later reads return it even after updateSettings runs.
 */
package com.bytedance.dreamina.settings.lynx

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

class `LynxExploreThreeColumnImageLossSettings$$Impl`(
    storage: Storage?
) : LynxExploreThreeColumnImageLossSettings {
    companion object {
        @JvmStatic
        private val GSON: Gson = Gson()
    }

    /**
     * Holds the first value the getter resolved; it is checked before every other source, and the
     * shown code only adds to it, so that value stays for the life of this instance.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Parsed value taken from storage; updateSettings removes the entry so the next read that gets
     * past mStickySettings parses the new text.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager = MockManager.f
    /**
     * Supplies the fallback object: a fresh LynxExploreImageLossConfig when asked for that class,
     * null for any other class.
     */
    private val mInstanceCreator = object : InstanceCreator {
        override fun <T : Any?> create(c: Class<T>?): T? {
            @Suppress("UNCHECKED_CAST")
            if (c == LynxExploreImageLossConfig::class.java) return LynxExploreImageLossConfig() as T
            return null
        }
    }
    private var mStorage: Storage? = storage
    private val mExposedManager: ExposedManager = ExposedManager.a(GlobalConfig.b())
    private var iEnsure: IEnsure? = IEnsureWrapper.getInstance()

    override fun updateSettings(settings: SettingsData?) {
        var settingModel = settings
        val instance = MetaInfo.a(GlobalConfig.b())
        // With no settings passed in, one of three branches decides whether a SettingsData is
        // loaded from LocalCache instead.
        if (settingModel == null) {
            // Reload from the local cache when the recorded settings version differs
            if (593666665 != instance.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreThreeColumnImageLossSettings")) {
                settingModel = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    // When ExposedManager.b() is true, 593666665 goes to instance.a only if a
                    // model was loaded; otherwise instance.a is called even when LocalCache
                    // returned null.
                    if (ExposedManager.b()) {
                        if (settingModel != null) {
                            instance.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreThreeColumnImageLossSettings", 593666665)
                        }
                    } else {
                        instance.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreThreeColumnImageLossSettings", 593666665)
                    }
                } catch (e: Throwable) {
                    if (settingModel != null) {
                        instance.a("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreThreeColumnImageLossSettings", 593666665)
                    }
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (instance.c("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreThreeColumnImageLossSettings", "")) {
                settingModel = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // settingModel is always null here, since this branch never assigns it; the
                    // load happens only when ExposedManager.b() is true and instance.e is false
                    // for the class key, after which instance.d is called with that key.
                    if (settingModel == null && ExposedManager.b()
                        && !instance.e("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreThreeColumnImageLossSettings")) {
                        settingModel = LocalCache.a(GlobalConfig.b()).a("")
                        instance.d("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreThreeColumnImageLossSettings")
                    }
                } catch (e: Throwable) {
                    iEnsure?.ensureNotReachHere(e, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        val storage = mStorage
        // Nothing is written when no model was found or no Storage was given, so the getter keeps
        // serving whatever it already holds.
        if (settingModel != null && storage != null) {
            val jo = settingModel.a()
            // Only a payload that carries the key changes the stored text; optString hands the
            // entry over as a string, which the getter later parses with Gson.
            if (jo != null && jo.has("dreamina_three_column_image_loss")) {
                storage.a("dreamina_three_column_image_loss", jo.optString("dreamina_three_column_image_loss"))
                mCachedSettings.remove("dreamina_three_column_image_loss")
            }
            // storage.b() and the MetaInfo call run whenever a model exists, even when the payload
            // lacks the key.
            storage.b()
            instance.b("common_settings_com.bytedance.dreamina.settings.lynx.LynxExploreThreeColumnImageLossSettings", settingModel.c())
        }
    }

    override val config: LynxExploreImageLossConfig
    get() {
        // A mock answer wins when mockManager.a accepts the key; if fetching or casting it throws,
        // the error is printed and the normal lookup continues.
        mockManager?.let {
            if (it.a("dreamina_three_column_image_loss")) {
                try {
                    return it.b(
                        "dreamina_three_column_image_loss",
                        object : TypeToken<LynxExploreImageLossConfig>() {}.type
                    ) as LynxExploreImageLossConfig
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
        // Every read that passes the mock is handed to the ExposedManager; when
        // ExposedManager.d(key) is true, the read is reported with a time and the thread name.
        mExposedManager.a("dreamina_three_column_image_loss")
        if (ExposedManager.d("dreamina_three_column_image_loss")) {
            iEnsure?.ensureNotReachHere("get settings key = dreamina_three_column_image_loss time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var value: LynxExploreImageLossConfig? = null
        if (mStickySettings.containsKey("dreamina_three_column_image_loss")) {
            value = mStickySettings["dreamina_three_column_image_loss"] as LynxExploreImageLossConfig?
        } else {
            // ConcurrentHashMap stores no nulls, so a present key normally yields an object; the
            // null check covers an entry removed between containsKey and get, for example by
            // updateSettings on another thread.
            if (mCachedSettings.containsKey("dreamina_three_column_image_loss")) {
                value = mCachedSettings["dreamina_three_column_image_loss"] as LynxExploreImageLossConfig?
                if (null == value) {
                    value = InstanceCache.a(LynxExploreImageLossConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null dreamina_three_column_image_loss")
                }
            } else {
                val storage = mStorage
                if (null != storage && storage.g("dreamina_three_column_image_loss")) {
                    // Gson returns null for null or empty text, which falls through to the default
                    // created below; malformed JSON throws instead and is caught.
                    val json = storage.a("dreamina_three_column_image_loss")
                    try {
                        value = GSON.fromJson<LynxExploreImageLossConfig>(
                            json,
                            object : TypeToken<LynxExploreImageLossConfig>() {}.type
                        )
                    } catch (ex: Exception) {
                        value = InstanceCache.a(LynxExploreImageLossConfig::class.java, mInstanceCreator).a()
                        iEnsure?.ensureNotReachHere(ex, "gson from json error$json")
                        ex.printStackTrace()
                    }
                } else {
                    value = InstanceCache.a(LynxExploreImageLossConfig::class.java, mInstanceCreator).a()
                }
                // A null result cannot go into the ConcurrentHashMap, which would throw
                // NullPointerException, so the default replaces it and is reported but not cached.
                if (value != null) {
                    mCachedSettings["dreamina_three_column_image_loss"] = value
                } else {
                    value = InstanceCache.a(LynxExploreImageLossConfig::class.java, mInstanceCreator).a()
                    iEnsure?.ensureNotReachHere("value == null key = dreamina_three_column_image_loss")
                }
            }
            // Whatever was resolved, a default included, becomes the sticky value returned on
            // every later read.
            value?.let { mStickySettings.put("dreamina_three_column_image_loss", it) }
        }
        // value!! throws NullPointerException if even the default path yielded null.
        return value!!
    }
}
