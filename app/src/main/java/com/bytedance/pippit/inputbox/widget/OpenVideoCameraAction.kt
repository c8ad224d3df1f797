/*
 * A callback that asks the held fragment to open the video camera.
 */
package com.bytedance.pippit.inputbox.widget

internal class OpenVideoCameraAction(
    private val receiver: InputBoxFragment
) : () -> Unit {
    override fun invoke() {
        receiver.openVideoCamera()
    }
}
