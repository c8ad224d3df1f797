package com.mimenix.ui.util

import android.graphics.Rect

/** Sets an item decoration's offsets on each side. */
fun Rect.setRectOffsets(left: Int, top: Int, right: Int, bottom: Int) = set(left, top, right, bottom)
