/*
 * Routes a click on an AlbumRoleEntryUi with its Int to fragment.onRoleEntryClicked, keeping the
 * same values and order. The companion's hotfix redirect is checked first, and when it handles the
 * call the click never reaches the fragment.
 */
package com.bytedance.pippit.inputbox.album

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.panel.impl.AlbumRoleEntryUi

internal class RoleEntryClickAction(private val fragment: HalfAlbumFragment) :
    (AlbumRoleEntryUi, Int) -> Unit {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(fragment, this, redirect, false, 73430).a) {
        }
    }

    override fun invoke(albumRoleEntryUi: AlbumRoleEntryUi, i: Int) {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            // Both the entry and the Int are passed to the proxy, so a redirect sees everything
            // the fragment would have received.
            val patchProxyResult =
                PatchProxy.a(
                    albumRoleEntryUi,
                    i,
                    this,
                    redirect,
                    false,
                    73431
                )
            if (patchProxyResult.a) {
                return
            }
        }
        // The entry and the Int are passed in the same order they arrived.
        fragment.onRoleEntryClicked(
            albumRoleEntryUi,
            i
        )
    }
}
