/*
 * A seek callback that ignores the position it receives and calls the controller's r().
 */
package com.mimenix.gallery.ui.editframe

internal class InitVideoControllerSeekLambda(private val controller: VideoController) : (Long) -> Unit {
    override fun invoke(it: Long) {
        controller.r()
    }
}
