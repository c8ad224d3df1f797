/*
 * Exposes settings at launch and keeps that exposure current. initAbTest runs launch exposure,
 * then registers the settings listeners, then caches the build-serial config, in that order.
 * Launch exposure exposes the APP_LAUNCH registry settings, reports dynamic AB exposure,
 * re-exposes the launch-profile key, and reads the network and cold-start configs; the cold-start
 * flags are saved to ColdStartOptCache. On later updates, a common_settings callback re-exposes
 * the launch profile, and a general listener repeats the APP_LAUNCH and dynamic exposure. Every
 * method, including the listener's callback, first checks changeQuickRedirect and returns early
 * when the guard result's a flag is set.
 */
package com.ralmedor.host.init.module

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.settings.dynamic.AbSettingsExposedType
import com.bytedance.dreamina.settings.dynamic.DynamicSettingsService
import com.bytedance.dreamina.settings.launch.ColdStartOptConfigSettings
import com.bytedance.dreamina.utils.launch.config.ColdStartOptCache
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.news.common.settings.api.annotation.IDefaultValueProvider
import com.bytedance.news.common.settings.api.exposed.ExposedManager
import com.bytedance.news.common.settings.internal.GlobalConfig
import com.lm.components.settings.ISettingsUpdateListener
import com.lm.components.settings.SettingsValues
import com.tordetix.settings.BuildSerialFixSettings
import com.mimenix.config.ConfigSettingExposeRegistry
import com.mimenix.config.ExposeTime
import com.mimenix.config.obtainConfig
import com.mimenix.core.settings.SettingsManagerWrapper
import com.mimenix.core.settings.SettingsUpdateCallbackBridge
import com.mimenix.core.settings.obtain.SettingsObtainer

object AbTestModule {

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null

    /**
     * Listeners are registered only after launch exposure finishes. Settings updates delivered
     * before that point therefore trigger no re-exposure through these listeners.
     */
    fun initAbTest() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109276
            ).a
        ) {
            return
        }

        exposeOnLaunch()
        registerSettingsListeners()
        registerBuildSerialConfigs()
    }

    private fun exposeOnLaunch() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109275
            ).a
        ) {
            return
        }

        // This is the same registry call the settings listener makes on each update, so launch
        // values and updated values are both exposed under APP_LAUNCH.
        ConfigSettingExposeRegistry.exposeSettings(ExposeTime.APP_LAUNCH)
        exposeDynamicSettings()
        // This also runs on every common_settings update, through the callback registered in
        // registerSettingsListeners.
        reExposeLaunchProfile()
        exposeNetworkRequestConfig()
    }

    private fun registerBuildSerialConfigs() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109279
            ).a
        ) {
            return
        }

        // Only BuildSerialFixSettings is listed. Each entry is cast to IDefaultValueProvider
        // before it is cached, so a config type that does not implement that interface fails here
        // with a ClassCastException.
        val configs = listOf(obtainConfig(BuildSerialFixSettings::class))
        configs.forEach { config ->
            SettingsObtainer.cacheProvider(config as IDefaultValueProvider<*>)
        }
    }

    private fun registerSettingsListeners() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109274
            ).a
        ) {
            return
        }

        // The callback is registered under the common_settings name and does nothing but re-expose
        // the launch profile.
        SettingsUpdateCallbackBridge.registerSettingsUpdateCallback("common_settings") {
            reExposeLaunchProfile()
        }

        // Inside this anonymous listener, changeQuickRedirect resolves to AbTestModule's field,
        // while this refers to the listener object that is passed to the guard.
        SettingsManagerWrapper.addListener(object : ISettingsUpdateListener {
            override fun onSettingsUpdate(settings: SettingsValues?) {
                val changeQuickRedirect = changeQuickRedirect
                if (changeQuickRedirect != null && PatchProxy.a(
                        settings,
                        this,
                        changeQuickRedirect,
                        false,
                        109271
                    ).a
                ) {
                    return
                }

                // Each update repeats only the APP_LAUNCH and dynamic exposure. The launch-profile
                // re-exposure comes from the common_settings callback, and the network and
                // cold-start configs are read only at launch.
                ConfigSettingExposeRegistry.exposeSettings(ExposeTime.APP_LAUNCH)
                exposeDynamicSettings()
            }
        })
    }

    private fun exposeNetworkRequestConfig() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109280
            ).a
        ) {
            return
        }

        // applyColdStartConfig is reached only through this method, so it runs only during launch
        // exposure.
        obtainConfig(com.mimenix.config.NetworkRequestConfigSetting::class)
        applyColdStartConfig()
    }

    private fun applyColdStartConfig() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109277
            ).a
        ) {
            return
        }

        // Copies enable, gateLevel and enableCoreInitOffload, in that order, into
        // ColdStartOptCache. Because this runs only at launch, later settings updates reach the
        // cache only on the next initAbTest.
        val config = obtainConfig(ColdStartOptConfigSettings::class)
        ColdStartOptCache.saveConfig(
            config.enable, config.gateLevel, config.enableCoreInitOffload
        )
    }

    /**
     * Runs once at launch and again on every update delivered to the settings listener.
     */
    fun exposeDynamicSettings() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109273
            ).a
        ) {
            return
        }
        // The service is looked up through Broker on every call. If the lookup yields null,
        // nothing is reported and no error is raised.
        val service = Broker.a().a(DynamicSettingsService::class.java).e() as DynamicSettingsService?
        service?.reportAbSettingsExposed(
            AbSettingsExposedType.LAUNCH
        )
    }

    fun reExposeLaunchProfile() {
        val changeQuickRedirect = changeQuickRedirect
        if (changeQuickRedirect != null && PatchProxy.a(
                this,
                changeQuickRedirect,
                false,
                109282
            ).a
        ) {
            return
        }

        // Any Throwable from the lookup or the exposure is caught and dropped. A failure here
        // therefore never propagates into exposeOnLaunch or the common_settings callback.
        try {
            ExposedManager.a(GlobalConfig.b())
                .a("lv_dynamic_ab_launch_profile_phase2")
        } catch (e: Throwable) {
        }
    }
}
