/*
 * Reports from the context's configuration whether a hardware keyboard is present: it must not be
 * hidden and must be 12-key or QWERTY.
 */
package com.bytedance.dreamina.ui.newKeyboard

import android.content.Context
import android.content.res.Configuration

object HardKeyboardUtils {

    @JvmStatic
    fun isHardKeyboardConnected(context: Context?): Boolean {
        // A null context counts as no hardware keyboard.
        if (context == null) {
            return false
        }
        val config = context.resources.configuration
        return config?.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO && (config.keyboard == Configuration.KEYBOARD_12KEY || config.keyboard == Configuration.KEYBOARD_QWERTY)
    }
}
