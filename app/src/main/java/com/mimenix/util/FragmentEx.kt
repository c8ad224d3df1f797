/*
 * Reapplies the window flags, system UI visibility and status bar color saved in a
 * DialogFragment's arguments to its dialog window, and can also dim the background. It does
 * nothing unless "window_flags" is present and both the dialog and its window exist.
 */
package com.mimenix.util

import android.view.WindowManager
import androidx.fragment.app.DialogFragment

fun applyWindowArguments(
        fragment: DialogFragment,
        dimBackground: Boolean,
        dimAmount: Float
) {
    val arguments = fragment.arguments ?: return
    if (!arguments.containsKey("window_flags")) {
        return
    }

    val dialog = fragment.dialog ?: return
    val window = dialog.window ?: return
    var params = window.attributes
    var flags = arguments.getInt("window_flags")
    if (dimBackground) {
        // The dim flag is ORed into the saved flags rather than replacing them.
        flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        params.dimAmount = dimAmount
    }
    params.flags = flags
    window.attributes = params
    // A missing key reads as 0 from Bundle.getInt.
    window.decorView.systemUiVisibility = arguments.getInt("sys_ui_visibility")
    window.statusBarColor = arguments.getInt("status_bar_color")
}
