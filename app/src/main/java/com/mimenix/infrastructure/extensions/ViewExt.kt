/*
 * Shorthand for setting and checking View visibility.
 */
package com.mimenix.infrastructure.extensions

import android.view.View

inline fun View.gone() = setVisibility(View.GONE)
inline fun View.visible() = setVisibility(View.VISIBLE)
inline fun View.invisible() = setVisibility(View.INVISIBLE)
/**
 * INVISIBLE and GONE both count as not visible.
 */
inline fun View.isVisible() = (getVisibility() == View.VISIBLE)

/**
 * False maps to GONE, not INVISIBLE, so the view frees its layout space.
 */
inline fun View.setVisible(visible: Boolean) = setVisibility(
        if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
)

fun View.show() = setVisibility(View.VISIBLE)

fun View.hide() = setVisibility(View.GONE)

fun View.makeVisible() = visible()

fun View.makeGone() = gone()
