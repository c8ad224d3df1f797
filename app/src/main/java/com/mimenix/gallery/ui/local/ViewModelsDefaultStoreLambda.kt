/*
 * Returns the activity's ViewModelStore on every invoke, after the same patch check as the other
 * lambdas. It matches AndroidViewModelStoreLambda apart from the values passed to the proxy.
 */
package com.mimenix.gallery.ui.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ViewModelsDefaultStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(activity, this, redirect, false, 167979)
        }
    }

    override fun invoke(): ViewModelStore {
        // A loaded patch may supply the result instead
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 167980)
            if (result.a) {
                return result.b as ViewModelStore
            }
        }
        return this.activity.viewModelStore
    }

    /**
     * Static and shared by all instances. While it is null, invoke simply reads
     * activity.viewModelStore.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
