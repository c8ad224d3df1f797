/*
 * Wraps the gallery's changeSearchVisible as a (Boolean) -> Unit value so it can be handed around
 * as a callback; each invocation forwards the flag unchanged.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ChangeSearchVisibleReference(private val receiver: BaseGridGallery) : (Boolean) -> (Unit) {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix dispatch hook; its result is not used here.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(receiver, this, changeQuickRedirect, false, 164119).isSupported) {
        }
    }

    override fun invoke(visible: Boolean) {
        if (changeQuickRedirect != null) {
            // A supported redirect consumes the call, so the gallery's search visibility is left
            // untouched.
            if (PatchProxy.dispatch(visible, this, changeQuickRedirect, false, 164120).isSupported) {
                return
            }
        }
        receiver.changeSearchVisible(visible)
    }
}
