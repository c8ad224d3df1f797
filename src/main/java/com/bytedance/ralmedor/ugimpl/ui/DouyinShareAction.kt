/*
 * Continue action handed to the Douyin guide dialog as onShowDouyin. If the panel ability reports
 * a submission in progress, it locks the panel and runs the callback at once. Otherwise it passes
 * the current panel scene to the pre-Douyin sync step, with the callback wrapped as that step's
 * dismiss action.
 */
package com.bytedance.ralmedor.ugimpl.ui

import androidx.activity.ComponentActivity
import com.bytedance.ralmedor.ugapi.callback.ISharePanelAbility
import com.bytedance.ralmedor.ugimpl.AnchorSyncPublishPreDouyin

internal class DouyinShareAction(
    private val ability: ISharePanelAbility?,
    private val callback: () -> Unit,
    private val activity: ComponentActivity,
    private val dialog: ShareBottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        // Already submitting: lock the panel and continue the share directly.
        if (ability?.isSubmitting() == true) {
            ability.setInteractive(false)
            ability.setCancelable(false)
            callback()
            return
        }
        // When there is no panel content or no scene, an empty scene string is passed.
        AnchorSyncPublishPreDouyin.runBeforeDouyinIfNeeded(
            activity,
            dialog.currentPanelContent()?.scene ?: "",
            ability,
            dismissAction = ShareChannelDismissAction(callback)
        )
    }
}
