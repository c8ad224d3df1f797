/*
 * Scrolls smoothly as its parent does, with RecyclerView auto-measure turned off.
 */
package com.mimenix.ui

class SmoothWithoutAutoMeasureLinearLayoutManager: SmoothLinearLayoutManager() {
    override fun isAutoMeasureEnabled(): Boolean {
        return false
    }
}
