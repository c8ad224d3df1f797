/*
 * Click interceptor that handles only the Douyin channel and returns false for any other channel.
 * For Douyin it dismisses the sheet, then shows the Douyin guide dialog after a delay. The guide's
 * continue action is a DouyinShareAction built from the same ability, callback and dialog.
 */
package com.bytedance.ralmedor.ugimpl.ui

import androidx.activity.ComponentActivity
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.mimenix.ug_share.model.SharePlatform

internal class ShareChannelClickHandler(
    private val channel: String,
    private val dialog: ShareBottomSheetDialog,
    private val activity: ComponentActivity
) : (String, ISharePanelAbility?, () -> Unit) -> Boolean{
    override fun invoke(
        source: String,
        ability: ISharePanelAbility?,
        callback: () -> Unit
    ): Boolean {
        if (channel != SharePlatform.DOUYIN.type) return false
        // The click is still reported as handled, but nothing happens if the dialog is detached or
        // the activity is finishing or destroyed.
        if (!dialog.isAdded || activity.isFinishing || activity.isDestroyed) return true
        dialog.dismissForChannel(channel)
        // The guide is shown 260 ms after the dismiss call. If the window is null, nothing is
        // posted, yet true is still returned.
        activity.window?.decorView?.postDelayed({
            showDouyinGuide(activity, ability, callback, dialog)
        }, 260)
        return true
    }

    companion object {
        private fun showDouyinGuide(
            activity: ComponentActivity,
            ability: ISharePanelAbility?,
            callback: () -> Unit,
            dialog: ShareBottomSheetDialog
        ) {
            // The activity is checked again because it can finish or be destroyed during the
            // delay.
            if (activity.isFinishing || activity.isDestroyed) return
            UGShareDouyinGuideDialog.showIfNeeded(
                activity,
                onDismiss = DouyinGuideNoOpAction,
                onShowDouyin = DouyinShareAction(
                    ability = ability,
                    callback = callback,
                    activity = activity,
                    dialog = dialog
                )
            )
        }
    }
}
