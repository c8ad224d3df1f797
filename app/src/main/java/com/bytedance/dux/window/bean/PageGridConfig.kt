/*
 * Holds an immutable grid description of a column count plus a gutter and a margin already
 * converted to pixels, and hands out one shared default built from the system display metrics.
 * Equality, hashing and the text form all cover the same three fields, so two configs with equal
 * numbers compare equal.
 */
package com.bytedance.dux.window.bean

import android.content.res.Resources
import android.util.TypedValue
import kotlin.math.roundToInt

@Deprecated("")
class PageGridConfig(
    val columnNum: Int,
    val gutterInPx: Int,
    val marginInPx: Int
) {
    companion object {

        /**
         * Built once, when the companion is first loaded, using the system display density rather
         * than any activity's; at density 2.0 the 11 dp gutter and 12 dp margin become 22 px and
         * 24 px.
         */
        private val DEFAULT =
            PageGridConfig(
                12,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, Resources.getSystem().displayMetrics)
                    .roundToInt(),
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, Resources.getSystem().displayMetrics)
                    .roundToInt()
        )


        fun defaultConfig(): PageGridConfig {
            return DEFAULT
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageGridConfig) return false

        if (columnNum != other.columnNum) return false
        if (gutterInPx != other.gutterInPx) return false
        if (marginInPx != other.marginInPx) return false

        return true
    }


    override fun hashCode(): Int {
        var result = columnNum
        result = 31 * result + gutterInPx
        result = 31 * result + marginInPx
        return result
    }

    override fun toString(): String {
        return "PageGridConfig(columnNum=$columnNum, gutterInPx=$gutterInPx, marginInPx=$marginInPx)"
    }


}
