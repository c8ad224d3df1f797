/*
 * Declares an abstract BaseActivity subclass that also implements ViewModelFactoryOwner, adding
 * only its own patchRedirect and a guarded init block.
 */
package com.mimenix.ui.activity

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.infrastructure.vm.ViewModelFactoryOwner

abstract class ViewModelActivity : BaseActivity(), ViewModelFactoryOwner {
    init {
        if (patchRedirect != null && PatchProxy.a(
                this,
                patchRedirect,
                false,
                300209,
            ).a
        ) {
        }
    }

    companion object {
        /**
         * Separate from BaseActivity's companion field and from the top-level one.
         */
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
