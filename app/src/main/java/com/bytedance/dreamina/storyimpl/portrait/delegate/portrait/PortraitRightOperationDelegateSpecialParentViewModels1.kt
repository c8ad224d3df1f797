/*
 * Acts as a factory that returns the ViewModelStore of the given fragment's parent fragment, so
 * view models obtained through it are shared with that parent instead of being scoped to the
 * fragment itself. When the shared hook is set and a patch reports support, invoke returns the
 * patch's result instead.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda

class PortraitRightOperationDelegateSpecialParentViewModels1(
    internal val fragment: Fragment
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        // Hotfix hook; its result is not used here.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(fragment, this, redirect, false, 44925)
        }
    }

    override fun invoke(): ViewModelStore {
        // Hotfix hook: a loaded patch may take over this method.
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.proxy(this, redirect, false, 44926)
            if (result.isSupported) {
                return result.result as ViewModelStore
            }
        }
        // requireParentFragment throws IllegalStateException when the fragment is not nested in
        // another fragment, so this must only be called for a child fragment.
        return fragment.requireParentFragment().viewModelStore
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
