/*
 * Keys each image by its imageId, ignoring position, so keys follow the image.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileProductImage

private val profileProductImageIdMapper: (Int, ProfileProductImage) -> Any = { _, image -> image.imageId }
