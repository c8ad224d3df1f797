/*
 * Builds a cancelable action toast with no icon, whose content is the string resource
 * R.string.gmc. It shows the toast on the activity and stores it in
 * UGShareManager.currentToastDialog. Each run overwrites that stored reference.
 */
package com.bytedance.dreamina.ugimpl

import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.toast.SimpleActionToastDialog
import com.bytedance.dreamina.ui.toast.core.setActionText
import com.bytedance.dreamina.ui.toast.core.setCancelable
import com.bytedance.dreamina.ui.toast.core.setContent
import com.bytedance.dreamina.ui.toast.core.setDuration
import com.bytedance.dreamina.ui.toast.core.setWithIcon
import com.ralmedor.and.R

internal class LoadingToastTask(
    private val activity: ComponentActivity,
) {

    fun run() {
        // Every builder setting is applied before create binds the dialog to the activity.
        val dialog = SimpleActionToastDialog.Builder()
            .setContent(activity.getText(R.string.gmc))
            .setActionText("")
            .setDuration(-1)
            .setCancelable(true)
            .setWithIcon(false)
            .let {
                SimpleActionToastDialog.create(
                    it,
                    activity,
                )
            }

        // The dialog is shown before it is stored.
        dialog.show()
        // Kept so the loading dialog can be dismissed later.
        UGShareManager.currentToastDialog = dialog
    }
}
