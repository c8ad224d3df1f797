/*
 * Shows the payment-complete view of the counter and turns each trade-query outcome into a result
 * code for CJPayCallBackCenter, then closes the host Activity through onBackPressed. Query
 * callbacks either restart queryLiveHeart or, once it reports finished, finish with 101; failure
 * finishes with 102 and timeout with 103. finishWithCode hides the dialog root and stops polling.
 * For wx payments whose confirm response has trade type MWEB, it shows a confirm dialog instead of
 * leaving. That dialog must first be built through onShowConfirm, otherwise showDialog returns
 * without showing anything.
 */
package com.android.ttcjpaysdk.integrated.counter.wrapper

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import com.android.ttcjpaysdk.base.CJPayCallBackCenter
import com.android.ttcjpaysdk.base.ui.dialog.CJPayCommonDialog
import com.android.ttcjpaysdk.base.ui.dialog.CJPayDialogUtils
import com.android.ttcjpaysdk.base.utils.CJPayBasicUtils
import com.android.ttcjpaysdk.integrated.counter.R
import com.android.ttcjpaysdk.integrated.counter.beans.ShareData
import com.android.ttcjpaysdk.integrated.counter.utils.CJPayCommonParamsBuildUtils

class CompleteDialogNormalWrapper(contentView: View, private val layoutResId: Int) : BaseCompleteWrapper(contentView, layoutResId) {

    /**
     * Built once by initConfirmDialog and reused afterwards; it stays null until onShowConfirm
     * runs.
     */
    var confirmDialog: CJPayCommonDialog? = null
    private val completeRootView: LinearLayout = contentView.findViewById(R.id.cj_pay_payment_complete_root_view)
    val completeDialogRootView: LinearLayout = contentView.findViewById(R.id.cj_pay_counter_complete_dialog_root_view)
    /**
     * Records the code passed to showDialog and defaults to 101.
     */
    private var pendingCode: Int = 101

    /**
     * A finished query ends the flow with 101. Otherwise polling restarts, and the ?. call skips
     * it when there is no heart.
     */
    override fun checkTradeStatus() {
        val heart = queryLiveHeart
        if (heart != null && heart.isQueryFinished()) {
            finishWithCode(101)
        } else {
            queryLiveHeart?.startQuery()
        }
    }

    override fun finishWithBack() {
        // setResultCode may return null, in which case no result params are attached.
        val beginToReleaseResult = CJPayCallBackCenter.getInstance().setResultCode(0)
        beginToReleaseResult?.setPayResult(CJPayCommonParamsBuildUtils.buildResultParams(resultInfo))
        queryConnectingListener?.onQueryConnecting(false)
        val heart = queryLiveHeart
        // Query type 1 closes after a 200 ms delay and rechecks that the Activity is not
        // finishing. Any other type, or no heart at all, closes immediately.
        if (heart == null || heart.getQueryType() != 1) {
            if (context != null) {
                (context as Activity?)!!.onBackPressed()
            }
        } else {
            completeRootView.postDelayed({
                if (context != null && !(context as Activity?)!!.isFinishing) {
                    (context as Activity?)!!.onBackPressed()
                    return@postDelayed
                }
            }, 200)
        }
        // Runs after the delayed close is only scheduled, so the posted close still fires after
        // polling stops.
        queryLiveHeart?.stopQuery()
    }

    /**
     * Handles errors the same way as checkTradeStatus; errorCode itself is not used.
     */
    override fun onError(errorCode: String) {
        val heart = queryLiveHeart
        if (heart != null && heart.isQueryFinished()) {
            finishWithCode(101)
        } else {
            queryLiveHeart?.startQuery()
        }
    }

    override fun onStart() {}

    override fun onResume() {}

    override fun onPause() {}

    override fun onStop() {}

    /**
     * With bottom gravity, y is an offset up from the bottom edge. For example, windowHeight 1080
     * and 107 dp at 3x density (321 px) give y = (1080 - 321) / 2 = 379.
     */
    private fun setWindowBottom(windowHeight: Int, window: Window) {
        val layoutParams = window.attributes
        layoutParams.x = 0
        layoutParams.y = (windowHeight - CJPayBasicUtils.dipToPx(context, 107.0f)) / 2
        window.attributes = layoutParams
        window.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
    }

    private fun setDialogWindowCenter(window: Window) {
        val layoutParams = window.attributes
        layoutParams.x = 0
        layoutParams.y = 0
        window.attributes = layoutParams
        window.setGravity(Gravity.CENTER)
    }

    override fun onPayFailed() {
        finishWithCode(102)
    }

    override fun onPayTimeout() {
        finishWithCode(103)
    }

    /**
     * Hides the root and stops polling before the dialog can appear, so no further query result
     * can finish the flow while the user decides.
     */
    private fun finishWithCode(code: Int) {
        completeDialogRootView.visibility = View.GONE
        queryLiveHeart?.stopQuery()
        if ( context != null) {
            // WeChat H5 (MWEB) payments ask the user to confirm instead of leaving directly
            val shouldShowDialog = if ( tradeQueryBean?.data?.trade_info?.ptcode == "wx" && ShareData.tradeConfirmResponseBean?.data?.pay_params?.trade_type == "MWEB" ) {
                true
            } else {
                false
            }
            if (shouldShowDialog) {
                showDialog(code)
                return
            }
        }
        // On the non-dialog path, the connecting state is cleared before the code is set and the
        // Activity closes.
        queryConnectingListener?.onQueryConnecting(false)
        val beginToReleaseResult = CJPayCallBackCenter.getInstance().setResultCode(code)
        beginToReleaseResult?.setPayResult(CJPayCommonParamsBuildUtils.buildResultParams(resultInfo))
        if (context != null) {
            (context as Activity).onBackPressed()
        }
    }

    /**
     * When a password keyboard may be open, showing the root is posted to completeRootView's
     * queue. Without a password, the keyboard is hidden first and the root is shown at once.
     */
    override fun showRootView(hasPassword: Boolean) {
        if ( context != null) {
            if (hasPassword) {
                completeRootView.post{
                    completeDialogRootView.visibility = View.VISIBLE
                }
            } else {
                CJPayBasicUtils.hideSoftKeyboard(context as Activity)
                completeDialogRootView.visibility = View.VISIBLE
            }
        }
    }

    override fun release() {
        // Dismisses the dialog before base cleanup so it is not left attached to the window.
        confirmDialog?.dismiss()
        super.release()
    }

    override fun onCancelPay() {
        finishWithCode(101)
    }

    override fun onShowConfirm() {
        initConfirmDialog()
    }

    /**
     * Does nothing when there is no context, and builds the dialog only on the first call.
     */
    private fun initConfirmDialog() {
        if( context == null) return
        if (confirmDialog == null) {
            val customBuilder = CJPayDialogUtils.createDialogBuilder((context as Activity))
            val confirmDialogBuilder = customBuilder.setTitleText(context!!.resources.getString(R.string.cj_pay_pay_confirm))
                .setMiddleText(context!!.resources.getString(R.string.cj_pay_confirm_dialog_text))
                .setPositiveText(context!!.resources.getString(R.string.cj_pay_click_pay_back))
                .setMiddleClickListener(View.OnClickListener {
                    confirmDialog?.dismiss()
                    // The middle button records 104 and hands control to actionListener.onContinue
                    // without closing the Activity.
                    val beginToReleaseResult = CJPayCallBackCenter.getInstance().setResultCode(104)
                    beginToReleaseResult?.setPayResult(CJPayCommonParamsBuildUtils.buildResultParams(resultInfo))
                    actionListener?.onContinue()
                })
                .setPositiveClickListener(View.OnClickListener {
                    confirmDialog?.dismiss()
                    // The positive button records 101 and then leaves through onBackPressed.
                    val beginToReleaseResult = CJPayCallBackCenter.getInstance().setResultCode(101)
                    beginToReleaseResult?.setPayResult(CJPayCommonParamsBuildUtils.buildResultParams(resultInfo))
                    (context as Activity).onBackPressed()
                })
                .setWidth(270)
                .setExtraOffset(ViewGroup.LayoutParams.WRAP_CONTENT)

            adjustDialogWindow(null)
            confirmDialog = CJPayDialogUtils.buildDialog(confirmDialogBuilder)
            // Touching outside cannot dismiss the dialog. The key listener consumes the first back
            // key event (repeatCount 0), while repeats and other keys fall through.
            confirmDialog?.setCanceledOnTouchOutside(false)
            confirmDialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0) {
                        return true
                    }
                    return false
                }
            })
        }
    }

    /**
     * Height comes from getWindowHeight when it is positive, otherwise from the smaller screen
     * side; for example, a 1080x2340 screen gives 1080. In landscape, judged from newConfig or the
     * context, the dialog sits at the bottom; otherwise it is centered.
     */
    private fun adjustDialogWindow(newConfig: Configuration?) {
        if (confirmDialog != null && context != null) {
            val window = confirmDialog!!.window!!
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                (context as Activity).window.navigationBarColor = Color.TRANSPARENT
            }
            val windowHeight = if (CJPayBasicUtils.getWindowHeight(context) > 0) {
                CJPayBasicUtils.getWindowHeight(context)
            } else if (CJPayBasicUtils.getScreenWidth(context) <= CJPayBasicUtils.getScreenHeight(context)) {
                CJPayBasicUtils.getScreenWidth(context)
            } else {
                CJPayBasicUtils.getScreenHeight(context)
            }
            if (CJPayCommonParamsBuildUtils.isLandscape(newConfig, context)) {
                setWindowBottom(windowHeight, window)
            } else {
                setDialogWindowCenter(window)
            }
        }
    }

    /**
     * Shows the dialog only if it is not already showing and the Activity is not finishing, so
     * repeated finishWithCode calls do not stack dialogs.
     */
    private fun showDialog(code: Int) {
        if ( context == null || confirmDialog == null) return
        pendingCode = code
        if (!confirmDialog!!.isShowing && !(context as Activity).isFinishing) {
            confirmDialog?.show()
        }
    }

}
