/*
 * Wires the Gecko resource-package client into the app and lets WebViews answer requests from
 * downloaded offline packages. init registers the access keys, builds the global config, handles
 * the post-upgrade cache step, attaches the status listener and, three seconds later, prefetches a
 * set of channels. shouldInterceptRequest serves WebView requests through a lazily built
 * WebOffline, so that object is created on the first intercepted request rather than during init.
 * Every channel path on disk is resolved under GECKO_ROOT_DIR and GECKO_ACCESS_KEY.
 */
package com.bytedance.dreamina.gecko

import android.content.Context
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.gecko.config.GeckoConfig
import com.bytedance.falconx.WebOffline
import com.bytedance.falconx.WebOfflineConfig
import com.bytedance.geckox.GeckoClientManager
import com.bytedance.geckox.GeckoGlobalConfig
import com.bytedance.geckox.GeckoGlobalManager
import com.bytedance.geckox.OptionCheckUpdateParams
import com.bytedance.geckox.listener.GeckoUpdateListener
import com.bytedance.geckox.model.CheckRequestBodyModel
import com.bytedance.geckox.model.UpdatePackage
import com.bytedance.geckox.utils.ResLoadUtils
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.lm.components.settings.SettingsManager
import com.mimenix.core.context.hostEnv
import com.mimenix.core.utils.FlavorLocale
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.lynx.helper.LynxService
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.ReportManagerWrapper
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

object GeckoxModule {
    private const val tag = "GeckoxInitModule"

    /**
     * Built once on first read and cached, including a null result, so a disabled or failed setup
     * is not retried for the life of the process. Offline serving is turned off only when
     * offlineEnable is exactly false.
     */
    private val webOfflineLazy: Lazy<WebOffline?> = lazy {
        val falconConfig = (Broker.b.a().a(GeckoConfig::class.java).e() as GeckoConfig).falconConfig
        if (falconConfig?.offlineEnable == false) {
            return@lazy null
        }

        // If compiling any configured pattern or building the config throws, the error is logged
        // and the value becomes null, so shouldInterceptRequest returns null for every request.
        runCatching {
            val patterns = falconConfig.patterns.map {
                Pattern.compile(it)
            }

            val config = WebOfflineConfig.Builder(
                ModuleCommon.application
            ).a(hostEnv.appInfo.appId)
                .b(GECKO_HOST).c(GECKO_ACCESS_KEY)
                .e(FlavorLocale.getCountry()).a(patterns)
                .b(listOf(Uri.parse(GECKO_ROOT_DIR)))
                .d(AppLogManagerWrapper.getDeviceId())
                .a()

            WebOffline(config)
        }.onFailure {
            BLog.error(tag, "fail create WebOffline $it")
        }.getOrNull()
    }

    private val webOffline: WebOffline?
        get() = webOfflineLazy.value

    fun init(context: Context) {
        GeckoGlobalManager.a().a(GECKO_ACCESS_KEY, GECKO_ROOT_DIR)
        GeckoGlobalManager.a().a(GECKO_BUSINESS_ACCESS_KEY, GECKO_ROOT_DIR)

        hashMapOf<String, OptionCheckUpdateParams.CustomValue>().apply {
            put("app_version", OptionCheckUpdateParams.CustomValue {
                hostEnv.versionInfo.appVersion
            })
            put("business_version", OptionCheckUpdateParams.CustomValue {
                hostEnv.versionInfo.appVersion
            })
        }

        GeckoGlobalManager.a().a(
            GECKO_BUSINESS_ACCESS_KEY,
            hashMapOf<String, OptionCheckUpdateParams.CustomValue>().apply {
                put("app_version", OptionCheckUpdateParams.CustomValue {
                    hostEnv.versionInfo.appVersion
                })
                put("business_version", OptionCheckUpdateParams.CustomValue {
                    hostEnv.versionInfo.appVersion
                })
            },
        )

        initGeckoGlobalConfig(context)
        cleanCacheForGecko()
        GeckoGlobalManager.a(GeckoStatusMonitorListener)
        GeckoGlobalManager.a().f()
        // Runs on GlobalScope with the default dispatcher, so it is not tied to any lifecycle. The
        // 3000 ms delay places the prefetch after the rest of init has run.
        GlobalScope.launch {
            delay(3000)
            prefetchChannel()
        }

        // Each later device id change is passed to GeckoGlobalManager, because the config built at
        // init may have used "0" as the device id.
        AppLogManagerWrapper.addDeviceInfoUpdateListener { did, _ ->
            GeckoGlobalManager.a().a(did)
        }
    }

    /**
     * 升级安装后启动时清理离线包缓存
     */
    private fun cleanCacheForGecko() {
        // Runs only on the first launch after a version upgrade. The work runs on the IO
        // dispatcher, and init does not wait for it.
        if (hostEnv.launchInfo.isUpgradeVersion) {
            BLog.info(tag, "clean cache for gecko when upgradeInstallLaunch")
            GlobalScope.launch(Dispatchers.IO) {
                val keys = (Broker.b.a().a(LynxService::class.java).e() as LynxService).getAllowedKeys()
                // Covers every channel key that LynxService allows, under GECKO_ACCESS_KEY.
                // Channels outside that list are left untouched.
                keys.forEach {
                    ResLoadUtils.b(PolarisFileWrapper(GECKO_ROOT_DIR), GECKO_ACCESS_KEY, it)
                    BLog.info(tag, "clean cache for gecko when upgradeInstallLaunch, channel: $it")
                }
            }
        }
    }

    /**
     * 初始化 Gecko 全局配置
     */
    private fun initGeckoGlobalConfig(context: Context) {
        val geckoGlobalConfig = GeckoGlobalConfig.Builder(context)
            .host(GECKO_HOST)
            .appVersion(hostEnv.versionInfo.appVersion)
            .appId(GECKO_APP_ID)
            .region(FlavorLocale.getCountry())
            .deviceId(hostEnv.deviceInfo.deviceId.takeIf { it.isNotEmpty() } ?: "0")
            .env(GECKO_ENV)
            .rootDir(GECKO_ROOT_DIR)
            .netStack(GECKO_NET_STACK)
            .statisticMonitor { event, jsonObject ->
                reportEvent(event, jsonObject)
            }
            .build()

        GeckoGlobalManager.a().a(geckoGlobalConfig)
    }

    fun prefetchChannel() {
        // Returns silently when no client is registered for GECKO_ACCESS_KEY.
        val geckoClient = GeckoClientManager.a.a(GECKO_ACCESS_KEY) ?: return
        val config = Broker.b.a().a(GeckoConfig::class.java).e() as GeckoConfig?

        if (config == null) {
            BLog.error(tag, "skip gecko prefetch: GeckoConfig is null")
            return
        }

        // Because this is a set, duplicates collapse. For example, with prefetchChannels
        // ["armor_access","x"] and downloaded channels {"y"}, the request holds five channels:
        // lua_draft_downgrade, armor_access, gecko_fused_test, x and y.
        val channels = mutableSetOf(
            "lua_draft_downgrade",
            "armor_access",
            "gecko_fused_test",
        )
        val falconConfig = config.falconConfig

        channels += falconConfig.prefetchChannels
        // Only when this flag is on are channels already on disk added to the request.
        val localChannels = if (falconConfig.enableDownloadedChannelPrefetch) {
            downloadedChannels
        } else {
            emptySet()
        }
        channels += localChannels

        BLog.debug(
            tag,
            "Gecko client prefetch channel: $channels, downloaded: $localChannels, " +
                "enableDownloadedChannelPrefetch: ${falconConfig.enableDownloadedChannelPrefetch}",
        )

        // All channels go into a single request keyed by GECKO_ACCESS_KEY, with one TargetChannel
        // per name.
        geckoClient.a(
            hashMapOf(
                GECKO_ACCESS_KEY to channels.map {
                    CheckRequestBodyModel.TargetChannel(it)
                }
            ),
            object : GeckoUpdateListener() {
                override fun onUpdateSuccess(
                    updatePackage: UpdatePackage?,
                    currentVersion: Long
                ) {
                    super.onUpdateSuccess(updatePackage, currentVersion)
                    BLog.debug(tag, "GeckoUpdateListener#onUpdateSuccess")
                    // A null package, or any other value of c(), skips the check. A
                    // RuntimeException is handed to EnsureManager only when the gecko_fused_test
                    // directory holds gecko_publish_test.json.
                    if (updatePackage?.c() == "gecko_fused_test") {
                        val path = getLocalChannelPath("gecko_fused_test")
                        if (path != null) {
                            val file = PolarisFileWrapper(path, "gecko_publish_test.json")
                            if (file.exists()) {
                                BLog.debug(tag, "[gecko] report fused test exception!")
                                EnsureManager.a(
                                    RuntimeException("LV_PUBLISH_FUSED_TEST_EXCEPTION"),
                                    "LV_PUBLISH_FUSED_TEST_EXCEPTION",
                                )
                            }
                        }
                    }
                }
            },
        )
        geckoClient.a(
            "high_priority_v2"
        )
    }

    /**
     * Recomputed on every read, keeping the first element of each listed pair. A failure is logged
     * and yields an empty set, so the prefetch still proceeds with the other channels.
     */
    private val downloadedChannels: Set<String>
        get() {
            return runCatching {
                ResLoadUtils.a(PolarisFileWrapper(GECKO_ROOT_DIR), GECKO_ACCESS_KEY)
                    .map { it.first }.toSet()
            }.onFailure {
                BLog.logThrowableWithMessage(tag, "get downloaded gecko channels failed", it)
            }.getOrDefault(emptySet())
        }

    /**
     * Returns null when ResLoadUtils finds no path; the fused-test check treats null as nothing to
     * inspect.
     */
    fun getLocalChannelPath(channel: String): String? {
        return ResLoadUtils.a(PolarisFileWrapper(GECKO_ROOT_DIR), GECKO_ACCESS_KEY, channel)
    }

    private fun reportEvent(
        event: String,
        data: JSONObject
    ) {
        ReportManagerWrapper.reportEventParam(
            event,
            data
        )
    }

    fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest
    ): WebResourceResponse? {
        // Until settings have started, every request is left to the WebView's normal loading, and
        // WebOffline is not created yet.
        if (!SettingsManager.isStarted()) {
            return null
        }

        // The first request past the settings check triggers the lazy WebOffline construction. If
        // WebOffline or the view is null, the whole function returns null, and the WebView loads
        // the resource itself.
        return webOffline?.let { offline ->
            if (view == null) {
                return null
            }

            offline.a(view, request.url.toString())
        }
    }
}
