/*
 * Serves the button config from three sources: a MockManager override, two in-memory maps, and
 * JSON kept in a Storage. updateSettings uses the given SettingsData, or one taken from LocalCache
 * under MetaInfo checks when none is given. It then writes the button key's JSON string to storage
 * and drops the cached parse. The config getter tries the mock, then the sticky map, then the
 * cached map, then parses storage with Gson. Wherever a step yields nothing, it falls back to a
 * default from mInstanceCreator. Since the sticky map is filled on the first read and
 * updateSettings never clears it, later reads on the same instance return that first value.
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

class `ImageGenInputButtonSettings$$Impl`(private var mStorage: Storage?) : ImageGenInputButtonSettings {

    /**
     * Holds the value this instance first returned. Once it is filled, the getter answers from it
     * ahead of storage, and no shown code removes the entry.
     */
    private val mStickySettings = ConcurrentHashMap<String, Any>()
    private val mTransientSettings = ConcurrentHashMap<String, Any>()
    /**
     * Holds the value parsed from storage. updateSettings removes it when it writes new JSON, so
     * the next read parses storage again, unless the sticky map already answers.
     */
    private val mCachedSettings = ConcurrentHashMap<String, Any>()
    private val mockManager: MockManager? = MockManager.f
    private lateinit var mExposedManager: ExposedManager
    private var iEnsure: IEnsure? = null

    /**
     * iEnsure is nullable, so each report below uses a safe call and is skipped when it is null.
     */
    init {
        mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    companion object {

        private val GSON = Gson()

    }

    /**
     * Only the button key is copied into storage, so JSON without that key leaves the stored value
     * and both maps unchanged, although storage.b() and the meta write still run.
     */
    override fun updateSettings(settingsData: SettingsData?) {
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData = settingsData
        if (settingsData == null) {
            val metaValue = metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.ImageGenInputButtonSettings")
            // Compares the stored meta value with the fixed constant -2146325449. When they
            // differ, settingsData is taken from LocalCache and the constant is written back,
            // unless ExposedManager.b() is true and the lookup gave null.
            if (-2146325449 != metaValue) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (!ExposedManager.b() || settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.ImageGenInputButtonSettings", -2146325449)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.bytedance.dreamina.settings.generate.ImageGenInputButtonSettings", -2146325449)
                    }
                    iEnsure?.apply {
                        ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                    }
                }
            } else if (metaInfo.c("common_settings_com.bytedance.dreamina.settings.generate.ImageGenInputButtonSettings", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // The settingsData null test always holds here, so LocalCache is read only
                    // when ExposedManager.b() is true and metaInfo.e is false for the key.
                    if (settingsData == null && ExposedManager.b() && !metaInfo.e("common_settings_com.bytedance.dreamina.settings.generate.ImageGenInputButtonSettings")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.bytedance.dreamina.settings.generate.ImageGenInputButtonSettings")
                    }
                } catch (throwable2: Throwable) {
                    iEnsure?.apply {
                        ensureNotReachHere(throwable2, "isUseOneSpForAppSettingsStatic error")
                    }
                }

            }
        }
        val storage = mStorage
        // Without both data and a Storage, nothing is written or recorded.
        if (settingsData != null && storage != null) {
            val jsonObject: JSONObject? = settingsData.a()
            if (jsonObject != null && jsonObject.has("dreamina_gen_image_button_settings")) {
                // optString stores the value as text, so a JSON object under the key is saved in
                // string form for Gson to parse later in config.
                storage.a("dreamina_gen_image_button_settings", jsonObject.optString("dreamina_gen_image_button_settings"))
                mCachedSettings.remove("dreamina_gen_image_button_settings")
            }
            storage.b()
            metaInfo.b("common_settings_com.bytedance.dreamina.settings.generate.ImageGenInputButtonSettings", settingsData.c())
        }
    }
    /**
     * Always returns non-null: every path that would end in null switches to a default from
     * mInstanceCreator. For example, if storage lacks the key, the first read builds a default and
     * puts it in both maps, and every later read returns that same object from the sticky map.
     */
    override val config: ImageGenInputButtonConfig
    get() {
        val mockManager = this.mockManager
        if (mockManager != null && mockManager.a("dreamina_gen_image_button_settings")) {
            try {
                // A mock that fails to load or cast is printed and ignored, and the lookup falls
                // through to the real sources.
                return mockManager.b("dreamina_gen_image_button_settings", object : TypeToken<ImageGenInputButtonConfig>() {}.type) as ImageGenInputButtonConfig
            } catch (e: Exception) {
                e.printStackTrace();
            }
        }
        mExposedManager.a("dreamina_gen_image_button_settings")
        // This only reports the read through iEnsure; the lookup goes on either way.
        if (ExposedManager.d("dreamina_gen_image_button_settings")) {
            iEnsure?.ensureNotReachHere("get settings key = dreamina_gen_image_button_settings time = " + ExposedManager.d() + " thread name = " + Thread.currentThread().name)
        }
        var imageGenInputButtonConfig: ImageGenInputButtonConfig?
        if (mStickySettings.containsKey("dreamina_gen_image_button_settings")) {
            imageGenInputButtonConfig = mStickySettings.get("dreamina_gen_image_button_settings") as ImageGenInputButtonConfig?
        } else {
            if (mCachedSettings.containsKey("dreamina_gen_image_button_settings")) {
                imageGenInputButtonConfig = mCachedSettings.get("dreamina_gen_image_button_settings") as ImageGenInputButtonConfig?
                if (imageGenInputButtonConfig == null) {
                    val instanceCache = InstanceCache.a(ImageGenInputButtonConfig::class.java, mInstanceCreator)
                    imageGenInputButtonConfig = instanceCache.a()
                    iEnsure?.ensureNotReachHere("value == null " + "dreamina_gen_image_button_settings")
                }
            } else {
                val storage = mStorage
                // If there is no Storage, or storage does not report the key, the getter falls
                // back to a default, which is then cached like a parsed value.
                if (storage == null || !storage.g("dreamina_gen_image_button_settings")) {
                    val instanceCache = InstanceCache.a(ImageGenInputButtonConfig::class.java, mInstanceCreator)
                    imageGenInputButtonConfig = instanceCache.a()
                } else {
                    val json = storage.a("dreamina_gen_image_button_settings")
                    try {
                        // A Gson parse failure is reported and replaced by a default instead of
                        // being thrown.
                        imageGenInputButtonConfig = GSON.fromJson(json, object : TypeToken<ImageGenInputButtonConfig>() {}.type)
                    } catch (e2: Exception) {
                        val instanceCache = InstanceCache.a(ImageGenInputButtonConfig::class.java, mInstanceCreator)
                        imageGenInputButtonConfig = instanceCache.a()
                        iEnsure?.ensureNotReachHere(e2, "gson from json error" + json)
                        e2.printStackTrace()
                    }
                }
                // Gson returns null for null or empty JSON, and this branch turns that into a
                // reported default.
                if (imageGenInputButtonConfig != null) {
                    mCachedSettings["dreamina_gen_image_button_settings"] = imageGenInputButtonConfig
                } else {
                    val instanceCache = InstanceCache.a(ImageGenInputButtonConfig::class.java, mInstanceCreator)
                    imageGenInputButtonConfig = instanceCache.a()
                    iEnsure?.ensureNotReachHere("value == null " + "key = dreamina_gen_image_button_settings")
                }
            }
            // Whatever value was chosen becomes sticky, so later reads skip storage even after
            // updateSettings writes new JSON.
            if (imageGenInputButtonConfig != null) {
                mStickySettings["dreamina_gen_image_button_settings"] = imageGenInputButtonConfig
            }
        }
        return imageGenInputButtonConfig!!
    }

    /**
     * Only ImageGenInputButtonConfig is supported; any other class gets null. The property is set
     * during construction, so the config getter finds it ready.
     */
    private val mInstanceCreator = object : InstanceCreator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> create(type: Class<T>): T? {
            if (type == ImageGenInputButtonConfig::class.java) {
                return ImageGenInputButtonConfig() as T
            }
            return null
        }
    }

}
