/*
 * Supplies the CreationExtras used to create a ViewModel for an activity. invoke calls the
 * optional producer first and falls back to the activity's default extras. Every path first checks
 * the shared static changeQuickRedirect, which a hotfix patch can set to take over the constructor
 * or invoke.
 */
package com.mimenix.gallery.ui.local

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

class AndroidViewModelExtrasLambda(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(extrasProducer, activity, this, redirect, false, 167976)
        }
    }

    override fun invoke(): CreationExtras {
        // A loaded patch may supply the result instead
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 167975)
            if (result.a) {
                return result.b as CreationExtras
            }
        }
        // A missing producer and a producer that returns null both lead to the activity's default
        // extras below.
        val extras: CreationExtras? = this.extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        return this.activity.defaultViewModelCreationExtras
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
