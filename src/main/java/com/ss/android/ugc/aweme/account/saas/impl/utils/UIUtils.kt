/*
 * Builds and shows a bottom info panel from DialogParams on the activity returned by
 * ActivityStack.d(). showBottomDialog first rewraps each button's click listener so the panel
 * dismisses before the caller's listener runs. It then assembles the panel from a close-button
 * header and an info view holding the title, the message and the button view from
 * getButtonActionView, plus hooks for outside taps, showing and back presses. The panel is shown
 * only when the activity converts to a FragmentActivity; otherwise it is returned unshown.
 */
package com.ss.android.ugc.aweme.account.saas.impl.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.DialogFragment
import com.bytedance.dux.infopanel.DuxInfoPanelView
import com.bytedance.dux.infopanel.action.DuxInfoPanelDoubleBtnActionView
import com.bytedance.dux.infopanel.action.DuxInfoPanelSingleBtnActionView
import com.bytedance.dux.infopanel.action.IDuxInfoPanelActionView
import com.bytedance.dux.panel.DuxBasicPanel
import com.bytedance.dux.panel.header.BasicPanelDefaultHeader
import com.bytedance.sdk.account.utils.ActivityStack
import com.ss.android.ugc.aweme.account.saas.api.base.bean.BtnStyle
import com.ss.android.ugc.aweme.account.saas.api.base.bean.CloseType
import com.ss.android.ugc.aweme.account.saas.api.base.bean.DialogParams
import com.ss.android.ugc.aweme.utils.tryAsFragmentActivity

object UIUtils {
    /**
     * Only a missing leftButton selects single-button mode; rightButton may still be null there.
     */
    private fun isSingleButton(dialogParams: DialogParams) = dialogParams.leftButton == null

    fun showBottomDialog(params: DialogParams): DialogFragment? {
        // Without an activity, nothing is built and null is returned.
        val activity = ActivityStack.d() ?: return null

        // Declared before the lambdas so they capture it; it stays null until the builder
        // finishes, so any earlier callback dismisses nothing.
        var dialog: DuxBasicPanel? = null

        // Wrap the button listeners so the panel is dismissed before the original listener runs
        val leftOnClick = params.leftButton?.onClickListener
        // The originals are read before reassignment; reading them afterwards would make each
        // wrapper call itself forever. Note that params is mutated in place.
        val rightOnClick = params.rightButton?.onClickListener
        params.leftButton?.onClickListener = View.OnClickListener {
            dialog?.dismiss()
            leftOnClick?.onClick(it)
        }
        params.rightButton?.onClickListener = View.OnClickListener {
            dialog?.dismiss()
            rightOnClick?.onClick(it)
        }

        dialog = DuxBasicPanel.Builder()
            .c(true)
            .b(false)
            .a(true)
            .a(
                BasicPanelDefaultHeader(
                    activity,
                    View.OnClickListener {
                        // Each close path reports its own CloseType: CLOSE_BTN here, OUTSIDE and
                        // BACK below.
                        dialog?.dismiss()
                        params.onDialogCloseListener?.invoke(CloseType.CLOSE_BTN)
                    },
                    null,
                    false
                )
            )
            .a(true, null)
            .a(
                DuxInfoPanelView(activity).apply {
                    a(getButtonActionView(activity, params))
                    title = params.title ?: ""
                    desc = params.message ?: ""
                }
            )
            .a(View.OnClickListener {
                dialog?.dismiss()
                params.onDialogCloseListener?.invoke(CloseType.OUTSIDE)
            })
            .a(DialogInterface.OnShowListener {
                params.onShowListener?.invoke()
            })
            .a {
                params.onDialogCloseListener?.invoke(CloseType.BACK)
                false
            }
            .b()

        // If no FragmentActivity is available, the built panel is returned without being shown.
        val fragmentActivity = activity.tryAsFragmentActivity() ?: return dialog
        dialog.show(fragmentActivity.supportFragmentManager, "account_saas_bottom_dialog")

        return dialog
    }

    private fun getButtonActionView(
        context: Context,
        dialogParams: DialogParams
    ): IDuxInfoPanelActionView {
        if (isSingleButton(dialogParams)) {
            // For example, a PRIMARY rightButton gives the PRIMARY single style, while any other
            // style or a null rightButton gives SECONDARY.
            val style =
                if (dialogParams.rightButton?.style == BtnStyle.PRIMARY)
                    DuxInfoPanelSingleBtnActionView.Style.PRIMARY
                else
                    DuxInfoPanelSingleBtnActionView.Style.SECONDARY

            return DuxInfoPanelSingleBtnActionView(context, style).apply {
                // The fixed fallback label is used when rightButton or its text is null.
                btnText = dialogParams.rightButton?.text ?: "我知道了"
                setBtnOnClickListener {
                    // The listener is read at click time, so it is the dismissing wrapper
                    // installed by showBottomDialog.
                    dialogParams.rightButton?.onClickListener?.onClick(it)
                }
            }
        } else {
            // Only the right button's style is checked: PRIMARY gives PRIMARY_SECONDARY, and
            // anything else gives ONLY_SECONDARY.
            val style =
                if (dialogParams.rightButton?.style == BtnStyle.PRIMARY)
                    DuxInfoPanelDoubleBtnActionView.Style.PRIMARY_SECONDARY
                else
                    DuxInfoPanelDoubleBtnActionView.Style.ONLY_SECONDARY

            return DuxInfoPanelDoubleBtnActionView(context, style).apply {
                a(dialogParams.leftButton?.text ?: "", View.OnClickListener {
                    dialogParams.leftButton?.onClickListener?.onClick(it)
                })
                b(dialogParams.rightButton?.text ?: "", View.OnClickListener {
                    dialogParams.rightButton?.onClickListener?.onClick(it)
                })
            }
        }
    }
}
