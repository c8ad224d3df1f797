package com.ralmedor.edit.digitalman.ui

// Confirm callback of the tone modify dialog: runs the given action and returns true.
internal class DigitalHumanPanelShowConfirmToneModifyDialogLambda(private val onConfirm: () -> Unit) : Function0<Boolean> {
    override fun invoke(): Boolean {
        // An exception from onConfirm propagates, and true is returned only when it completes
        // normally.
        onConfirm()
        return true
    }
}
