/*
 * Builds the click handler for an error dialog's button, which runs in a fixed order. It calls the
 * caller's callback, may dismiss the dialog, and then, only if an activity is given, acts on the
 * error code. Codes 1, 3 and any unlisted code store a result code in CJPayCallBackCenter, send
 * the stored pay result to the callback that call returns, and go back. Codes 2 and 5 only go
 * back, 4 and 6 do nothing more, and 13 opens customer service.
 */
package com.android.ttcjpaysdk.integrated.counter.utils

import android.app.Activity
import android.view.View
import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.CJPayHostInfo
import com.android.ttcjpaysdk.base.ui.Utils.ErrorDialogUtil
import com.android.ttcjpaysdk.base.ui.dialog.CJPayCommonDialog

object CJPayErrorDialogUtils {

    @JvmStatic
    fun createErrorDialogClickListener(
            code: Int,
            dialog: CJPayCommonDialog?,
            activity: Activity?,
            onButtonClick: OnErrorDialogBtnClick?
    ): View.OnClickListener {
        return View.OnClickListener {
            // The caller's callback runs first, so it still sees the dialog and the activity
            // before any dismissal or back navigation.
            onButtonClick?.onButtonClick()
            if (ErrorDialogUtil.isNotCode13(code)) {
                dialog?.dismiss()
            }
            // With a null activity, only the callback and the possible dismissal happen, and no
            // pay result is reported.
            activity?.let { ctx ->
                when (code) {
                    13 -> {
                        // A newly built CJPayHostInfo is passed here, not one taken from the
                        // current payment.
                        ErrorDialogUtil.openCustomerService(ctx, CJPayHostInfo())
                    }
                    3 -> {
                        // setResultCode may return null. In that case no result is sent, but the
                        // page still goes back. Code 1 and unlisted codes follow the same steps
                        // with 104 instead of 113.
                        val callback = CJPayCallBackCenter.getInstance().setResultCode(113)
                        if (callback != null) {
                            callback.notifyPayResult(CJPayCallBackCenter.getInstance().getPayResult()?.callBackInfo)
                        }
                        ctx.onBackPressed()
                    }
                    5 -> {
                        ctx.onBackPressed()
                    }
                    1 -> {
                        val callback = CJPayCallBackCenter.getInstance().setResultCode(104)
                        if (callback != null) {
                            callback.notifyPayResult(CJPayCallBackCenter.getInstance().getPayResult()?.callBackInfo)
                        }
                        ctx.onBackPressed()
                    }
                    2 -> {
                        ctx.onBackPressed()
                    }
                    4, 6 -> {
                        // the dialog stays on the current page
                    }
                    else -> {
                        val callback = CJPayCallBackCenter.getInstance().setResultCode(104)
                        if (callback != null) {
                            callback.notifyPayResult(CJPayCallBackCenter.getInstance().getPayResult()?.callBackInfo)
                        }
                        ctx.onBackPressed()
                    }
                }
            }
        }
    }

    interface OnErrorDialogBtnClick {
        fun onButtonClick()
    }
}
