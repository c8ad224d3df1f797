/*
 * Exposes the gallery's onSearch as a no-argument function value that forwards every call, except
 * when an installed redirect reports the call as supported and returns first.
 */
package com.mimenix.gallery.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class OnSearchReference(private val receiver: BaseGridGallery) : () -> Unit {
    companion object {

        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix dispatch hook; its result is not used here.
        if (changeQuickRedirect == null || !PatchProxy.dispatch(receiver, this, changeQuickRedirect, false, 164118).isSupported) {
        }
    }

    override fun invoke() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.dispatch(this, changeQuickRedirect, false, 164117).isSupported) {
                return
            }
        }
        // Runs on whichever thread invokes this function, because no dispatcher switch happens
        // here.
        receiver.onSearch()
    }
}
