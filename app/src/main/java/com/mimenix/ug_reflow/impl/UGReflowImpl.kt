package com.mimenix.ug_reflow.impl

import android.app.Activity
import android.app.Application
import android.content.Context
import com.mimenix.ug_base.UGSdkInitConfig
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_base.lifecycle.OnAppStatusListener
import com.mimenix.ug_base.protocol.UGSdkAutoInit
import com.mimenix.ug_reflow.api.ITokenRecognition
import com.mimenix.ug_reflow.api.UGReflowInitConfig
import com.mimenix.ug_reflow.api.UGReflowInterface
import com.mimenix.ug_reflow.manager.DoInviteManager
import com.mimenix.ug_reflow.manager.InviteResultManager
import com.mimenix.ug_reflow.net.InviteData
import com.mimenix.ug_reflow.setting.UgReflowSettingsHelper
import com.mimenix.ug_reflow.util.LoggerUtils
import org.json.JSONObject

class UGReflowImpl : UGSdkAutoInit, UGReflowInterface {

    override fun registerLifeCycle(app: Application) {
        DoInviteManager.registerLifecycleCallbacks()
        InviteResultManager.registerAppLifecycle()
        UGSdkManager.activityStackManager.registerAppStatusListener(object : OnAppStatusListener {
            override fun onForeGround(activity: Activity, isFirstForeGround: Boolean) {
            }

            override fun onForeGroundResume(activity: Activity, isFirstForeGround: Boolean) {
                UGReflowManager.checkClipboard(activity, "onForeGroundResume")
            }

            override fun onBackGround() {
            }
        })
    }

    override fun init(config: UGSdkInitConfig) {
        val reflowConfig = config.modulesInitConfig[UGReflowInitConfig::class.java] as? UGReflowInitConfig
        if (reflowConfig == null) {
            LoggerUtils.logError("init failed, UGReflowInitConfig not found")
        }
        UGReflowManager.init(config, reflowConfig)
        // Invite tasks that waited for a settled login state run once the login state changes.
        config.ugConfigInitData?.accountProvider?.addLoginListener {
            DoInviteManager.runLoginTasks()
            InviteResultManager.runPendingAction()
        }
    }

    override fun start() {
        DoInviteManager.markReady()
    }

    override fun updateSettings(context: Context, appSettings: JSONObject?) {
        UgReflowSettingsHelper.saveShareReflowConfig(context, appSettings?.optJSONObject("sdk_key_lv_ug_sdk"))
    }

    override fun isEnabled(): Boolean {
        return UGReflowManager.reflowInitConfig?.enabled == true
    }

    override fun setTokenRecognition(tokenRecognition: ITokenRecognition) {
        UGReflowManager.tokenRecognition = tokenRecognition
    }

    override fun handleDeeplink(uri: String?) {
        if (uri.isNullOrBlank()) return
        DoInviteManager.handleSchema(uri)
    }

    override fun start6() {
        InviteResultManager.checkInviteRewardResult("start6")
    }

    override suspend fun getInviteData(): Pair<Boolean, InviteData?> {
        return DoInviteManager.awaitInviteData()
    }

    override fun notifyEvent(event: String) {
        // A clipboard check that was told to wait runs again on the activity now on top.
        if (!UGReflowManager.waitingClipboardCheck) return
        val activity = UGSdkManager.activityStackManager.topResumedActivity ?: return
        UGReflowManager.checkClipboard(activity, event)
    }
}
