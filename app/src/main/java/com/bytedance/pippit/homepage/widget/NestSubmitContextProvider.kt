/*
 * Gives the panel's submit flow the fragment's current context, read fresh on each call.
 */
package com.bytedance.pippit.homepage.widget

import android.content.Context
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class NestSubmitContextProvider(
    private val fragment: HomeInputSecondaryPanelFragment
) : Function0<Context?> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 64475)
        }
    }

    override fun invoke(): Context? {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 64474)
            if (result.a) {
                return result.b as Context?
            }
        }
        // Null while the fragment is not attached, so callers must handle a missing context.
        return fragment.context
    }
}
