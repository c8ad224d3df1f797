/*
 * Base for tip events: adds a mutable on-screen position, defaulting to top center.
 */
package com.ss.android.layerplayer.event

open class AbsTipEvent(
    private val toastType: Enum<*>
) : LayerEvent(toastType) {

    var toastPosition: TipPosition = TipPosition.TOP_CENTER

    enum class TipPosition {
        TOP_CENTER, LEFT_BOTTOM
    }
}
