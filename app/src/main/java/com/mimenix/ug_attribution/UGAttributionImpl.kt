/*
 * Implements the attribution module's entry points by forwarding to ZlinkManager,
 * UGAttributionManager, UGColdStartManager, AppMarketUtils and UGLandingJourneyReporter, and keeps
 * no state of its own. The lifecycle methods init, registerLifeCycle, start and updateSettings
 * share one pattern. Each logs RUNNING, then ends with SUCCESS or SKIPPED, or logs FAILED and
 * rethrows so the caller still gets the error. start reads its config back from
 * UGAttributionManager and goes on only if that config carries a zlinkConfig. init is the only
 * place in this class that hands that manager a config.
 */
package com.mimenix.ug_attribution

import android.app.Application
import android.content.ClipData
import android.content.Context
import android.net.Uri
import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug.common.landing.UGLandingJourneyReporter
import com.mimenix.ug_attribution.coldstart.UGColdStartManager
import com.mimenix.ug_attribution.util.LoggerUtils
import com.mimenix.ug_attribution.utils.AppMarketUtils
import com.mimenix.ug_attribution.zlink.ZlinkManager
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.api.IAttributionModuleAPI
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import org.json.JSONObject

class UGAttributionImpl : UGAttributionInterface, IAttributionModuleAPI, UGSdkAutoInit {

    /**
     * Only logs and hands off to ZlinkManager.checkClipboardBpea; no clipboard work is done here.
     */
    override fun clearClipboard() {
        LoggerUtils.i(TAG, "[api=clearClipboardGetAndSetState] enter")
        ZlinkManager.checkClipboardBpea()
    }

    override fun isZlinkEnabled(): Boolean {
        return ZlinkManager.isZlinkEnabled()
    }

    /**
     * The onboarding flag is set by marking the cold-start flow cancelled, while
     * isAdAlreadyNewUserOnboarding reads UGColdStartManager.getReady instead.
     */
    override fun updateAdAlreadyNewUserOnboarding() {
        LoggerUtils.i(TAG, "[api=updateAdAlreadyNewUserOnboarding] enter")
        UGColdStartManager.markCancelled()
    }

    override fun isAdAlreadyNewUserOnboarding(): Boolean {
        val ret = UGColdStartManager.getReady()
        LoggerUtils.i(TAG, "[api=isAdAlreadyNewUserOnboarding] ret=${ret}")
        return ret
    }

    override fun start() {
        LoggerUtils.i(TAG, "[phase=start] enter")
        LoggerUtils.logLifecycle("start", Status.RUNNING)
        // The safe-call chain skips in two cases: when no config is held, and when the config's
        // zlinkConfig is null. Either way it returns without throwing and never calls
        // UGAttributionManager.start.
        if (UGAttributionManager.getAttributionInitConfig()?.zlinkConfig == null) {
            LoggerUtils.w(TAG, "[phase=start] skip, reason=zlinkConfig_null")
            LoggerUtils.logLifecycle("start", Status.SKIPPED, "reason=zlinkConfig_null")
            return
        }
        try {
            UGAttributionManager.start()
            LoggerUtils.i(TAG, "[phase=start] ok")
            LoggerUtils.logLifecycle("start", Status.SUCCESS)
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("start", Status.FAILED, throwable = e)
            throw e
        }
    }

    override fun resolveZlink(uri: Uri): String {
        return ZlinkManager.getLaunchLog(uri)
    }

    /**
     * The processed clip goes to handleClipData even when it is null. The processed value, not the
     * input, is returned.
     */
    override fun checkScheme(data: ClipData?): ClipData? {
        LoggerUtils.i(TAG, "[api=checkScheme] enter, hasInputClipData=${data != null}")
        val result: ClipData? = ZlinkManager.processClipboard(data)
        ZlinkManager.handleClipData(result)
        LoggerUtils.i(TAG, "[api=checkScheme] ok, hasOutputClipData=${result != null}")
        return result
    }

    override fun registerLifeCycle(app: Application) {
        LoggerUtils.i(TAG, "[phase=registerLifeCycle] enter")
        LoggerUtils.logLifecycle("registerLifeCycle", Status.RUNNING)
        try {
            ZlinkManager.registerApplication(app)
            LoggerUtils.i(TAG, "[phase=registerLifeCycle] ok")
            LoggerUtils.logLifecycle("registerLifeCycle", Status.SUCCESS)
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("registerLifeCycle", Status.FAILED, throwable = e)
            throw e
        }
    }

    override fun init(config: UGSdkInitConfig) {
        LoggerUtils.i(TAG, "[phase=init] enter")
        LoggerUtils.logLifecycle("init", Status.RUNNING)
        // The modules map is keyed by config class. A missing entry, or one of another type, falls
        // into the run block, which logs SKIPPED and returns without calling either manager.
        val attributionConfig = config.modulesInitConfig[
            UGAttributionInitConfig::class.java
        ] as? UGAttributionInitConfig ?: run {
            LoggerUtils.w(TAG, "[phase=init] skip, reason=UGAttributionInitConfig_not_found")
            LoggerUtils.logLifecycle(
                "init",
                Status.SKIPPED,
                "reason=UGAttributionInitConfig_not_found"
            )
            return
        }
        try {
            // If UGAttributionManager.init throws, ZlinkManager.applyInitConfig never runs.
            UGAttributionManager.init(config, attributionConfig)
            ZlinkManager.applyInitConfig(config, attributionConfig)
            LoggerUtils.i(TAG, "[phase=init] ok")
            LoggerUtils.logLifecycle("init", Status.SUCCESS)
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("init", Status.FAILED, throwable = e)
            throw e
        }
    }

    override fun updateSettings(context: Context, appSettings: JSONObject?) {
        val attributionFlatKey = "sdk_key_lv_ug_sdk"
        // This report runs before the null check, so the flat key is reported even when
        // appSettings is null.
        UGDiagnosticAPI.reportSettingFromJson("UGAttribution", attributionFlatKey, appSettings, null, "")
        if (appSettings == null) {
            LoggerUtils.logLifecycle(
                "updateSettings",
                Status.SKIPPED,
                "reason=null_settings"
            )
            return
        }
        LoggerUtils.i(TAG, "[api=updateSettings] enter")
        LoggerUtils.logLifecycle("updateSettings", Status.RUNNING)
        try {
            val jsonObject = appSettings.optJSONObject(attributionFlatKey)
            // The zlink config is reported only when the nested attribution object exists. The
            // zlink string below is read from the top level of appSettings either way.
            if (jsonObject != null) {
                UGDiagnosticAPI.reportSettingFromJson(
                    "UGAttribution",
                    "ug_zlink_config",
                    appSettings,
                    null,
                    ""
                )
            }
            // optString returns a non-null String even when the key is absent, so
            // ZlinkManager.updateSettings is called on every non-null appSettings.
            val zlinkSettings = appSettings.optString("ug_zlink_config")
            ZlinkManager.updateSettings(zlinkSettings)
            // Cold start begins only after the zlink settings have been applied. The landing
            // reporter then receives the whole settings object.
            UGColdStartManager.start()
            UGLandingJourneyReporter.applyRemoteConfig(appSettings)
            LoggerUtils.logLifecycle(
                "updateSettings",
                Status.SUCCESS,
                "hasAttributionSettings=${jsonObject != null}"
            )
        } catch (e: Throwable) {
            LoggerUtils.logLifecycle("updateSettings", Status.FAILED, throwable = e)
            throw e
        }
    }

    override fun tryOpenMarket(
        context: Context,
        appPkg: String,
        marketPkg: String
    ) {
        LoggerUtils.i(
            TAG,
            "[api=tryOpenMarket] enter, appPkg=$appPkg, marketPkg=$marketPkg"
        )
        AppMarketUtils.jumpMarket(context, appPkg, marketPkg)
    }

    override fun trackZlinkEvent(
        gdLabel: String,
        uri: Uri?,
        entrance: String,
        eventParams: Map<String, Any>
    ) {
        // The cast only widens the declared key and value types; since generics are erased, the
        // same map is passed through.
        ZlinkManager.logLaunchEvent(gdLabel, uri, entrance, eventParams as Map<String?, Any?>)
    }

    companion object {
        private const val TAG = "UGAttributionImpl"
    }
}
