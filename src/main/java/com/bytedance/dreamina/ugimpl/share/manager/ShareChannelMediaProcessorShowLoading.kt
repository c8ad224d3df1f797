/*
 * Shows a loading toast on the main thread while a share is in progress. The processor's
 * toastDialog field caches it between calls. The toast text is a fixed "sharing" label, then
 * spacing, then a colored resource string that carries a ShowLoadingContent span bound to this
 * processor. DialogUtils ties the dialog to the given fragment's lifecycle.
 */
package com.bytedance.dreamina.ugimpl.share.manager

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDialogFragment

import com.bytedance.dreamina.ui.toast.SimpleTextToastDialog
import com.bytedance.dreamina.ui.toast.core.asRadiusRect
import com.bytedance.dreamina.ui.toast.core.autoHideWhenJumpNewPage
import com.bytedance.dreamina.ui.toast.core.cancelable
import com.bytedance.dreamina.ui.toast.core.setContentCenterGravity
import com.bytedance.dreamina.ui.toast.core.setCustomDimBgAlpha
import com.bytedance.dreamina.ui.toast.core.withContent
import com.bytedance.dreamina.ui.utils.DialogUtils
import com.bytedance.dreamina.ui.utils.StringUtils
import com.bytedance.dreamina.ui.utils.applySpan
import com.ralmedor.and.R
import com.mimenix.core.utils.getString
import com.mimenix.ui.util.DisplayUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShareChannelMediaProcessor.showLoading(
    activity: ComponentActivity,
    fragment: AppCompatDialogFragment
) {
    // Dialog creation and showing must run on the UI thread, so switching to Dispatchers.Main lets
    // callers use this from any coroutine context.
    withContext(Dispatchers.Main) {
        // The loading dialog is built once and reused on later calls
        if (toastDialog == null) {
            // Both dp values go through dp2px before makeSpaces, so the gap scales with screen
            // density.
            val textContent = SpannableStringBuilder().append("分享中…")
                .append(StringUtils.makeSpaces(DisplayUtils.dp2px(14), DisplayUtils.dp2px(12)))
                .append(SpannableString(getString(R.string.fee))
                    .applySpan(ShowLoadingContent(this@showLoading))
                    .applySpan(
                        ForegroundColorSpan(
                            activity.resources.getColor(R.color.a62)
                        )
                    ))


            // The builder sets a rounded rectangle with 0.6 dim alpha and centered content, and
            // keeps the dialog open across page jumps and user cancel attempts. The result of
            // bindLifecycle is cast back to SimpleTextToastDialog.
            toastDialog = DialogUtils.bindLifecycle(SimpleTextToastDialog.create(
                SimpleTextToastDialog.Builder()
                    .withContent(textContent)
                    .asRadiusRect(-1)
                    .setCustomDimBgAlpha(0.6f)
                    .setContentCenterGravity(true)
                    .autoHideWhenJumpNewPage(false)
                    .cancelable(false),
                activity
            ), fragment) as SimpleTextToastDialog
        }
        // show runs on every call, including when the cached dialog already exists.
        toastDialog?.show()
    }

}
