/*
 * Shows a short dark, rounded text toast over a FragmentActivity through SimpleTextToastDialog.
 * showToast sends a fixed string resource, while onToastEvent forwards an event's message only
 * when its identity equals the current MaterialLibraryScope cache key. Both paths go through show,
 * which skips finishing or destroyed activities, styles the view once it is created, binds the
 * dialog to the activity before showing it and adds a window flag afterwards.
 */
package com.bytedance.dreamina.albumimpl.library

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.albumimpl.R
import com.bytedance.dreamina.ui.toast.SimpleTextToastDialog
import com.mimenix.core.utils.getString
import com.mimenix.ui.util.DisplayUtils
import com.mimenix.ui.widget.RoundFrameLayout

object LibraryToast {

    fun showToast(activity: FragmentActivity) {
        val string: String = getString(2130905510)
        show(activity, string)
    }

    private fun show(activity: FragmentActivity, message: String) {
        // The dialog attaches to this activity's window, so nothing is shown once the activity is
        // going away.
        if (activity.isFinishing || activity.isDestroyed) return

        val builder = SimpleTextToastDialog.Builder()
        builder.setText(message)
        builder.textSize = 14.0f
        builder.setDuration(1500)
        // The cast and the lookup are both null-checked, so a view of another type or without the
        // text id is left unstyled.
        builder.onViewCreated = { view: View ->
            val roundFrameLayout: RoundFrameLayout? = view as? RoundFrameLayout
            if (roundFrameLayout != null) {
                roundFrameLayout.setBackgroundColor(Color.rgb(51, 51, 51))
                roundFrameLayout.setCorners(DisplayUtils.dp2px(12))
            }
            val textView: TextView? = view.findViewById(R.id.toast_text)
            if (textView != null) {
                val fragmentActivity: FragmentActivity = activity
                // Leaves 32dp on each side of the screen; e.g. 1080px wide at 3x density gives
                // 1080 - 192 = 888px, and the floor of 1 keeps the width positive on very narrow
                // screens.
                textView.setMaxWidth((fragmentActivity.resources.displayMetrics.widthPixels - DisplayUtils.dp2px(64)).coerceAtLeast(1))
                textView.setTypeface(Typeface.create("sans-serif-medium", 0))
                textView.setPadding(DisplayUtils.dp2px(16), DisplayUtils.dp2px(16), DisplayUtils.dp2px(16), DisplayUtils.dp2px(16))
            }
        }
        val dialog = SimpleTextToastDialog(builder, activity)
        dialog.bindLifecycle(activity)
        dialog.show()
        // The window is read only after show and may be null, in which case no flag is added.
        val window: Window? = dialog.window
        if (window != null) {
            window.addFlags(16)
        }
    }

    fun onToastEvent(activity: FragmentActivity, event: LibraryToastEvent) {
        // Any event raised under a different cache key is dropped without showing anything.
        if (event.identity != MaterialLibraryScope.buildCacheKey()) {
            return
        }
        show(activity, event.message)
    }
}
