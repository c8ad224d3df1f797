/*
 * Supplies the EditorReportViewModel for an EditBizComponent. It takes the component's container
 * context, treats its viewModelActivity as a ComponentActivity, and hands that activity to
 * EditorReportViewModelFactory. Each invoke wraps a fresh factory in lazy and reads it at once, so
 * nothing is cached here; reuse comes from the activity's ViewModelStore.
 */
package com.ralmedor.edit.ability.materials

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.EditBizComponent

class EditorReportViewModelLazy(private val component: EditBizComponent) : Function0<ViewModel> {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override fun invoke(): ViewModel {
        val redirect = changeQuickRedirect
        // An installed hotfix patch may take over this call.
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 100621)
            if (result.a) {
                return result.b as ViewModel
            }
        }
        // Throws if container or context is null, or if viewModelActivity is not a
        // ComponentActivity.
        return lazy(LazyThreadSafetyMode.NONE, EditorReportViewModelFactory(
                component.container!!.context!!.viewModelActivity as ComponentActivity
        )).value
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(component, this, redirect, false, 100622)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
