/*
 * Shows a modal dialog on the given activity offering to leave the current screen. The positive
 * button runs the caller's callback, while the close and negative buttons run nothing of their
 * own. The dialog is built through a chained builder, attached to the host activity, then
 * displayed.
 */
package com.bytedance.pippit.profileimpl.ui

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.pippit.profileimpl.R
import com.mimenix.core.utils.getString

/**
 * 积分订阅入口弹窗视图封装。
 */
internal object ProfileCreditsSubscriptionDialog {
    fun show(
        hostActivity: FragmentActivity,
        onPositive: () -> Unit
    ) {
        DreaminaDialog.Builder()
            .setTitleText(getString(R.string.Pippit_MobileH5_GrowYourAccountTitle))
            .setMessageText(getString(R.string.Pippit_MobileH5_BackGrowYourAccount))
            .setCloseButton(true) {}
            .setPositiveButton(
                getString(R.string.Pippit_MobileH5_JumpToAgentTab)
            ) {
                // The caller's callback is the only action this dialog triggers, and it runs
                // before the handler returns.
                onPositive()
                true
            }
            .setNegativeButton(
                getString(R.string.Pippit_MobileH5_ContinueEditingButton)
            ) {
                true
            }
            .withOnViewCreated { view ->
                // 弹窗文案水平居中
                view.findViewById<TextView?>(2131952438)?.gravity =
                    android.view.Gravity.CENTER_HORIZONTAL
            }
            .showIn(hostActivity)
            .show()
    }
}
