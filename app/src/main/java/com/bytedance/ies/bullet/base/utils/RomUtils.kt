/*
 * Detects MIUI and Flyme system builds, each check computed once on first read and then cached by
 * its lazy.
 */
package com.bytedance.ies.bullet.base.utils

import android.os.Build

object RomUtils {
    private val miuiLazy = lazy {
        try {
            // The miui.os.Build class marks MIUI; when it is missing, the thrown exception yields
            // false.
            Class.forName("miui.os.Build") != null
        } catch (e: Exception) {
            false
        }
    }

    private val flymeLazy = lazy {
        val display = Build.DISPLAY
        val user = Build.USER
        // Flyme matches if DISPLAY contains Flyme or USER equals flyme, both compared
        // case-sensitively.
        when {
            !display.isNullOrEmpty() && display.contains("Flyme") -> true
            !user.isNullOrEmpty() && user == "flyme" -> true
            else -> false
        }
    }

    @JvmStatic
    val isMiui: Boolean
        get() = miuiLazy.value

    @JvmStatic
    val isFlyme: Boolean
        get() = flymeLazy.value
}
