/*
 * Produces non-null CreationExtras with a fixed fallback order: a non-null result from the
 * optional function wins, else the lazy owner's default extras if it offers them, else
 * CreationExtras.Empty.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy

class FunctionLazyCreationExtrasProvider(private val function: Function0<CreationExtras?>?, private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): CreationExtras {
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11078)
        // When PatchProxy reports the call as supported, its result is returned and neither the
        // function nor the owner is touched.
        if (proxy.isSupported) return proxy.result as CreationExtras
        val creationExtras = function?.invoke()
        if (creationExtras != null) return creationExtras
        // Example: a null function and an owner that only implements ViewModelStoreOwner lead past
        // this cast to CreationExtras.Empty.
        val owner = lazyOwner.value
        val creationExtras2 = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return if (creationExtras2 == null) CreationExtras.Empty else creationExtras2
    }
}
