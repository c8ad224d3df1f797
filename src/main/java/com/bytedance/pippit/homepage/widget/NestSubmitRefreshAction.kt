/*
 * A refresh action for the submit flow, which reruns the fragment's album-panel opening behind its
 * login check.
 */
package com.bytedance.pippit.homepage.widget

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class NestSubmitRefreshAction(
    private val fragment: HomeInputSecondaryPanelFragment
) : Function0<Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 64483)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 64482).a) {
            return
        }
        // All login and panel logic lives in the fragment, so this adds no checks of its own.
        fragment.openAlbumPanelAfterLoginCheck()
    }
}
