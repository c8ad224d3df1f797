/*
 * Shows a full-screen, dimmed popup offering credits to a user. The popup is drawn in Compose from
 * a HomepageOldUserCreditsPopupModel that is carried through the fragment arguments: newInstance
 * flattens the model into a Bundle and readModelFromArguments rebuilds it. Every way of leaving
 * the popup (the CTA, the close button, or any other dismissal) reports one action to the parent
 * fragment manager under "homepage_old_user_credits_popup_result", and actionSent ensures only the
 * first one counts. onStart registers a token with GlobalDialogManager and onDismiss unregisters
 * it, with dialogRegistered pairing the two calls.
 */
package com.bytedance.pippit.homepageimpl.ui

import android.app.Dialog
import android.content.DialogInterface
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
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.bytedance.dreamina.ui.compose.throttledClickable

class HomepageOldUserCreditsPopupDialogFragment : DialogFragment() {

    /**
     * Set by the first sendResult call. After a CLAIM click, this stops the CLOSE that onDismiss
     * would otherwise send.
     */
    private var actionSent = false
    /**
     * True from the onStart registration until onDismiss unregisters, so onDismiss only
     * unregisters after a registration and not a second time.
     */
    private var dialogRegistered = false

    companion object {
        fun newInstance(model: HomepageOldUserCreditsPopupModel): HomepageOldUserCreditsPopupDialogFragment {
            return HomepageOldUserCreditsPopupDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt("grant_amount", model.grantAmount)
                    // The nullable ints are written only when non-null. This lets
                    // readModelFromArguments tell a missing value from a stored 0: a null
                    // receiveQuota leaves no key and comes back as null.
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
     * Non-null int fields whose key is missing read back as 0 through getInt's default, and
     * missing strings become empty. requireArguments throws if the fragment has no arguments, so
     * create it through newInstance.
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
        // The frameless translucent style, together with the window setup in onStart, leaves only
        // the Compose content visible over a dimmed screen.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        isCancelable = true
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists. The transparent background removes the
        // default frame. MATCH_PARENT lets the root Box centre the card across the whole screen.
        // FLAG_DIM_BEHIND with dimAmount 0.56 darkens whatever is behind the dialog.
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            val params = attributes
            params.dimAmount = 0.56f
            // The window applies the changed dimAmount only when the attributes are set back.
            attributes = params
        }
        // Runs on every onStart, so a dialog that is stopped and started again calls registerToken
        // again.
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
        // Resetting the flag makes a repeated onDismiss skip unregisterToken.
        if (dialogRegistered) {
            GlobalDialogManager.unregisterToken("homepage_old_user_credits_popup")
            dialogRegistered = false
        }
        // The result and unregister steps come before super, so they happen even though super
        // finishes the dismissal.
        super.onDismiss(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, rather
            // than when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RalmedorTheme {
                    // Rebuilt from the arguments each time this content recomposes. Because the
                    // arguments survive recreation, the popup shows the same values after a
                    // configuration change.
                    val model = readModelFromArguments()
                    OldUserCreditsPopupContent(
                        model = model,
                        onReceiveClick = {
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
        if (actionSent) return
        actionSent = true
        // The bundle holds the enum name, so a listener on the parent fragment manager receives
        // action "CLAIM" or "CLOSE" and can map it back with valueOf.
        parentFragmentManager.setFragmentResult(
            "homepage_old_user_credits_popup_result",
            Bundle().apply {
                putString("action", action.name)
            }
        )
    }
}

/**
 * The card is centred with a 28dp margin on each side and at most 326dp wide. On a 360dp-wide
 * screen it is 360 − 56 = 304dp wide. On a 411dp screen the 355dp available is capped to 326dp.
 */
@Composable
internal fun OldUserCreditsPopupContent(
    model: HomepageOldUserCreditsPopupModel,
    onReceiveClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 28.dp),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .widthIn(max = 326.dp),
            shape = RoundedCornerShape(28.dp),
            color = Color(0xFFFFFBF2),
            shadowElevation = 0.dp,
        ) {
            Box {
                // Drawn after the Column, so it sits on top of the card's top-end corner. A 15dp
                // radius on a 30dp box makes it a circle. Tapping it reports CLOSE through
                // onCloseClick.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(14.dp)
                        .size(30.dp)
                        .clip(RoundedCornerShape(15.dp))
                        .background(Color(0x14000000))
                        .throttledClickable(onClick = onCloseClick),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = "X",
                        color = Color(0x99000000),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge,
                        textAlign = TextAlign.Center,
                    )
                }
                // spacedBy puts 14dp between every pair of children. Title strings that are empty
                // still take a slot and its spacing.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 24.dp, vertical = 28.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // A 78dp badge filled with a horizontal gradient and a faint white outline,
                    // both using the same 24dp corner radius.
                    Box(
                        modifier = Modifier
                            .size(78.dp)
                            .clip(RoundedCornerShape(24.dp))
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFFFFE38E),
                                        Color(0xFFFFB14F),
                                    ),
                                ),
                            )
                            .border(1.dp, Color(0x33FFFFFF), RoundedCornerShape(24.dp)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "P",
                            color = Color(0xFF3B2100),
                            fontWeight = FontWeight.SemiBold,
                            style = MaterialTheme.typography.headlineSmall,
                        )
                    }
                    // Each text line is capped and ellipsized, at 1, 2 and 3 lines for the three
                    // texts. This keeps the card height bounded whatever strings the model
                    // carries.
                    Text(
                        text = model.pointsTitle,
                        color = Color(0xFF111111),
                        fontWeight = FontWeight.SemiBold,
                        style = MaterialTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Text(
                        text = model.secondTitle,
                        color = Color(0xE6000000),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyMedium,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    Text(
                        text = model.subtitle,
                        color = Color(0x99000000),
                        style = MaterialTheme.typography.bodySmall,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                    )
                    // With the 14dp spacing on both sides, the CTA sits 14 + 4 + 14 = 32dp below
                    // the subtitle.
                    Spacer(Modifier.height(4.dp))
                    // A 52dp full-width button that reports CLAIM through onReceiveClick.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp)
                            .clip(RoundedCornerShape(18.dp))
                            .background(Color(0xFF111111))
                            .throttledClickable(onClick = onReceiveClick),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = model.ctaTitle,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
    }
}
