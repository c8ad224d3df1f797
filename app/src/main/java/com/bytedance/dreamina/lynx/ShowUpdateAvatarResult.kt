/*
 * Shows a status toast on this activity for the outcome of an avatar update. It waits until the
 * activity is resumed, so no toast appears while the activity is in the background.
 */
package com.bytedance.dreamina.lynx

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.withResumed
import com.bytedance.dreamina.account.userinfo.IBDUserInfoOperation
import com.bytedance.dreamina.ui.toast.SimpleStatusToast
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.ralmedor.and.R

internal suspend fun FragmentActivity.showUpdateAvatarResult(result: IBDUserInfoOperation.UpdateAvatarResult) {
    // withResumed suspends until the lifecycle reaches RESUMED and then runs the block. Any result
    // other than the three handled below shows no toast.
    withResumed {
        when (result) {
            IBDUserInfoOperation.UpdateAvatarResult.SUCCESS -> {
                SimpleStatusToast.show(
                    this@showUpdateAvatarResult,
                    com.mimenix.core.utils.getString(R.string.gf6),
                    status = ToastStatus.SUCCEED
                )
            }

            IBDUserInfoOperation.UpdateAvatarResult.FAIL -> {
                SimpleStatusToast.show(
                    this@showUpdateAvatarResult,
                    com.mimenix.core.utils.getString(R.string.iem),
                    status = ToastStatus.WARNING
                )
            }

            // An update that is still in audit gets the same warning status as a failure, but with
            // its own string.
            IBDUserInfoOperation.UpdateAvatarResult.IN_AUDIT_PROGRESS -> {
                SimpleStatusToast.show(
                    this@showUpdateAvatarResult,
                    com.mimenix.core.utils.getString(R.string.gf7),
                    status = ToastStatus.WARNING
                )
            }

            else -> {}
        }
    }
}
