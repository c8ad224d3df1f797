/*
 * Holds one item's position and its visible, play and stop percentages, with a mutable active
 * flag; only toString exposes the values, and it omits active.
 */
package com.bytedance.metaautoplay.pinterface

class AutoItemStatus (
    private val position: Int,
    private val visiblePercent: Float,
    private val playPercent: Float,
    private val stopPercent: Float
) {

    private var active: Boolean = false

    override fun toString(): String {
        return "AutoItemStatus(position=$position, visiblePercent=$visiblePercent, playPercent=$playPercent, stopPercent=$stopPercent)"
    }

    fun setActive(active: Boolean) {
        this.active = active
    }
}
