/*
 * Wraps a crop activity so that invoking this function opens image selection.
 */
package com.bytedance.dreamina.account

internal class AvatarCropInitViewAction(
    private val activity: AvatarCropActivity
) : () -> Unit {
    override operator fun invoke() {
        activity.chooseImg()
    }
}
