/*
 * Saves a product with the given images attached as currentProduct, filling in a blank cover
 * first.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.data.ProfileProductImage

class SaveCoverReducer(
    private val product: ProfileProduct,
    private val images: List<ProfileProductImage>,
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        // A blank or whitespace cover with images [a, b] becomes a's imageUrl; with no images, the
        // cover is an empty string.
        val cover = product.cover.ifBlank { images.firstOrNull()?.imageUrl.orEmpty() }
        return state.copy(currentProduct = product.copy(images = images, cover = cover))
    }
}
