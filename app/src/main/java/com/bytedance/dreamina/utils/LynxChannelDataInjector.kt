/*
 * Fills a Lynx data object with a "setting_and_native" JSON block built from remote config, app
 * settings, dynamic settings, native values and the current theme. injectFromUri is the entry
 * point: it reads the bundle and sync flags from the URI, then picks injectBundleData or
 * injectChannelData. Both build the block from the lazily loaded channel and bundle configs
 * through the three fetch helpers. The bundle path can run on a new thread, so lynxData may be
 * written after injectFromUri returns.
 */
package com.bytedance.dreamina.utils

import android.content.Context
import android.net.Uri
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.bytedance.dreamina.settings.lynx.BundleConfig
import com.bytedance.dreamina.settings.lynx.ChannelConfig
import com.bytedance.dreamina.settings.lynx.LynxCacheSetting
import com.bytedance.dreamina.settings.lynx.LynxSyncSettings
import com.bytedance.dreamina.settings.lynx.NativeItemKey
import com.bytedance.dreamina.utils.memory.GlobalMemoryCache
import com.bytedance.news.common.settings.SettingsManager
import com.mimenix.config.obtainConfig
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.core.settings.obtain.SettingsObtainer
import com.mimenix.log.BLog
import com.mimenix.lynx.HybridLynxModule
import org.json.JSONObject

object LynxChannelDataInjector {

    /**
     * Read once on first access and kept for the object's lifetime, so a later change to the cache
     * setting is not seen here.
     */
    val settingConfig: Map<String, ChannelConfig>? by lazy {
        val channelConfigMap = SettingsObtainer.obtain(LynxCacheSetting::class.java).getChannelConfig()
        BLog.info("LynxChannelDataInjector", "receive setting config $channelConfigMap")
        return@lazy channelConfigMap
    }

    /**
     * Keyed first by channel id, then by bundle id, matching the lookup in injectBundleData.
     */
    val bundleConfig: Map<String, Map<String, BundleConfig>>? by lazy {
        val bundleConfigMap = SettingsObtainer.obtain(LynxCacheSetting::class.java).getBundleConfig()
        BLog.info("LynxChannelDataInjector", "receive bundle config $bundleConfigMap")
        return@lazy bundleConfigMap
    }

    val accountService: IAccountService by lazy {
        Broker.get().with(IAccountService::class.java).get() as IAccountService
    }

    /**
     * Used only when the URI gives no non-empty "sync_to_get_settings" value.
     */
    private val isSyncInjectEnabled: Boolean by lazy {
        return@lazy obtainConfig(LynxSyncSettings::class).enable
    }

    @Suppress("UNCHECKED_CAST")
    private fun fetchDynamicSettings(key: String): JSONObject? {
        // The returned string is parsed into a JSONObject, so a malformed string throws here;
        // inside the inject methods that exception is caught by their runCatching.
        return (Broker.get().with(DynamicSettingsService::class.java).get() as DynamicSettingsService)
            .getSettings2(key)?.let {
                JSONObject(it)
            }
    }

    /**
     * Keys with no dynamic setting are left out, so a null or empty list yields an empty object.
     */
    fun fetchDynamicSettingsList(dynamicKeys: List<String>?): JSONObject {
        return JSONObject().apply {
            dynamicKeys?.forEach { key ->
                fetchDynamicSettings(key)?.let {
                    put(key, it)
                }
            }
        }
    }

    /**
     * Only keys whose app-settings value is a JSON object are copied; a key holding a plain value,
     * or no value, is skipped.
     */
    fun fetchSettingsData(settingKeys: List<String>?): JSONObject {
        return JSONObject().apply {
            settingKeys?.forEach { key ->
                SettingsManager.getSettingsData(getHostEnv().application as Context)?.getAppSettings()?.let { settings ->
                    settings.optJSONObject(key)?.let { subSettings ->
                        put(key, subSettings)
                    }
                }
            }
        }
    }

    fun fetchNativeData(nativeItemKeys: List<NativeItemKey>?): JSONObject {
        return JSONObject().apply {
            // For a prefixed key named "foo" with a logged-in user whose updateTime is 42, the
            // looked-up and written key is "42_foo"; logged out it stays "foo".
            nativeItemKeys?.forEach { key ->
                // Keys that need a uid prefix only get it when a user is logged in
                val realKey = if (key.needUidPrefix) {
                    if (accountService.isLoggedIn) {
                        "${accountService.updateTime}_${key.name}"
                    } else {
                        key.name
                    }
                } else {
                    key.name
                }
                if (realKey != null) {
                    // The Lynx module setting wins over the memory cache. If both are null,
                    // org.json's put removes the key instead of storing null, so the key is absent
                    // from the result.
                    val value = HybridLynxModule.getSetting(realKey) ?: GlobalMemoryCache[realKey]
                    put(realKey, value)
                }
            }
        }
    }

    fun injectBundleData(
        channelId: String,
        bundleId: String,
        lynxData: JSONObject,
        sync: Boolean
    ) {
        BLog.info(
            "LynxChannelDataInjector",
            "injectBundleData, channelId = $channelId, bundleId = $bundleId, syncToGetSettings = $sync"
        )
        // Wrapped in a local function so the same work can run inline or on a new thread.
        val injectData = fun () {
            runCatching {
                // A bundle entry takes priority over the channel entry; only the channel entry
                // adds "abtest".
                val bundleConfig = bundleConfig?.get(channelId)?.get(bundleId)
                val injectJson = JSONObject()
                // The uid field carries accountService.updateTime as a string and is set only when
                // logged in.
                if (accountService.isLoggedIn) {
                    injectJson.put("uid", accountService.updateTime.toString())
                }
                val isLightDarkMode = LightDarkModeUtils.isLightDarkModeEnabled()
                var hasBundleData = false
                bundleConfig?.apply {
                    val settingAndNative = mutableMapOf<String, Any>()
                    settingAndNative["setting"] = fetchSettingsData(settingKeys)
                    settingAndNative["native"] = fetchNativeData(nativeItemKeys).apply {
                        // The theme value is "light" when light-dark mode is enabled and "dark"
                        // otherwise, in every branch.
                        put("theme", if (isLightDarkMode) "light" else "dark")
                    }
                    injectJson.put("setting", settingAndNative["setting"])
                    injectJson.put("native", settingAndNative["native"])
                    hasBundleData = true
                }
                // Falls back to the channel config only when no bundle config matched this channel
                // and bundle pair.
                if (!hasBundleData) {
                    settingConfig?.get(channelId)?.apply {
                        BLog.info(
                            "LynxChannelDataInjector",
                            "injectBundleData, bundleConfig not found, use channelConfig = $injectJson"
                        )
                        injectJson.put("native", fetchNativeData(nativeItemKeys).apply {
                            put("theme", if (isLightDarkMode) "light" else "dark")
                        })
                        injectJson.put("setting", fetchSettingsData(settingKeys))
                        injectJson.put("abtest", fetchDynamicSettingsList(abTestKeys))
                        hasBundleData = true
                    }
                }
                // With neither config, the block still holds a "native" object containing only the
                // theme.
                if (!hasBundleData) {
                    injectJson.put("native", JSONObject().apply {
                        put("theme", if (isLightDarkMode) "light" else "dark")
                    })
                }
                // lynxData is written only on success; if any step throws, it is left without
                // "setting_and_native" and the error is logged.
                lynxData.put("setting_and_native", injectJson)
                BLog.info("LynxChannelDataInjector", "injectBundleData success: $injectJson")
            }.onFailure {
                BLog.error("LynxChannelDataInjector", "injectBundleData failed!", it)
            }
        }
        if (sync) {
            injectData.invoke()
        } else {
            // The asynchronous path returns at once; lynxData is filled later on this unnamed
            // thread.
            Thread {
                injectData()
            }.start()
        }
    }

    /**
     * Always runs synchronously on the caller's thread and fills the block from the channel config
     * alone.
     */
    fun injectChannelData(channelId: String, lynxData: JSONObject) {
        BLog.info("LynxChannelDataInjector", "injectChannelData, channelId = $channelId")
        val injectData = fun () {
            runCatching {
                val channelConfig = settingConfig?.get(channelId)
                val injectJson = JSONObject()
                if (accountService.isLoggedIn) {
                    injectJson.put("uid", accountService.updateTime.toString())
                }
                val isLightDarkMode = LightDarkModeUtils.isLightDarkModeEnabled()
                var hasBundleData = false
                channelConfig?.apply {
                    injectJson.put("native", fetchNativeData(nativeItemKeys).apply {
                        put("theme", if (isLightDarkMode) "light" else "dark")
                    })
                    injectJson.put("setting", fetchSettingsData(settingKeys))
                    injectJson.put("abtest", fetchDynamicSettingsList(abTestKeys))
                    hasBundleData = true
                }
                if (!hasBundleData) {
                    injectJson.put("native", JSONObject().apply {
                        put("theme", if (isLightDarkMode) "light" else "dark")
                    })
                }
                lynxData.put("setting_and_native", injectJson)
                BLog.info("LynxChannelDataInjector", "injectChannelData success: $injectJson")
            }.onFailure {
                BLog.error("LynxChannelDataInjector", "injectChannelData failed!", it)
            }
        }
        injectData()
    }

    fun injectFromUri(uri: Uri, channelId: String?, lynxData: JSONObject) {
        // Without a channel id nothing is injected and lynxData is left unchanged.
        if (channelId == null) return
        val bundleId = uri.getQueryParameter("bundle")
        // An explicit "sync_to_get_settings" query parameter overrides the remote config
        val syncToGetSettings = uri.getQueryParameter("sync_to_get_settings").takeIf {
            it.isNotEmpty()
        }?.let {
            it == "1"
        } ?: isSyncInjectEnabled
        // The "bundle" query parameter decides the path; channel-only injection ignores the sync
        // flag.
        if (bundleId != null) {
            injectBundleData(channelId, bundleId, lynxData, syncToGetSettings)
        } else {
            injectChannelData(channelId, lynxData)
        }
    }
}
