/*
 * Shows a warning-status toast dialog on the settings activity and ties it to the activity
 * lifecycle through the dialog helper.
 */
package com.bytedance.nativesettings.activity

import com.bytedance.dreamina.ui.toast.SimpleStatusToastDialog
import com.bytedance.dreamina.ui.toast.ToastStatus
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.ralmedor.and.R
import kotlinx.coroutines.CoroutineScope

class LogoutDialogLauncher(private val activity: SettingsActivity) {

    /**
     * Must be called from a coroutine or another suspend function.
     */
    suspend fun launchSuspend(coroutineScope: CoroutineScope) {
        DialogUtils.showWithLifecycle(
            SimpleStatusToastDialog.show(activity, R.string.j53, ToastStatus.WARNING),
            activity
        )
    }
}
