/*
 * Lazily supplies a ViewModelProvider.Factory by returning the wrapped activity's default factory
 * each time it is invoked. When the static hotfix redirect is set, PatchProxy is consulted first,
 * both on construction and on invoke, but only invoke acts on its answer.
 */
package com.mimenix.gallery.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ActivityFactoryLambda1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {

    /**
     * This per-instance slot is kept for the hotfix runtime, and nothing in this class reads or
     * writes it.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect
        // Hotfix hook; constructors ignore the result.
        if (patchRedirect != null && PatchProxy.proxy(activity, this, patchRedirect, false, 164242).isSupported) {
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.proxy(this, patchRedirect, false, 164243)
            if (proxy.isSupported) {
                // A supported patch supplies the result itself, and an object that is not a
                // factory fails this cast with ClassCastException.
                return proxy.`object` as ViewModelProvider.Factory
            }
        }
        return activity.defaultViewModelProviderFactory
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
