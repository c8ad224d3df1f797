/*
 * Connects the guide-flow module to the SDK lifecycle. init takes this module's entry from the
 * shared init config and passes it to UGGuideFlowManager. handleUri forwards incoming URIs to the
 * same manager. start, registerLifeCycle and updateSettings only log their phase.
 */
package com.mimenix.ug_guideflow.impl

import android.app.Application
import android.content.Context
import android.net.Uri
import com.mimenix.ug.common.diagnostic.Status
import com.mimenix.ug.common.diagnostic.logLifecycle
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import com.mimenix.ug_guideflow.api.UGGuideFlowInitConfig
import com.mimenix.ug_guideflow.api.UGGuideFlowInterface
import com.mimenix.ug_guideflow.manager.UGGuideFlowManager
import com.mimenix.ug_guideflow.util.LoggerUtils
import org.json.JSONObject

class UGGuideFlowImpl : UGSdkAutoInit, UGGuideFlowInterface {
	override fun start() {
		LoggerUtils.info("UGGuideFlowImpl", "[phase=start] ok")
		LoggerUtils.logLifecycle("start", Status.SUCCESS)
	}

    override fun handleUri(uri: Uri?) {
        LoggerUtils.info("UGGuideFlowImpl", "[api=doActionDoneIfNeed] enter, hasUri=${uri != null}")
        UGGuideFlowManager.doActionDoneIfNeed(uri)
    }

    override fun registerLifeCycle(app: Application) {
        // Nothing is registered here; the call only records a no-op success.
        LoggerUtils.logLifecycle("registerLifeCycle", Status.SUCCESS, "noop")
    }

    override fun init(config: UGSdkInitConfig) {
        LoggerUtils.info("UGGuideFlowImpl", "[phase=init] enter")
        LoggerUtils.logLifecycle("init", Status.RUNNING)
        try {
            // The map is keyed by config class, and as? gives null when the entry is missing or
            // has another type; that null is stored in the manager instead of failing init.
            val guideFlowData = config.modulesInitConfig[UGGuideFlowInitConfig::class.java] as? UGGuideFlowInitConfig
            UGGuideFlowManager.setInitConfig(guideFlowData)
            LoggerUtils.info("UGGuideFlowImpl", "[phase=init] ok, hasInitConfig=${guideFlowData != null}")
            LoggerUtils.logLifecycle("init", Status.SUCCESS, "hasInitConfig=${guideFlowData != null}")
        } catch (t: Throwable) {
            LoggerUtils.logLifecycle("init", Status.FAILED, throwable = t)
            // The failure is logged as FAILED and then rethrown, so the caller still sees it.
            throw t
        }
    }

    override fun updateSettings(context: Context, appSettings: JSONObject?) {
        // The settings are not applied; only whether they are null decides between SKIPPED and
        // SUCCESS.
        LoggerUtils.logLifecycle(
            "updateSettings",
            if (appSettings == null) Status.SKIPPED else Status.SUCCESS,
            if (appSettings == null) "reason=null_settings" else "hasSettings=true"
        )
    }

    companion object
}
