/*
 * Handles a logout result callback. On success it clears the loading state, schedules a success
 * toast, closes this activity and opens the main route. It then reports success or failure along
 * with the error details. Both methods first check a static patch redirect and return early if
 * that redirect handles the call.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterIntent
import com.bytedance.dreamina.account.LoginMethodType
import com.bytedance.dreamina.report.business.reporter.account.UcLogoutResultReporter
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.toast.core.IShowStatus
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.router.SmartRouter
import com.zenlafen.tasm.utils.UIThreadUtils
import com.mimenix.infrastructure.base.ModuleCommon

class UserCenterActivityOnCreate10Lambda1 internal constructor(
    private val activity: UserCenterActivity
) : Function3<Boolean, Int?, String?, Unit> {
    companion object {
        /**
         * While null, every method here runs its own body; when set, PatchProxy may take over a
         * call.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    override fun invoke(success: Boolean, errorCode: Int?, errorMessage: String?) {
        if (changeQuickRedirect != null && PatchProxy.proxy(success, errorCode, errorMessage, this,
                changeQuickRedirect, false, 16105
            ).isSupported) {
            return
        }
        if (success) {
            activity.viewModel.sendIntent(UserCenterIntent.ChangeLoadindState(false))
            // Posted with a 1000 ms delay, so it shows after finish() below, and it uses the
            // application context rather than the finishing activity.
            UIThreadUtils.runOnUiThread({ showLogoutSuccessToast() }, 1000L)
            activity.finish()
            SmartRouter.buildRoute(activity, "//main").open()
        }

        // Runs for both outcomes; on failure it is the only effect, so the activity stays open.
        UcLogoutResultReporter(
            LoginMethodType.DOUYIN.value,
            "uc_login",
            if (success) "success" else "fail",
            errorCode,
            errorMessage,
            "user"
        ).report()
    }

    private fun showLogoutSuccessToast() {
        if (changeQuickRedirect != null && PatchProxy.proxy(null,
                changeQuickRedirect, true, 16106
            ).isSupported) {
            return
        }
        SimpleStatusToast.showWithText(
            ModuleCommon.instance.application,
            "退出登录成功",
            ToastStatus.SUCCEED
        )
    }
}
