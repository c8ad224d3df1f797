/*
 * Fires callback only for clicks more than debounceTime ms after the last accepted one; with 500,
 * clicks at 1000, 1400 and 1600 fire, skip, fire.
 */
package com.ss.android.ugc.aweme.utils

import android.view.View
import kotlin.math.abs

class DebounceClickListener(
    var debounceTime: Long = 500L,
    var callback: () -> Unit,
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        if (v == null) return
        val clickTime = System.currentTimeMillis()
        if (abs(clickTime - lastClickTime) > debounceTime) {
            lastClickTime = clickTime
            callback()
        }
    }
}
