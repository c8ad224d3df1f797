package com.bytedance.pippit.homepageimpl.ui

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.DialogFragment

import com.bytedance.dreamina.ui.theme.RalmedorTheme
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupAction
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupModel
import com.mimenix.ui.util.GlobalDialogManager

class HomepageOldUserCreditsPopupDialogFragment : DialogFragment() {

    private var actionSent = false
    private var dialogRegistered = false

    companion object {
        fun newInstance(model: HomepageOldUserCreditsPopupModel): HomepageOldUserCreditsPopupDialogFragment {
            return HomepageOldUserCreditsPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("grant_amount", model.grantAmount)
                    // Optional counts are stored only when non-null, so a missing key means null
                    // when read back.
                    model.receiveQuota?.let { putInt("receive_quota", it) }
                    model.afterDailyReceiveTotalCredits?.let { putInt("after_daily_total", it) }
                    putInt("daily_amount", model.dailyAmount)
                    putInt("total_amount", model.totalAmount)
                    putString("points_title", model.pointsTitle)
                    putString("second_title", model.secondTitle)
                    putString("subtitle", model.subtitle)
                    putString("cta_title", model.ctaTitle)
                }
            }
        }
    }

    /**
     * getInt returns 0 for a missing key, so the nullable counts check containsKey first. Missing
     * strings become empty.
     */
    fun readModelFromArguments(): HomepageOldUserCreditsPopupModel {
        val args = requireArguments()
        return HomepageOldUserCreditsPopupModel(
            grantAmount = args.getInt("grant_amount"),
            receiveQuota = if (args.containsKey("receive_quota")) args.getInt("receive_quota") else null,
            afterDailyReceiveTotalCredits = if (args.containsKey("after_daily_total")) args.getInt("after_daily_total") else null,
            dailyAmount = args.getInt("daily_amount"),
            totalAmount = args.getInt("total_amount"),
            pointsTitle = args.getString("points_title").orEmpty(),
            secondTitle = args.getString("second_title").orEmpty(),
            subtitle = args.getString("subtitle").orEmpty(),
            ctaTitle = args.getString("cta_title").orEmpty(),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A frameless translucent theme lets the Compose content draw the whole popup.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        isCancelable = true
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // The attributes are read, changed and assigned back so the window applies the new
            // dim; 0.56f darkens what is behind by 56%.
            val params = attributes
            params.dimAmount = 0.56f
            attributes = params
        }
        // Pairs with the unregister in onDismiss; the flag records that the token is held.
        GlobalDialogManager.registerToken("homepage_old_user_credits_popup")
        dialogRegistered = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dismissing without an explicit choice counts as closing the popup
        if (!actionSent) {
            sendResult(HomepageOldUserCreditsPopupAction.CLOSE)
        }
        // Skips unregistering when onStart never ran, and clears the flag so a repeated dismiss
        // does not unregister twice.
        if (dialogRegistered) {
            GlobalDialogManager.unregisterToken("homepage_old_user_credits_popup")
            dialogRegistered = false
        }
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition lives until the view tree's lifecycle is destroyed, not merely until
            // it is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    val model = readModelFromArguments()
                    // Each button reports its action before dismissing, so the onDismiss fallback
                    // sends nothing more. dismissAllowingStateLoss avoids failing after state is
                    // saved.
                    OldUserCreditsPopupContent(
                        model = model,
                        onClaimClick = {
                            sendResult(HomepageOldUserCreditsPopupAction.CLAIM)
                            dismissAllowingStateLoss()
                        },
                        onCloseClick = {
                            sendResult(HomepageOldUserCreditsPopupAction.CLOSE)
                            dismissAllowingStateLoss()
                        },
                    )
                }
            }
        }
    }

    // Only the first action is reported to the parent fragment manager
    fun sendResult(action: HomepageOldUserCreditsPopupAction) {
        // Later calls, including the CLOSE from onDismiss, are dropped.
        if (actionSent) return
        actionSent = true
        parentFragmentManager.setFragmentResult(
            "homepage_old_user_credits_popup_result",
            Bundle().apply {
                putString("action", action.name)
            }
        )
    }
}
