/*
 * Reducer that sets the detail to the product with the given images attached and a cover chosen
 * from the product or those images.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.data.ProfileProductImage

class OpenDetailState internal constructor(
    private val product: ProfileProduct,
    private val images: List<ProfileProductImage>
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        // A blank cover falls back to the first image.
        val cover = product.cover?.takeIf(String::isNotBlank)
            ?: images.firstOrNull()?.imageUrl
            ?: ""
        // When the cover is null or blank and images is empty, the cover becomes an empty string
        // rather than null.
        return state.copy(detail = product.copy(cover = cover, images = images))
    }
}
