/*
 * Runs as a setup callback for the retake dialog's root view: it finds the message TextView by
 * resource id and registers a CenterSingleLineListener on it. Centering is not decided here,
 * because the line count is known only after layout. That decision is left to the listener's first
 * global layout pass.
 */
package com.bytedance.dreamina.storyimpl.recorder

import android.view.View
import android.widget.TextView
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Attaches a [CenterSingleLineListener] to the dialog's message text.
 */
class RetakeDialogViewSetup internal constructor() : (View) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 45669).a) {
        }
    }

    override fun invoke(view: View) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(view, this, redirect, false, 45670).a) {
            return
        }
        // The !! makes a root view without this id fail with a NullPointerException, rather than
        // silently skipping the centering.
        val textView = view.findViewById<TextView>(2131952438)!!
        // Each call registers a new listener, and each listener removes itself after its first
        // layout, so repeated setups do not accumulate listeners.
        textView.viewTreeObserver.addOnGlobalLayoutListener(CenterSingleLineListener(textView))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Left null when a hot-fix patch takes over the creation.
        @JvmField
        val INSTANCE: RetakeDialogViewSetup? = run {
            val redirect = changeQuickRedirect
            if (redirect == null || !PatchProxy.a(null, redirect, true, 45668).a) {
                RetakeDialogViewSetup()
            } else {
                null
            }
        }
    }
}
