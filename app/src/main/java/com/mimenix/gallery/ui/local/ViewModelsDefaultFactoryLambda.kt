/*
 * Returns the activity's default ViewModelProvider.Factory on every invoke. Before that, a patch
 * registered in the static changeQuickRedirect can return its own factory, as in
 * AndroidViewModelFactoryLambda.
 */
package com.mimenix.gallery.ui.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ViewModelsDefaultFactoryLambda(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * The constructor arguments go to the patch proxy, whose result is discarded, so the activity
     * reference is kept regardless.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(activity, this, redirect, false, 167977)
        }
    }

    override fun invoke(): ViewModelProvider.Factory {
        // A loaded patch may supply the result instead
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 167978)
            if (result.a) {
                return result.b as ViewModelProvider.Factory
            }
        }
        return this.activity.defaultViewModelProviderFactory
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
