/*
 * Connects the SDK's lifecycle callbacks to UGDyBackTipsManager: init initializes it,
 * registerLifeCycle registers it, and internal schemas are passed to it for handling.
 * updateSettings first reports the raw settings to diagnostics. It then takes the
 * "sdk_key_lv_ug_sdk" object and saves it through the settings helper. After the report, each path
 * out of updateSettings calls notifySettingsReady: no settings, no key, success and failure. Every
 * callback logs its lifecycle status.
 */
package com.mimenix.ug_dy_back_tips.impl

import android.app.Application
import android.content.Context
import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.UGDiagnosticAPI
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import com.mimenix.ug_dy_back_tips.api.UGDyBackTipsInterface
import com.mimenix.ug_dy_back_tips.setting.UGDyBackTipsSettingsHelper
import com.mimenix.ug_dy_back_tips.util.LoggerUtils
import org.json.JSONObject

class UGDyBackTipsImpl : UGSdkAutoInit, UGDyBackTipsInterface {

    /**
     * Only logs a no-op success, because the setup work happens in init and registerLifeCycle.
     */
    override fun start() {
        LoggerUtils.logLifecycle("start", Status.SUCCESS, "noop")
    }

    override fun onInternalSchemaOpened(schema: String?): Boolean {
        // A null schema returns false without consulting the manager.
        return schema != null && UGDyBackTipsManager.handleInternalSchema(schema)
    }

    override fun init(config: UGSdkInitConfig) {
        UGDyBackTipsManager.initialize()

        LoggerUtils.logLifecycle("init", Status.SUCCESS)
    }

    override fun registerLifeCycle(app: Application) {
        UGDyBackTipsManager.register()

        LoggerUtils.logLifecycle("registerLifeCycle", Status.SUCCESS)
    }

    override fun updateSettings(context: Context, appSettings: JSONObject?) {
        // The report runs before the null check, so even a null payload is reported.
        UGDiagnosticAPI.reportSettingFromJson("UGDyBackTips", "sdk_key_lv_ug_sdk", appSettings, null, "")
        if (appSettings == null) {
            LoggerUtils.logInfo(
                "[api=updateSettings] skip, reason=null_settings"
            )
            // Readiness is still signalled here even though nothing is saved.
            UGDyBackTipsManager.notifySettingsReady()
            LoggerUtils.logLifecycle("updateSettings", Status.SKIPPED, "reason=null_settings")
            return
        }

        val ugSettings = appSettings.optJSONObject("sdk_key_lv_ug_sdk")
        if (ugSettings == null) {
            UGDyBackTipsManager.notifySettingsReady()
            LoggerUtils.logLifecycle("updateSettings", Status.SKIPPED, "reason=no_ug_settings_key")
            return
        }

        LoggerUtils.logInfo(
            "[api=updateSettings] enter, hasUgSettings=true"
        )

        try {
            UGDyBackTipsSettingsHelper.saveConfig(context, ugSettings)

            LoggerUtils.logInfo(
                "[api=updateSettings] ok"
            )

            LoggerUtils.logLifecycle("updateSettings", Status.SUCCESS, "hasUgSettings=true")
        } catch (throwable: Throwable) {
            LoggerUtils.logLifecycle("updateSettings", Status.FAILED, throwable = throwable)
            // The failure is logged and rethrown, and the finally block still signals readiness
            // before the exception propagates.
            throw throwable
        } finally {
            // Settings are considered ready whether saving succeeded or failed
            UGDyBackTipsManager.notifySettingsReady()
        }
    }
}
