/*
 * Tells whether PowerManager reports the device as interactive, casting the power service
 * directly.
 */
package com.mimenix.core.utils

import android.content.Context
import android.os.PowerManager

object ScreenListener {

    fun isScreenOn(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isInteractive
    }
}
