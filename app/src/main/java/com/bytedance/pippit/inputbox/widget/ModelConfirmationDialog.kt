/*
 * Builds and shows a two-button confirmation dialog from the event's popup. It reports when the
 * dialog is displayed and records one outcome. The chosen button key, or null, goes to onResult.
 * Both buttons and dismissal go through the local report function, which shares a flag so only the
 * first of them takes effect.
 */
package com.bytedance.pippit.inputbox.widget

import android.view.Gravity
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.bytedance.dreamina.ui.dialog.DreaminaDialog
import com.bytedance.dreamina.ui.dialog.withOnViewCreated
import com.bytedance.pippit.inputbox.report.InputBoxNotificationPopupReporter
import kotlin.jvm.internal.Ref
import org.json.JSONObject

fun showModelConfirmationDialog(
    context: ComponentActivity,
    event: InputBoxEvent.ShowModelConfirmation,
    onResult: (String?) -> Unit
): DreaminaDialog? {
    val popup = event.popup
    // A primary and a secondary button are both needed; if either is missing, onResult gets null
    // and no dialog is built.
    val primaryButton = popup.buttons.firstOrNull { it.style == "primary" } ?: run {
        onResult(null)
        return null
    }
    val secondaryButton = popup.buttons.firstOrNull { it.style == "secondary" } ?: run {
        onResult(null)
        return null
    }

    val handled = Ref.BooleanRef()
    fun report(buttonKey: String?) {
        // A button click can be followed by the dismiss action, and the flag keeps the reporter
        // and onResult to one call.
        if (handled.element) return
        handled.element = true
        // A key that matches no button, including null, maps to close; for example, a dismiss
        // reports close with an empty button_key.
        val action = popup.buttons.find { it.key == buttonKey }?.action.let { action ->
            when (action) {
                "confirm" -> "confirm"
                "cancel" -> "cancel"
                else -> "close"
            }
        }
        InputBoxNotificationPopupReporter(action, popup.key)
            .report(JSONObject()
                .put("popup_key", popup.key)
                .put("button_key", buttonKey ?: "")
                .put("model_key", event.modelKey))
        onResult(buttonKey)
    }

    val dialog = DreaminaDialog.Builder()
        .setTitleText(popup.title)
        .setMessageText(popup.content)
        .setPositiveButton(primaryButton.text) {
            report(primaryButton.key)
            true
        }
        .setNegativeButton(secondaryButton.text) {
            report(secondaryButton.key)
            true
        }
        .withOnViewCreated { dialogView ->
            // left-align the dialog's text view
            dialogView.findViewById<TextView>(2131952438)?.gravity = Gravity.START
        }
        .setOnDismissAction { report(null) }
        .showIn(context)

    dialog.show()
    if (dialog.isShowing) {
        InputBoxNotificationPopupReporter("show", popup.key)
            .report(JSONObject()
                .put("popup_key", popup.key)
                .put("model_key", event.modelKey))
    } else {
        // When the dialog is not showing, the result is settled at once as a close with a null
        // key.
        report(null)
    }
    return dialog
}
