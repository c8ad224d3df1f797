/*
 * A zero-argument action that opens the picture camera on the fragment.
 */
package com.bytedance.pippit.inputbox.widget

internal class OpenPictureCameraAction(
    private val receiver: InputBoxFragment
) : () -> Unit {
    override fun invoke() {
        receiver.openPictureCamera()
    }
}
