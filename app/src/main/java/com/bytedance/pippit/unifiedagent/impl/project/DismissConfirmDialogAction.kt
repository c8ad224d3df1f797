/*
 * When invoked, asks the handler to dismiss the panel identified by the string "confirm_dialog".
 */
package com.bytedance.pippit.unifiedagent.impl.project

class DismissConfirmDialogAction internal constructor(
    private val onIntent: (CanvasProjectIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(CanvasProjectIntent.DismissPanel("confirm_dialog"))
    }
}
