package com.bytedance.dux.tools

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Paints a drawable in one colour, as a tint does (used where DrawableCompat tinting is not taken).
 */
class SimpleColorFilter(color: Int) : PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
