/*
 * Immutable UI state for a paged list of profile products, with the opened detail, an editing
 * draft, pending uploads and the product picker's selection and busy flags. Being a data class, it
 * is changed by copying with new field values.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.dreamina.albumapi.AlbumSelectedProduct
import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.data.ProfileProductLimits
import com.mimenix.ui.mvi.MviUiState

data class ProfileProductState(
    val items: List<ProfileProduct> = emptyList(),
    val loading: Boolean = false,
    val error: String? = null,
    val cursor: String? = null,
    val hasMore: Boolean = true,
    val limits: ProfileProductLimits? = null,
    val detail: ProfileProduct? = null,
    val draft: ProfileProductDraft? = null,
    val uploads: List<ProfileProductUpload> = emptyList(),
    val pickerMode: Boolean = false,
    val picking: Boolean = false,
    val selectedProducts: List<AlbumSelectedProduct> = emptyList(),
    val selecting: Boolean = false,
    val uploading: Boolean = false,
    val saving: Boolean = false,
) : MviUiState {
    /**
     * This is recomputed on each read. The linked set keeps the selection order and drops repeated
     * ids, so selecting products with ids a, b, a gives {a, b}.
     */
    val selectedProductIds: Set<String>
        get() = selectedProducts.mapTo(linkedSetOf()) { it.id }
}
