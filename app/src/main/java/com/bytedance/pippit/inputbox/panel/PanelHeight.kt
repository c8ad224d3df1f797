/*
 * Gives a panel an optional height cap and an optional reserved strip at its top, plus named
 * presets.
 */
package com.bytedance.pippit.inputbox.panel

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class PanelHeight(

    val maxHeight: Dp? = null,

    /** 顶部保留区域高度 */
    val topReservedHeight: Dp? = null
) {
    companion object {
        /**
         * The only preset that reserves top space (44 dp), with no cap.
         */
        val compact = PanelHeight(maxHeight = null, topReservedHeight = 44.dp)

        private val compactDefault = compact

        /**
         * medium, tall and the private large hold the same 600 dp cap, so data-class equality
         * treats them as one.
         */
        val medium = PanelHeight(maxHeight = 600.dp, topReservedHeight = null)

        /**
         * wrapContent, auto, fill, unset and the private none are all null in both fields and
         * compare equal.
         */
        val wrapContent = PanelHeight(maxHeight = null, topReservedHeight = null)

        val tall = PanelHeight(maxHeight = 600.dp, topReservedHeight = null)

        private val large = PanelHeight(maxHeight = 600.dp, topReservedHeight = null)

        val short = PanelHeight(maxHeight = 260.dp, topReservedHeight = null)

        val taller = PanelHeight(maxHeight = 609.dp, topReservedHeight = null)

        val auto = PanelHeight(maxHeight = null, topReservedHeight = null)

        val extended = PanelHeight(maxHeight = 631.dp, topReservedHeight = null)

        val mid = PanelHeight(maxHeight = 400.dp, topReservedHeight = null)

        val fill = PanelHeight(maxHeight = null, topReservedHeight = null)

        /**
         * max and maxAlt are equal, both capped at 690 dp.
         */
        val max = PanelHeight(maxHeight = 690.dp, topReservedHeight = null)

        val maxAlt = PanelHeight(maxHeight = 690.dp, topReservedHeight = null)

        private val none = PanelHeight(maxHeight = null, topReservedHeight = null)

        val unset = PanelHeight(maxHeight = null, topReservedHeight = null)

        @get:JvmName("getLargePreset")
        val Large get() = large

        /**
         * The JvmName keeps this getter apart from taller's own getTaller on the JVM.
         */
        @get:JvmName("getTallerPreset")
        val Taller get() = taller
    }
}
