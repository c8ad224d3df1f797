/*
 * Long-press callback given raw X and Y coordinates; returns a Boolean.
 */
package com.ss.android.ugc.aweme.feed.listener

interface OnLongPressListener {
    fun onLongPress(rawX: Float, rawY: Float): Boolean
}
