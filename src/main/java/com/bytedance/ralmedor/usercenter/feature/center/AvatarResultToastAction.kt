/*
 * Turns an avatar update result into a status toast, and on success also navigates back and may
 * refresh the avatar. As a () -> Unit it can be passed as a callback. The success path reads the
 * activity's view model state and can launch AvatarRefreshAction in the supplied scope.
 */
package com.bytedance.ralmedor.usercenter.feature.center

import com.bytedance.ralmedor.usercenter.feature.center.vm.Route_AvatarSetting
import com.bytedance.ralmedor.usercenter.feature.center.vm.UserCenterState
import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.mimenix.core.utils.getString
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the toast for an avatar update result once the activity is resumed.
 */
class AvatarResultToastAction(
    private val result: IBDUserInfoOperation.UpdateAvatarResult,
    private val activity: UserCenterActivity,
    private val scope: CoroutineScope
) : () -> Unit {
    override fun invoke() {
        BLog.debug("UserCenterActivity", "showUpdateAvatarResult: $result")
        // Results other than SUCCESS, FAILED and INVALID fall to the empty else branch and show
        // nothing.
        when (result) {
            IBDUserInfoOperation.UpdateAvatarResult.SUCCESS -> {
                SimpleStatusToast.showWithText(activity, getString(R.string.ralmedor_uc_avatar_update_suc), ToastStatus.SUCCEED)
                // The cast assumes the view model state is a UserCenterState and throws a
                // ClassCastException if it is not.
                activity.handleBack((activity.viewModel.currentState() as UserCenterState).currentRoute)
                // A screen opened directly on the avatar-setting route skips the refresh;
                // otherwise the refresh runs asynchronously in scope.
                if (activity.directRoute != Route_AvatarSetting) {
                    scope.launch(block = AvatarRefreshAction(activity))
                }
            }
            IBDUserInfoOperation.UpdateAvatarResult.FAILED -> SimpleStatusToast.showWithText(
                activity,
                getString(R.string.ralmedor_profile_dialog_upload_avatar_failed),
                ToastStatus.WARNING
            )
            IBDUserInfoOperation.UpdateAvatarResult.INVALID -> SimpleStatusToast.showWithText(
                activity,
                getString(R.string.ralmedor_uc_avatar_invalid_veto),
                ToastStatus.WARNING
            )
            else -> {}
        }
    }
}
