package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileProductIntent
import com.bytedance.pippit.profileimpl.mvi.ProfileProductState

/**
 * Click action of the "create product" item: sends a create intent when the limits allow it.
 */
internal class ProfileProductCreateAction(
    private val state: ProfileProductState,
    private val onIntent: (ProfileProductIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Null limits count as not allowed, so nothing is sent until limits exist and permit
        // creation.
        if (state.limits?.canCreate == true) {
            onIntent(ProfileProductIntent.Create)
        }
    }
}
