/*
 * Supplies a ViewModelStore by returning the bound activity's viewModelStore, so any ViewModel
 * kept through it lives as long as that activity's store. The Fragment constructor resolves the
 * host activity once, at construction, so the fragment must already be attached then, not merely
 * when invoke runs. A static hotfix redirect, if set, can override the returned store.
 */
package com.mimenix.gallery.ui

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ActivityStoreLambda1(private val activity: ComponentActivity) : () -> ViewModelStore {

    /**
     * This is a slot for the hotfix runtime that nothing in this class touches.
     */
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    // A fragment's store is its host activity's; requireActivity throws if the fragment is detached.
    constructor(f: Fragment) : this(f.requireActivity())

    init {
        val patchRedirect = changeQuickRedirect
        // Hotfix hook; constructors ignore the result.
        if (patchRedirect != null && PatchProxy.proxy(activity, this, patchRedirect, false, 164244).isSupported) {
        }
    }

    override fun invoke(): ViewModelStore {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val proxy = PatchProxy.proxy(this, patchRedirect, false, 164245)
            if (proxy.isSupported) {
                // When the patch claims the call, its object is used as the store, and a wrong
                // type throws ClassCastException.
                return proxy.`object` as ViewModelStore
            }
        }
        // Fragments built through the secondary constructor get the host activity's store here, so
        // ViewModels are shared across that activity rather than kept per fragment.
        return activity.viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
