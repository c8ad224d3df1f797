/*
 * Supplies the CreationExtras for creating a ViewModel, as a function that takes no arguments. A
 * non-null result from the optional producer wins. Otherwise the owner lazy is resolved and its
 * default extras are used, with CreationExtras.Empty when the owner has no default factory. A set
 * changeQuickRedirect can answer each call instead.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.Lazy
import kotlin.jvm.functions.Function0

class CreationExtrasProvider(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            PatchProxy.dispatchWithArgs(extrasProducer, ownerLazy, this, patchRedirect, false, 44759)
        }
    }

    override fun invoke(): CreationExtras {
        val patchRedirect = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.dispatch(
                this,
                patchRedirect,
                false,
                44760
            )
            // When the redirect marks the call as supported, its result is cast and returned, and
            // the whole fallback chain below is skipped.
            if (patchProxyResult.isSupported) {
                return patchProxyResult.result as CreationExtras
            }
        }
        val extrasProducer = extrasProducer
        if (extrasProducer != null) {
            val value = extrasProducer.invoke()
            if (value != null) return value
        }
        // Reading value only here means the owner is forced just when the producer is absent or
        // returns null.
        val owner = ownerLazy.value
        val owner2 = owner as? HasDefaultViewModelProviderFactory
        // For example, a producer returning null with an owner that is only a ViewModelStoreOwner
        // fails the safe cast and yields CreationExtras.Empty.
        return owner2?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
