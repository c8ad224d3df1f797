/*
 * Gives views a pressed look: touch down lowers alpha, and up or cancel puts back the value saved
 * in the view's tag under R.id.click_alpha.
 */
package com.mimenix.ui

import android.view.MotionEvent
import android.view.View
import com.mimenix.ui.state.pressed.IViewAlpha

class ViewAlphaImpl : IViewAlpha {
    private fun dimView(view: View) {
        view.setTag(R.id.click_alpha, view.alpha)
        // Lowers by 0.25 but never below 0.1, so 1.0 becomes 0.75 while 0.3 becomes 0.1.
        view.alpha = Math.max(view.alpha - 0.25f, 0.1f)
    }

    private fun restoreAlpha(view: View) {
        // Falls back to fully opaque when no down event saved a value.
        view.alpha = (view.getTag(R.id.click_alpha) ?: 1f) as Float
    }

    override fun handleTouch(view: View, event: MotionEvent?, type: String) {
        if (type != "alpha") return
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> dimView(view)
            MotionEvent.ACTION_UP -> restoreAlpha(view)
            MotionEvent.ACTION_CANCEL -> restoreAlpha(view)
        }
    }
}
