/*
 * Wraps the controller's pause call as a no-argument function value.
 */
package com.mimenix.gallery.ui.editframe

internal class PauseVideoAction(
    private val controller: VideoController,
) : () -> Unit {
    override fun invoke() = controller.pause()
}
