/*
 * Behaves exactly like DismissFragmentAction: invoking it simply dismisses the fragment.
 */
package com.bytedance.dreamina.albumimpl.ui

class DismissFragmentSecondaryAction(private val fragment: AlbumFullScreenFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dismiss()
    }
}
