package com.mimenix.gallery.ui.editframe

/**
 * Zero deltas still reach translate; no filtering is done here.
 */
internal fun applyGestureDelta(controller: VideoController, deltas: Triple<Float, Float, Float>) {
    // Only the second and third components are passed on.
    val (_, dx, dy) = deltas
    controller.translate(dx, dy)
}
