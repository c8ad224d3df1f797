/*
 * Maps a Boolean to MATCH_PARENT when true and to WRAP_CONTENT when false.
 */
@file:JvmName("RichInputMeasureContainerKt")

package com.bytedance.pippit.inputbox.richtext

import android.view.ViewGroup

fun Boolean.toLayoutSize(): Int {
    return if (this) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
}
