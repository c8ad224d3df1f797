/*
 * Visibility shortcuts for View; every alias delegates to hide or show, so these helpers only
 * switch between VISIBLE and GONE.
 */
package com.bytedance.dreamina.utils.ext

import android.view.View

inline fun View.hide() {
    visibility = View.GONE
}

inline fun View.show() {
    visibility = View.VISIBLE
}

fun View.setVisible(isVisible: Boolean) {
    // Passing false uses GONE rather than INVISIBLE, so the view also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

inline fun View.gone() = hide()

inline fun View.visible() = show()

fun View.visibleOrGone(isVisible: Boolean) = setVisible(isVisible)

fun hideView(view: View) = view.hide()

fun showView(view: View) = view.show()
