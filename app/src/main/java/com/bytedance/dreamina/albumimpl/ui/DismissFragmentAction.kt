/*
 * No-argument callback that dismisses the fragment; ConfirmAndDismissAction passes it to
 * animateToCollapsed.
 */
package com.bytedance.dreamina.albumimpl.ui

class DismissFragmentAction(private val fragment: AlbumFullScreenFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.dismiss()
    }
}
