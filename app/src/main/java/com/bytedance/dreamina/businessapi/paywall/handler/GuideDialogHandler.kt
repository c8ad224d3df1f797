/*
 * Handles a paywall denial by passing the top activity, the entry point and the benefits to
 * BusinessApi.checkBenefitResource. Description and priority come from the constructor and default
 * to a credit-dialog message and 4. When the top activity is absent or is not a FragmentActivity,
 * the call is skipped and nothing happens.
 */
package com.bytedance.dreamina.businessapi.paywall.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.businessapi.BusinessApi
import com.lemon.lv.clipmonetize.wrapper.PaywallInfo
import com.lemon.lv.clipmonetize.wrapper.ResourcePayConfig
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.AppActivityRecorder

class GuideDialogHandler(
    errMsg: String = "credit not enough, show credit dialog",
    errCode: Int = 4,
) : PaywallHandler {

    private val businessApi: BusinessApi by lazy {
        SPIService.get<BusinessApi>()
    }

    override val description: String = errMsg

    override val priority: Int = errCode

    override fun handle(info: PaywallInfo, config: ResourcePayConfig) {
        val activity = AppActivityRecorder.getTopActivity() as? FragmentActivity
        if (activity != null) {
            businessApi.checkBenefitResource(LOG_TAG, activity, config.entryPoint, config.benefits)
        }
    }

    companion object {
        private const val LOG_TAG = "GuideDialogHandler"
    }
}
