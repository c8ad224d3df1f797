/*
 * Selector that returns an image's imageId typed as Any. It is the same identity that the remove
 * action matches on.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileProductImage

private object ProfileProductEditorImageIdSelector : (ProfileProductImage) -> Any {
    override fun invoke(image: ProfileProductImage): Any = image.imageId
}
