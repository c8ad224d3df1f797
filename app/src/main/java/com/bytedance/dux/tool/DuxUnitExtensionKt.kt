/*
 * Converts whole dp to pixels by the system density, adding 0.5 before truncating.
 */
@file:JvmName("DuxUnitExtensionKt")

package com.bytedance.dux.tool

import android.content.res.Resources

internal fun Int.dpToPx(): Int {
    return (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
