/*
 * Loads an existing product into a fresh draft for editing, and clears any error, pending uploads
 * and busy flags.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProduct

internal class ApplyProductDraftReducer(private val product: ProfileProduct) : (ProfileProductState) -> ProfileProductState {
    /**
     * Selling points are joined one per line, so ["Light", "Cheap"] becomes "Light", a newline,
     * then "Cheap"; the product's stored images go into existingAssets.
     */
    override fun invoke(state: ProfileProductState): ProfileProductState =
        state.copy(
            error = null,
            draft = ProfileProductDraft(
                productId = product.id,
                name = product.name,
                description = product.description,
                sellingPoints = product.sellingPoints.joinToString(separator = "\n"),
                existingAssets = product.images,
            ),
            uploads = emptyList(),
            uploading = false,
            saving = false,
        )
}
