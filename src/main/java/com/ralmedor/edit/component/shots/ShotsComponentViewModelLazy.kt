/*
 * Supplies a ShotsComponentViewModel as a zero-argument function: each invoke resolves the
 * activity from the component's container and asks ViewModelProvider for the model scoped to it,
 * unless a set changeQuickRedirect returns early.
 */
package com.ralmedor.edit.component.shots

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.EditBizComponent
import kotlin.LazyThreadSafetyMode

class ShotsComponentViewModelLazy(private val component: EditBizComponent) : Function0<ViewModel> {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix patch hook; the result is not used here
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(component, this, redirect, false, 103184).a) {
        }
    }

    override fun invoke(): ViewModel {
        // A hotfix patch may supply the result instead
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 103183)
            if (result.a) {
                return result.b as ViewModel
            }
        }
        // Throws if the container or its context is null, or if viewModelActivity is not a
        // ComponentActivity.
        val activity = component.container!!.context!!.viewModelActivity as ComponentActivity
        // The lazy is built and read at once, so it caches nothing between calls; repeat calls
        // still get one instance because ViewModelProvider keeps it in the activity's store.
        return lazy(LazyThreadSafetyMode.NONE) {
            ViewModelProvider(activity).get(ShotsComponentViewModel::class.java)
        }.value
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
