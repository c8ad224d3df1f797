/*
 * Produces the ShotsDraftViewModel for an EditBizComponent. It goes from the component to its
 * container, then to the container's context and that context's viewModelActivity, and resolves
 * the model there through ShotsDraftViewModelProvider with no qualifier, extras producer or
 * parameters.
 */
package com.ralmedor.edit.component.shots

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.EditBizComponent
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

class ShotsDraftViewModelLazy(private val component: EditBizComponent) :
    () -> ViewModel {
    @JvmField
    @Transient
    @Volatile
    var robustFieldMap: Any? = null

    override operator fun invoke(): ViewModel {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            val result = PatchProxy.a(this, proxyChooser, false, 103179)
            if (result.a) return result.b as ViewModel
        }
        // Together with the next line, a component with no container, or a container with no
        // context, throws NullPointerException here.
        val container = component.container!!
        val context = container.context!!
        // Throws ClassCastException if viewModelActivity is not a ComponentActivity.
        val activity = context.viewModelActivity as ComponentActivity
        // A new lazy is built on every call and read at once, so nothing is cached in this class;
        // any reuse comes from the activity's ViewModelStore behind the provider.
        return lazy(LazyThreadSafetyMode.NONE, ShotsDraftViewModelProvider(activity, null, null, null)).value
    }

    init {
        val proxyChooser = changeQuickRedirect
        if (proxyChooser != null) {
            PatchProxy.a(component, this, proxyChooser, false, 103180)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
