package com.bytedance.dreamina.businessimpl.core.platform

import android.app.Dialog
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.theme.PippitLoadingDialog
import com.lemon.lv.clipmonetize.platform.ILoading
import com.mimenix.core.utils.AppActivityRecorder

/**
 * Shows a non-cancellable loading dialog on the top activity. The dialog is built against the
 * activity on top at show(), and reused while that activity stays on top.
 */
class LoadingImpl : ILoading() {
    private var dialog: Dialog? = null
    private var dialogActivity: ComponentActivity? = null

    override fun show() {
        val curTopActivity = AppActivityRecorder.getTopActivity() ?: return
        // Does nothing if no activity is on top or it is not a ComponentActivity.
        val topActivity = curTopActivity as? ComponentActivity ?: return

        if (dialog == null || dialogActivity !== topActivity) {
            dialogActivity = topActivity
            dialog = PippitLoadingDialog.Builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .create(topActivity)
        }

        dialog?.show()
    }

    /**
     * The activity argument is ignored; this dismisses the one held dialog.
     */
    override fun hide(activity: Any?) {
        dialog?.dismiss()
    }

}
