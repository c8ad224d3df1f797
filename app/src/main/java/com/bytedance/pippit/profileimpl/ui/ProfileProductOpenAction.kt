package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.data.ProfileProduct
import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent

/**
 * Click action of a product item: sends an open intent for that product.
 */
internal class ProfileProductOpenAction(
    private val onIntent: (ProfileProductIntent) -> Unit,
    private val product: ProfileProduct,
) : () -> Unit {
    override fun invoke() {
        // Sends only the id. Other fields of the captured product are not passed on.
        onIntent(ProfileProductIntent.Open(product.id))
    }
}
