/*
 * Lists canvas aspect ratios, each with a numeric code and the string used when reporting. The
 * companion builds a lookup from code to constant once, and fromValue reads from it.
 */
package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

enum class MaterialRatio(val value: Int, val reportString: String) {
    CanvasRatioOriginal(0, "origin"),
    CanvasRatioCustom(1, "custom"),
    CanvasRatio16To9(2, "16:9"),
    CanvasRatio9To16(3, "9:16"),
    CanvasRatio4To3(4, "4:3"),
    CanvasRatio3To4(5, "3:4"),
    CanvasRatio1To1(6, "1:1"),
    CanvasRatio2To1(7, "2:1"),
    CanvasRatio2_35To1(8, "2.35:1"),
    CanvasRatio1_85To1(9, "1.85:1"),
    CanvasRatio1_125To2_436(10, "1.125:2.436");

    companion object {
        @JvmField
        val map: Map<Int, MaterialRatio> = values().associateBy(MaterialRatio::value)

        /**
         * Returns null for codes outside 0–10; e.g. fromValue(4) gives CanvasRatio4To3, while
         * fromValue(11) gives null.
         */
        fun fromValue(value: Int): MaterialRatio? {
            val patch = PatchProxy.proxy(arrayOf(value), this, changeQuickRedirect, false, 1231)
            if (patch.isSupported) {
                return patch.result as MaterialRatio?
            }
            return map[value]
        }

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
