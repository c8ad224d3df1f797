/*
 * Builds and shows a confirmation dialog before the input box switches models. The message names
 * both models when the event carries a non-blank name for each, and falls back to a generic text
 * otherwise. Only the positive button sends a ConfirmModelSwitch intent to the view model,
 * carrying the event's target model and binding override source model. The negative button sends
 * nothing.
 */
package com.bytedance.pippit.inputbox.widget

import android.view.Gravity
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withCancelable
import com.bytedance.dreamina.ui.dialog.withCanceledOnTouchOutside
import com.bytedance.dreamina.ui.dialog.withDimAmount
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.mimenix.core.utils.getFormattedString
import com.mimenix.core.utils.getString

internal fun showInputBoxModelSwitchDialog(
    hostActivity: ComponentActivity,
    event: InputBoxEvent.ShowModelSwitchConfirm,
    viewModel: InputBoxViewModel,
) {
    val fromModelName = event.fromModelName
    val toModelName = event.toModelName
    // Both names must be non-blank, so a single missing or blank name falls back to the generic
    // message and the format string never receives a null or empty argument.
    val messageText = if (!fromModelName.isNullOrBlank() && !toModelName.isNullOrBlank()) {
        R.string.dreamina_input_box_model_switch_confirm_message_with_models.getFormattedString(
            fromModelName,
            toModelName,
        )
    } else {
        R.string.dreamina_input_box_model_switch_confirm_message_generic.getString()
    }
    // Outside taps and cancel are both turned off below, which leaves the two buttons as the way
    // out of the dialog.
    DreaminaDialog.Builder()
        .withDimAmount(0.6f)
        .setTitleText(R.string.dreamina_input_box_model_switch_confirm_title.getString())
        .setMessageText(messageText)
        .setPositiveButton(R.string.dreamina_input_box_model_switch_confirm_primary.getString()) {
            // The intent reuses the event's own target and override source, so the confirmed
            // switch applies exactly what the event proposed.
            viewModel.handleIntent(
                InputBoxIntent.ConfirmModelSwitch(
                    model = event.targetModel,
                    bindingOverrideSourceModel = event.bindingOverrideSourceModel,
                ),
            )
            true
        }
        .setNegativeButton(R.string.dreamina_input_box_model_switch_confirm_secondary.getString()) { true }
        .withCanceledOnTouchOutside(false)
        .withCancelable(false)
        .withOnViewCreated { view ->
            view.findViewById<TextView>(R.id.tv_tips)?.apply {
                // The tips view is restyled after the view is created, and only if the layout
                // holds R.id.tv_tips, because the null-safe apply skips the block otherwise.
                textSize = 15f
                gravity = Gravity.CENTER
                requestLayout()
            }
        }
        .showIn(hostActivity)
        .show()
}
