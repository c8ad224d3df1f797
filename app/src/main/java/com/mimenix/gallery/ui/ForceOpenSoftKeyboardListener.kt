/*
 * Waits for a view to attach to a window, then focuses the search fragment's et_search field, asks
 * the InputMethodManager to show the soft keyboard for it and turns its cursor on.
 */
package com.mimenix.gallery.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.mimenix.gallery.R
import com.mimenix.theme.VegaEditText

class ForceOpenSoftKeyboardListener(
    private val view: View,
    private val fragment: SearchFragment
) : View.OnAttachStateChangeListener {
    override fun onViewDetachedFromWindow(attachedView: View?) {}

    override fun onViewAttachedToWindow(attachedView: View?) {
        // Unregistering first makes this run once per registration, even if the view attaches
        // again.
        view.removeOnAttachStateChangeListener(this)
        fragment.requireView().findViewById<VegaEditText>(R.id.et_search)
            .requestFocus()
        (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(
            fragment.requireView().findViewById<VegaEditText>(R.id.et_search), 0
        )
        fragment.requireView().findViewById<VegaEditText>(R.id.et_search)
            .isCursorVisible = true
    }
}
