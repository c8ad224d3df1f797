/*
 * Wraps the controller's time-range refresh as a no-argument function value.
 */
package com.mimenix.gallery.ui.editframe

internal class UpdateTimeRangeAction(
    private val controller: VideoController,
) : () -> Unit {
    override fun invoke() = controller.updateTimeRange()
}
