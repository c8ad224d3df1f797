/*
 * Holds the state of one action button and binds it onto views. Resource text takes priority over
 * plain text, no text hides the view, and a tap runs closeCondition before cancelling the dialog.
 */
package com.bytedance.dreamina.ui.toast.core

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.TextView
import com.bytedance.dreamina.ui.utils.ViewUtils
import com.mimenix.infrastructure.extensions.gone
import com.mimenix.infrastructure.extensions.visible

interface OperationProvider {

    var text: CharSequence?
    var textRes: Int
    var textColor: Int?
    var background: Drawable?
    var closeCondition: (() -> Boolean)?

    fun bindOperation(tvOperation: TextView, dialog: Cancelable) {
        // A null background leaves the view's current background in place.
        background?.let { tvOperation.background = it }
        // Zero means no resource is set, so plain text is checked next.
        if (textRes != 0) {
            tvOperation.setText(textRes)
            tvOperation.visible()
        } else if (text != null) {
            tvOperation.text = text
            tvOperation.visible()
        } else {
            tvOperation.gone()
        }
        // The color is applied even when the view ends up hidden.
        textColor?.let { tvOperation.setTextColor(it) }
        // The dialog is closed only when a close condition is set and returns true
        ViewUtils.setOnDebouncedClickListener(tvOperation) {
            if (closeCondition?.invoke() == true) dialog.cancel2()
        }
    }

    /**
     * Follows the same rules as bindOperation, but visibility, background and the click go to the
     * enclosing root, while text and color still go to tvOperation.
     */
    fun bindOperationRoot(rootOperation: View, tvOperation: TextView, dialog: Cancelable) {
        background?.let { rootOperation.background = it }
        if (textRes != 0) {
            tvOperation.setText(textRes)
            rootOperation.visible()
        } else if (text != null) {
            tvOperation.text = text
            rootOperation.visible()
        } else {
            rootOperation.gone()
        }
        textColor?.let { tvOperation.setTextColor(it) }
        // The dialog is closed only when a close condition is set and returns true
        ViewUtils.setOnDebouncedClickListener(rootOperation) {
            if (closeCondition?.invoke() == true) dialog.cancel2()
        }
    }
}
