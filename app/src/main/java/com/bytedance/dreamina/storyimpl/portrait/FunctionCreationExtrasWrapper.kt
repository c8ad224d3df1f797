/*
 * Resolves CreationExtras by trying three sources in order: the optional caller function, then the
 * default extras of the lazily obtained owner, then CreationExtras.Empty, so the result is never
 * null.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy

class FunctionCreationExtrasWrapper(private val function: Function0<CreationExtras?>?, private val lazyOwner: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    override fun invoke(): CreationExtras {
        // A supported PatchProxy result short-circuits every fallback below.
        val proxy = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 11082)
        if (proxy.isSupported) return proxy.result as CreationExtras
        val creationExtras = function?.invoke()
        if (creationExtras != null) return creationExtras
        // The lazy owner is read only when the function is null or returns null. An owner that
        // does not implement HasDefaultViewModelProviderFactory yields Empty.
        val owner = lazyOwner.value
        val creationExtras2 = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        return if (creationExtras2 == null) CreationExtras.Empty else creationExtras2
    }
}
