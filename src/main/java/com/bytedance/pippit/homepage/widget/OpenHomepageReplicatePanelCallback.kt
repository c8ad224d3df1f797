/*
 * A string callback that passes its argument to the fragment's reportAlbumQuickActionCreationPage.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class OpenHomepageReplicatePanelCallback(
    private val receiver: HomeInputSecondaryPanelFragment
) : Function1<String, Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(receiver, this, redirect, false, 64473)
        }
    }

    override fun invoke(message: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(message, this, redirect, false, 64472).a) {
            return
        }
        // The message is forwarded unchanged; any reporting behavior is decided in the fragment.
        receiver.reportAlbumQuickActionCreationPage(message)
    }
}
