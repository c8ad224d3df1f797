/*
 * Shows the insufficient-credit dialog when a direct-generation submit fails with error code
 * 11001, and returns true only when the dialog was shown, so the caller can otherwise handle the
 * failure itself. It needs a live FragmentActivity and a BusinessApi from Broker; the positive
 * button opens the VIP reminder for the home_direct_generation scene.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.pippit.inputbox.widget.CommerceAuthDialogPresenter

object HomeDirectGenerationCreditHandler {
    fun showIfNeeded(
        context: Context,
        failed: SubmitResult.Failed,
    ): Boolean {
        if (failed.errorCode != "11001") {
            return false
        }
        val activity = context as? FragmentActivity ?: return false
        // A finishing or destroyed activity cannot host a dialog, so nothing is shown.
        if (activity.isFinishing || activity.isDestroyed) {
            return false
        }
        val api = Broker.get().with(BusinessApi::class.java).first() ?: return false
        CommerceAuthDialogPresenter.showCreditInsufficient(
            activity = activity,
            productName = null,
            credit = null,
            cost = api.getCreditBalance(HOME_DIRECT_GENERATION_SCENE),
            onPositive = { api.showVipReminderOn(HOME_DIRECT_GENERATION_SCENE, activity, null) },
            onCancel = {},
        )
        return true
    }

    private const val HOME_DIRECT_GENERATION_SCENE = "home_direct_generation"
}
