/*
 * Supplies the DigitalHumanViewModelNew for an edit component. Its invoke either takes a result
 * from an installed patch or gets the component's activity and hands it to
 * DigitalHumanViewModelProvider, which resolves the view model through Koin.
 */
package com.ralmedor.edit.digitalman

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.container.EditBizComponent

class DigitalHumanViewModelLazy(
    private val component: EditBizComponent
) : () -> ViewModel {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val iFixer = changeQuickRedirect
        if (iFixer != null) {
            PatchProxy.proxy(component, this, iFixer, false, 103661)
        }
    }

    /**
     * A new unsynchronized Lazy is built on each call and read at once, so the provider runs every
     * time. The call throws if the component has no container or context, or if its
     * viewModelActivity is not a ComponentActivity.
     */
    override fun invoke(): ViewModel {
        val iFixer = changeQuickRedirect
        // A hotfix patch may supply the result instead of the original body
        return (if (iFixer != null) {
            val proxy = PatchProxy.proxy(
                this, iFixer, false, 103660
            )
            if (proxy.isSupported) {
                return proxy.result as ViewModel
            }
            null
        } else null) ?: lazy(
            LazyThreadSafetyMode.NONE,
            DigitalHumanViewModelProvider(
                component.container!!.context!!.viewModelActivity as ComponentActivity,
                null,
                null,
                null
            )
        ).value
    }
}
