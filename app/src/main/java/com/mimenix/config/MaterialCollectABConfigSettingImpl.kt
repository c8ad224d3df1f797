/*
 * Resolves the MaterialCollectABConfig for the key material_favorite_board_show_ab through a chain
 * of sources, and keeps it up to date from incoming SettingsData. The config getter tries the
 * PatchProxy redirect first, then the mock manager, then mStickySettings, then mCachedSettings,
 * then Gson parsing of the string in mStorage, and finally a default instance built by
 * InstanceCache with mInstanceCreator. Whatever the getter resolves is stored in the caches so
 * that later reads skip parsing. updateSettings writes the key's raw JSON string into mStorage and
 * drops the mCachedSettings entry. It does not touch mStickySettings, so an instance that has
 * already returned a value keeps returning that same object.
 */
package com.mimenix.config

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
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
 * With a null storage, the getter always ends at the default instance, and updateSettings never
 * writes key data.
 */
class `MaterialCollectABConfigSetting$$Impl`(storage: Storage?) : MaterialCollectABConfigSetting {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * One Gson instance is shared by every instance of this class and is used only to parse
         * strings read from mStorage.
         */
        private val GSON = Gson()
    }

    private val mStorage: Storage?
    private val mExposedManager: ExposedManager
    /**
     * The getter checks this map first, and nothing in this class removes from it, so the first
     * value resolved stays for the life of the instance.
     */
    private val mStickySettings: ConcurrentHashMap<String, Any>
    private val mTransientSettings: ConcurrentHashMap<String, Any>
    /**
     * Holds parsed or defaulted values between storage reads; updateSettings removes the key after
     * storing new JSON, so the next miss in mStickySettings parses the storage string again.
     */
    private val mCachedSettings: ConcurrentHashMap<String, Any>
    private val iEnsure: IEnsure?
    private var mockManager: MockManager?
    private val mInstanceCreator: InstanceCreator

    init {
        this.mStickySettings = ConcurrentHashMap()
        this.mTransientSettings = ConcurrentHashMap()
        this.mCachedSettings = ConcurrentHashMap()
        this.mockManager = MockManager.f
        // Knows only MaterialCollectABConfig and returns null for any other class; it is passed to
        // InstanceCache.a at every fallback site in the getter.
        this.mInstanceCreator = object : InstanceCreator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> create(c: Class<T>): T? {
                if (c == MaterialCollectABConfig::class.java) {
                    return MaterialCollectABConfig() as T
                }
                return null
            }
        }
        this.mStorage = storage
        this.mExposedManager = ExposedManager.a(GlobalConfig.b())
        this.iEnsure = IEnsureWrapper.getInstance()
    }

    override val config: MaterialCollectABConfig? get() {
        // An installed hotfix patch may take over this call
        if (changeQuickRedirect != null) {
            val patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 145446)
            if (patchProxyResult.a) {
                return patchProxyResult.b as MaterialCollectABConfig?
            }
        }
        val mockManager = this.mockManager
        // A mocked value takes priority over all caches; if mockManager.b throws, the exception is
        // printed and the normal lookup continues.
        if (mockManager != null && mockManager.a("material_favorite_board_show_ab")) {
            try {
                return mockManager.b("material_favorite_board_show_ab",
                    object : TypeToken<MaterialCollectABConfig>() {}.type) as MaterialCollectABConfig?
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        this.mExposedManager.a("material_favorite_board_show_ab")
        // When ExposedManager.d returns true for the key, a report carrying ExposedManager.d() and
        // the current thread name goes through iEnsure, and the read still proceeds.
        if (ExposedManager.d("material_favorite_board_show_ab")) {
            val iEnsure = this.iEnsure
            if (iEnsure != null) {
                val stringBuilder = StringBuilder()
                stringBuilder.append("get settings key = material_favorite_board_show_ab time = ")
                stringBuilder.append(ExposedManager.d())
                stringBuilder.append(" thread name = ")
                stringBuilder.append(Thread.currentThread().name)
                iEnsure.ensureNotReachHere(stringBuilder.toString())
            }
        }
        var materialCollectABConfig: MaterialCollectABConfig?
        if (this.mStickySettings.containsKey("material_favorite_board_show_ab")) {
            materialCollectABConfig = this.mStickySettings.get("material_favorite_board_show_ab") as MaterialCollectABConfig?
        } else {
            if (this.mCachedSettings.containsKey("material_favorite_board_show_ab")) {
                materialCollectABConfig = this.mCachedSettings.get("material_favorite_board_show_ab") as MaterialCollectABConfig?
                if (materialCollectABConfig == null) {
                    materialCollectABConfig = InstanceCache.a(MaterialCollectABConfig::class.java, this.mInstanceCreator).a() as MaterialCollectABConfig?
                    this.iEnsure?.ensureNotReachHere("value == null material_favorite_board_show_ab")
                }
            } else {
                val storage = this.mStorage
                // Only a true result from storage.g leads to reading and parsing the stored
                // string; otherwise the default instance is used.
                if (storage != null && storage.g("material_favorite_board_show_ab")) {
                    val str = storage.a("material_favorite_board_show_ab")
                    try {
                        val gson = GSON
                        val type = object : TypeToken<MaterialCollectABConfig>() {}.type
                        materialCollectABConfig = gson.fromJson<MaterialCollectABConfig>(str, type)
                    } catch (exception: Exception) {
                        // A parse failure is reported together with the offending string, and the
                        // read falls back to the default instance rather than throwing.
                        materialCollectABConfig = InstanceCache.a(MaterialCollectABConfig::class.java, this.mInstanceCreator).a() as MaterialCollectABConfig?
                        val iEnsure = this.iEnsure
                        if (iEnsure != null) {
                            val stringBuilder = StringBuilder()
                            stringBuilder.append("gson from json error")
                            stringBuilder.append(str)
                            iEnsure.ensureNotReachHere(exception, stringBuilder.toString())
                        }
                        exception.printStackTrace()
                    }
                } else {
                    materialCollectABConfig = InstanceCache.a(MaterialCollectABConfig::class.java, this.mInstanceCreator).a() as MaterialCollectABConfig?
                }
                // A null parse result is not cached: it is replaced by the default instance and
                // reported, so the next call that misses mStickySettings parses again.
                if (materialCollectABConfig != null) {
                    this.mCachedSettings.put("material_favorite_board_show_ab", materialCollectABConfig)
                } else {
                    materialCollectABConfig = InstanceCache.a(MaterialCollectABConfig::class.java, this.mInstanceCreator).a() as MaterialCollectABConfig?
                    this.iEnsure?.ensureNotReachHere("value == null key = material_favorite_board_show_ab")
                }
            }
            // Cache hits, parsed values and defaults alike end up here, which pins them for every
            // later call.
            if (materialCollectABConfig != null) {
                this.mStickySettings.put("material_favorite_board_show_ab", materialCollectABConfig)
            }
        }
        return materialCollectABConfig
    }

    /**
     * Loads SettingsData, either the argument or, when it is null, LocalCache data chosen by the
     * MetaInfo flags. It then copies this key's JSON into mStorage.
     */
    override fun updateSettings(data: SettingsData?) {
        if (changeQuickRedirect != null && PatchProxy.a(data, this, changeQuickRedirect, false, 145445).a) {
            return
        }
        val metaInfo = MetaInfo.a(GlobalConfig.b())
        var settingsData = data
        if (settingsData == null) {
            // Falls back to the locally cached settings when no fresh data was passed in
            if (1328472319 != metaInfo.c("common_settings_com.mimenix.config.MaterialCollectABConfigSetting")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
                try {
                    if (ExposedManager.b()) {
                        if (settingsData != null) {
                            metaInfo.a("common_settings_com.mimenix.config.MaterialCollectABConfigSetting", 1328472319)
                        }
                    } else {
                        metaInfo.a("common_settings_com.mimenix.config.MaterialCollectABConfigSetting", 1328472319)
                    }
                } catch (throwable: Throwable) {
                    if (settingsData != null) {
                        metaInfo.a("common_settings_com.mimenix.config.MaterialCollectABConfigSetting", 1328472319)
                    }
                    this.iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            } else if (metaInfo.c("common_settings_com.mimenix.config.MaterialCollectABConfigSetting", "")) {
                settingsData = LocalCache.a(GlobalConfig.b()).a("")
            } else {
                try {
                    // Otherwise local data is loaded only while metaInfo.e is false, and
                    // metaInfo.d is then called for the meta key.
                    if (settingsData == null && ExposedManager.b()
                        && !metaInfo.e("common_settings_com.mimenix.config.MaterialCollectABConfigSetting")) {
                        settingsData = LocalCache.a(GlobalConfig.b()).a("")
                        metaInfo.d("common_settings_com.mimenix.config.MaterialCollectABConfigSetting")
                    }
                } catch (throwable: Throwable) {
                    this.iEnsure?.ensureNotReachHere(throwable, "isUseOneSpForAppSettingsStatic error")
                }
            }
        }
        if (settingsData != null && this.mStorage != null) {
            val jsonObject = settingsData.a()
            // If the JSON lacks the key, storage keeps its old string and the caches are left as
            // they are, but mStorage.b() and the metaInfo update below still run.
            if (jsonObject != null && jsonObject.has("material_favorite_board_show_ab")) {
                this.mStorage.a("material_favorite_board_show_ab", jsonObject.optString("material_favorite_board_show_ab"))
                this.mCachedSettings.remove("material_favorite_board_show_ab")
            }
            this.mStorage.b()
            metaInfo.b("common_settings_com.mimenix.config.MaterialCollectABConfigSetting", settingsData.c())
        }
    }
}
