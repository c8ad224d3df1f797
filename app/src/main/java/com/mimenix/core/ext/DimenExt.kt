package com.mimenix.core.ext

import com.mimenix.ui.util.DisplayUtils

/** This many dp in pixels, at the system display density. */
val Int.dp: Int
    get() = DisplayUtils.dpToPx(this)
