/*
 * Returns the activity's own ViewModelStore on each invoke, so ViewModels obtained through it live
 * in that activity's store. A patch set in the static changeQuickRedirect can return a different
 * store first.
 */
package com.mimenix.gallery.ui.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AndroidViewModelStoreLambda(private val activity: ComponentActivity) : () -> ViewModelStore {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(activity, this, redirect, false, 167973)
        }
    }

    override fun invoke(): ViewModelStore {
        // A loaded patch may supply the result instead
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 167974)
            if (result.a) {
                return result.b as ViewModelStore
            }
        }
        // The store is read on every call rather than cached, so it reflects the activity at the
        // time of the call.
        return this.activity.viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
