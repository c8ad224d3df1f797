/*
 * Given a dialog's root view, horizontally centers the text of its message TextView.
 */
package com.ralmedor.edit.digitalman.ui

import android.view.Gravity
import android.view.View
import android.widget.TextView

// Centers the dialog message text horizontally.
internal object DigitalHumanPanelShowConfirmToneModifyDialogGravity : Function1<View, Unit> {
    override fun invoke(view: View) {
        // The lookup searches the given view and all its descendants.
        view.findViewById<TextView>(R.id.message).gravity = Gravity.CENTER_HORIZONTAL
    }
}
