/*
 * Ties a Lifecycle to one view's window attachment. The constructor creates a LifecycleRegistry
 * owned by this object, passes it CREATED and possibly STARTED, and registers itself as the view's
 * attach-state listener. Attach passes STARTED; detach passes DESTROYED and unregisters the
 * listener. Each entry point first checks the shared changeQuickRedirect through PatchProxy.a with
 * its own numeric id, and returns early when the result's a flag is true.
 */
package com.mimenix.core.lifecycle

import android.view.View
import androidx.core.view.ViewCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ViewLifecycleOwner(
    view: View
) : LifecycleOwner,
    View.OnAttachStateChangeListener {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Set only in the constructor's setup branch; reading it before that assignment throws.
     */
    private lateinit var lifecycleRegistry: LifecycleRegistry

    init {
        val redirect = changeQuickRedirect
        if (redirect == null || !PatchProxy.a(view, this, redirect, false, 148292).a) {
            lifecycleRegistry = LifecycleRegistry(this)
            lifecycleRegistry.a(Lifecycle.State.CREATED)
            // STARTED is passed at construction only when ViewCompat.L returns true for the view.
            if (ViewCompat.L(view)) {
                lifecycleRegistry.a(Lifecycle.State.STARTED)
            }
            view.addOnAttachStateChangeListener(this)
        }
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    override fun onViewAttachedToWindow(v: View) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(v, this, redirect, false, 148290).a) {
            return
        }
        lifecycleRegistry.a(Lifecycle.State.STARTED)
    }

    override fun onViewDetachedFromWindow(v: View) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(v, this, redirect, false, 148291).a) {
            return
        }
        lifecycleRegistry.a(Lifecycle.State.DESTROYED)
        // Once it removes itself after DESTROYED, a later re-attach of the same view no longer
        // reaches this owner.
        v.removeOnAttachStateChangeListener(this)
    }
}
