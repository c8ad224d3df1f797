/*
 * Shows a modal dialog on a fragment's activity saying the app cannot fully open this project,
 * with a button that copies a web link for it to the clipboard. The button calls copyNovelWebLink,
 * which builds the URL from the history action, writes it through a clipboard helper gated by the
 * permission setting, shows a toast and reports success. onCopied runs only on that success. Both
 * the copy function and the helper read ClipboardPermissionManager.isEnabled, so when it is off
 * nothing is written and a failure toast is shown.
 */
package com.ralmedor.main.history.product

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Gravity
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.tordetix.manager.ClipboardPermissionManager
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

internal fun Fragment.showNovelWebUnsupportedDialog(
    action: ProductHistoryAction,
    onCopied: () -> Unit,
) {
    // A fragment that is not attached has no activity, and requireActivity would throw, so the
    // dialog is skipped.
    if (!this.isAdded) return
    // showIn needs a ComponentActivity; any other host activity means no dialog appears.
    val activity = requireActivity() as? ComponentActivity ?: return
    DreaminaDialog.Builder()
        .withDimAmount(0.6f)
        .setMessageText("app端暂不支持完整访问短剧项目，请使用web或pc版")
        .setTextSize2(16f)
        .setGravity2(Gravity.CENTER_HORIZONTAL)
        .setPositiveTextColor("#FFFFFF")
        .setPositiveBackgroundColor("#000000")
        .setNegativeTextColor("#000000")
        .setNegativeBackgroundColor("#FFFFFF")
        .setPositiveButton("去查看") {
            // The callback is tied to a real copy, so the caller's follow-up never runs after a
            // failure toast.
            if (copyNovelWebLink(activity, action)) {
                onCopied()
            }
            true
        }
        .setNegativeButton("取消") { true }
        .setCloseButton(true) {}
        .withCancelable(true)
        .withCanceledOnTouchOutside(true)
        .showIn(activity)
        .show()
}

/**
 * Returns false, with a toast, for a blank link, a missing clipboard service or a write skipped
 * by the permission check below. Otherwise it returns true.
 */
private fun copyNovelWebLink(context: Context, action: ProductHistoryAction): Boolean {
    // The builder may yield null or blank when the action carries no usable data, which is the
    // first failure case.
    val link = ProductHistoryNovelWebLinkSupport.buildNovelUrlFromAction(action)
    if (link.isNullOrBlank()) {
        Toast.makeText(context, "暂无法复制链接", Toast.LENGTH_SHORT).show()
        return false
    }
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    if (clipboardManager == null) {
        Toast.makeText(context, "暂无法复制链接", Toast.LENGTH_SHORT).show()
        return false
    }
    clipboardManager.setPrimaryClipIfPermitted(
        ClipData.newPlainText("novel_web_link", link),
    )
    // The same flag gates the write in the helper, so this second check makes the result match
    // whether the clip was actually written.
    if (!ClipboardPermissionManager.isEnabled) {
        Toast.makeText(context, "暂无法复制链接", Toast.LENGTH_SHORT).show()
        return false
    }
    Toast.makeText(context, "链接已复制", Toast.LENGTH_SHORT).show()
    return true
}

// Writes to the clipboard only when the clipboard permission setting allows it.
private fun ClipboardManager.setPrimaryClipIfPermitted(clip: ClipData) {
    if (!ClipboardPermissionManager.isEnabled) {
        // The denial is logged only when this performance flag is on; otherwise the skip is
        // silent.
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.d("ClipboardHook", "Clipboard setPrimaryClip denied due to permission settings")
        }
        return
    }
    setPrimaryClip(clip)
}
