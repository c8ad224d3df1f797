/*
 * Defines shared colors: a light gray background and plain white.
 */
package com.bytedance.pippit.assettabimpl.character.library.ui

import android.graphics.Color

val BACKGROUND_COLOR: Int = Color.rgb(0xF7, 0xF7, 0xF7)

val WHITE_COLOR: Int = Color.WHITE
