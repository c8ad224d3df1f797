/*
 * Builds a non-clickable view, hidden from accessibility services, whose background is a
 * top-to-bottom gradient from transparent to black, for darkening content beneath it.
 */
@file:JvmName("AssetAIGeneratePageScrollViewKt")

package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

fun createScrimView(context: Context): View {
    return context.let { View(it) }.apply {
        isClickable = false
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        background = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.TRANSPARENT, Color.BLACK)
        )
    }
}
