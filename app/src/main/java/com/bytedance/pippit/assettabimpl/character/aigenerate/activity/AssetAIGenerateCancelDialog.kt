/*
 * Builds and shows a compact, dimmed dialog from the cancel-dialog strings, with outside-touch
 * cancelling and general cancelling turned off. Only the positive button runs onConfirm. The
 * negative button just returns true.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import androidx.appcompat.app.AppCompatActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.pippit.assettabimpl.R
import com.mimenix.core.utils.getString

internal fun AppCompatActivity.showAssetAIGenerateCancelConfirmDialog(onConfirm: () -> Unit) {
    DreaminaDialog.Builder()
        .withDimAmount(0.6f)
        .setCompactLayout()
        .setTitleText(R.string.asset_ai_generate_cancel_dialog_title.getString())
        .setMessageText(R.string.asset_ai_generate_cancel_dialog_message.getString())
        .setPositiveButton(R.string.asset_ai_generate_cancel_dialog_confirm.getString()) {
            // Runs the caller's action inside the positive handler, before it returns true to the
            // dialog.
            onConfirm()
            true
        }
        .setNegativeButton(R.string.common_cancel.getString()) {
            true
        }
        .withCanceledOnTouchOutside(false)
        .withCancelable(false)
        .showIn(this)
        .show()
}
