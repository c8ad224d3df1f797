package com.bytedance.dreamina.ui.popupwindow

import android.view.View

/**
 * Supplies the dim fade-in duration in milliseconds, read from an integer resource each time it is
 * invoked.
 */
internal class DreaminaPopupWindowDimAnimDuration(private val view: View) : () -> Long {
    override fun invoke(): Long {
        return view.resources.getInteger(R.integer.activity_dim_amount_fade_in_duration).toLong()
    }
}
