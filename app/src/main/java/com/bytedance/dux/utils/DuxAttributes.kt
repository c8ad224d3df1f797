/*
 * Reads theme attributes and falls back to a dimension resource when the attribute is missing or
 * is not a dimension.
 */
package com.bytedance.dux.utils

import android.content.Context
import android.util.TypedValue

object DuxAttributes {
    fun resolveAttribute2(context: Context, attrId: Int): TypedValue? {
        val typedValue = TypedValue()
        return if (context.theme.resolveAttribute(attrId, typedValue, true)) {
            typedValue
        } else null
    }
    fun resolveDimensionPixelSize(context: Context, attrId: Int, dimenId: Int): Int {
        val typedValue = resolveAttribute2(context, attrId)
        // The dimension is converted to pixels with display metrics and then truncated by toInt,
        // not rounded.
        return if (typedValue != null && typedValue.type == TypedValue.TYPE_DIMENSION) {
            typedValue.getDimension(context.resources.displayMetrics)
        } else {
            context.resources.getDimension(dimenId)
        }.toInt()
    }
}
