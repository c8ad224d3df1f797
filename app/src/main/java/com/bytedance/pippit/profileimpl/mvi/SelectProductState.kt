/*
 * Reducer that shows the given product as the detail and ends the editing session: it clears the
 * draft, uploads and error, and switches off loading, picking and selecting.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileimpl.data.ProfileProduct

class SelectProductState internal constructor(
    private val product: ProfileProduct
) : (ProfileProductState) -> ProfileProductState {
    override fun invoke(state: ProfileProductState): ProfileProductState {
        return state.copy(
            loading = false,
            detail = product,
            draft = null,
            uploads = emptyList(),
            picking = false,
            selecting = false,
            error = null
        )
    }
}
