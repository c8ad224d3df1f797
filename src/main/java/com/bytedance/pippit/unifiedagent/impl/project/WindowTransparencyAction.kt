/*
 * Applies transparent setup to the window of the dialog hosting the view; does nothing when the
 * parent is not a dialog window provider.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal class WindowTransparencyAction(
    private val view: android.view.View
) : () -> Unit {
    override fun invoke() {
        (view.parent as? androidx.compose.ui.window.DialogWindowProvider)?.window?.let { window ->
            setupTransparentWindow(window)
        }
    }
}
