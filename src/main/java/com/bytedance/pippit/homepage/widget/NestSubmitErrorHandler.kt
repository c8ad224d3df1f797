/*
 * Error callback for the submit flow: shows the message as a short toast, then closes the panel.
 */
package com.bytedance.pippit.homepage.widget

import android.widget.Toast
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

internal class NestSubmitErrorHandler(
    private val fragment: HomeInputSecondaryPanelFragment
) : Function1<String, Unit> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 64481)
        }
    }

    override fun invoke(message: String) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(message, this, redirect, false, 64480).a) {
            return
        }
        // The toast is skipped when the fragment is detached, but the panel is still dismissed
        // either way.
        fragment.context?.let { context ->
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        fragment.dismissPanel()
    }
}
