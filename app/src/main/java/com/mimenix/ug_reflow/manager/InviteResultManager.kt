/*
 * Asks the server for the current invite reward result each time the app resumes in the
 * foreground, and passes a successful payload to the configured invite callback.
 * registerAppLifecycle links foreground-resume to checkInviteRewardResult. That check returns
 * early if a request is already running, the network is down, or the user is logged out. If the
 * account state is not ready yet, it stores a retry in pendingAction, which only runs when some
 * caller invokes runPendingAction. The requesting flag is set just before the POST and cleared in
 * both callbacks, so at most one request is in flight.
 */
package com.mimenix.ug_reflow.manager

import android.app.Activity
import com.google.gson.reflect.TypeToken
import com.mimenix.ug.common.INetworkHandler
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug.common.net.gson
import com.mimenix.ug_base.UGSdkAPI
import com.mimenix.ug_base.UGSdkManager
import com.mimenix.ug_base.lifecycle.OnAppStatusListener
import com.mimenix.ug_reflow.impl.UGReflowManager
import com.mimenix.ug_reflow.net.ProfitProgressData
import com.mimenix.ug_reflow.util.LoggerUtils
import org.json.JSONObject

object InviteResultManager {

    /**
     * While true, every new check logs and returns without queuing anything.
     */
    @Volatile
    var requesting = false
    /**
     * Holds at most one deferred check, and a later deferral replaces an earlier one.
     */
    private var pendingAction: Runnable? = null

    fun registerAppLifecycle() {
        // Only foreground-resume triggers a check; plain foreground and background events are
        // ignored.
        UGSdkManager.activityStackManager.registerAppStatusListener(object : OnAppStatusListener {
            override fun onForeGround(activity: Activity, isFirstForeGround: Boolean) {
            }
            override fun onBackGround() {

            }

            override fun onForeGroundResume(activity: Activity, isFirstForeGround: Boolean) {
                checkInviteRewardResult("onForeGroundResume")
            }
        })
    }
    fun runPendingAction() {
        // The field is cleared before running, so if the action defers again it can store a new
        // Runnable that is not wiped afterwards.
        val action = pendingAction
        pendingAction = null
        action?.run()
    }
    private fun retryCheckInviteRewardResult(source: String) {
        checkInviteRewardResult(source)
    }

     fun checkInviteRewardResult(source: String) {
        if (requesting) {
            LoggerUtils.logInfo("getInviteRewardResult $source isRequesting")
            return
        }
        if (!UGSdkAPI.networkHandle.isAvailable()) {
            LoggerUtils.logInfo("getInviteRewardResult error $source for isConnected false")
            return
        }
        val accountProvider = UGReflowManager.sdkInitConfig?.ugConfigInitData?.accountProvider
        val loginState = accountProvider?.getLoginState()
        // first != true covers a null provider, a null state or false: all count as not
        // initialized and lead to a deferred retry.
        if(loginState?.first != true){
            // retried once the account provider is ready
            LoggerUtils.logInfo("getInviteRewardResult wait account inited $source")
            pendingAction = Runnable { retryCheckInviteRewardResult(source) }
            return
        }
        // Here the account is initialized but logged out, so nothing is deferred and no request is
        // made.
        if(loginState.second != true){
            LoggerUtils.logInfo("getInviteRewardResult error $source is not login false")
            return
        }

        requesting = true
        LoggerUtils.logDebug("getInviteRewardResult $source")
         UGSdkAPI.networkHandle.request(INetworkHandler.METHOD.POST, "/luckycat/cn/jianying/campaign/v1/invite_fission/reward_increment", JSONObject(), { _, jsonObject ->
            LoggerUtils.logDebug("getInviteRewardResult success $source")
            // Parsing first tries the full UgApiResponse<ProfitProgressData> envelope. If that
            // throws, it wraps the whole JSON as bare data, and if that also fails it uses a
            // default UgApiResponse.
            val response = runCatching {
                val jsonString = jsonObject.toString()
                runCatching {
                    val responseType = TypeToken.getParameterized(UgApiResponse::class.java, ProfitProgressData::class.java).type
                    gson.fromJson<UgApiResponse<ProfitProgressData>?>(jsonString, responseType) as UgApiResponse<ProfitProgressData>
                }.recoverCatching {
                    UgApiResponse(data = gson.fromJson(jsonString, ProfitProgressData::class.java))
                }.getOrElse { UgApiResponse<ProfitProgressData>() }
            }.getOrNull()

            // check response success
            if (response != null) {
                val inviteData = response.data
                // A nonzero errNo or missing data only logs, and the callback is skipped.
                if (response.errNo != 0 || inviteData == null){
                    LoggerUtils.logError("getInviteRewardResult error $source ${response.errTips}")
                } else {
                    UGReflowManager.config?.handleInviteResultCallback?.invoke(inviteData)
                }
            }
            // This is reached whether or not parsing succeeded, so the next resume can check
            // again.
            requesting = false
        }, { _, throwable, errorMsg ->
            LoggerUtils.logDebug("getInviteRewardResult error $source $throwable $errorMsg")
            // The error path clears the flag too and schedules no retry.
            requesting = false
        })
    }
}
