/*
 * Defers to the wrapped supplier on every invoke, so the ViewModelStoreOwner is resolved at call
 * time and never cached here.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.lifecycle.ViewModelStoreOwner
import com.bytedance.hotfix.base.ChangeQuickRedirect

class ViewModelStoreOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): ViewModelStoreOwner = provider()
}
