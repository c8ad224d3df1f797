/*
 * Factory for BadgeDrawable with default white text and an 8dp dot.
 */
package com.mimenix.ui.reddot.numberreddot

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.mimenix.ui.R
import com.mimenix.ui.util.DisplayUtils

/**
 * The background color defaults to the color_system_red_12_dark resource; text size and ring width
 * keep BadgeDrawable's defaults.
 */
fun createBadge(
    context: Context,
    textColor: Int = Color.WHITE,
    backgroundColor: Int = ContextCompat.getColor(context, R.color.color_system_red_12_dark),
    dotSize: Int = DisplayUtils.dpToPxRounded(8)
) = BadgeDrawable(context, textColor, backgroundColor, dotSize)
