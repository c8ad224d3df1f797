/*
 * Supplies the CreationExtras for creating a ViewModel: a caller-given producer wins, otherwise
 * the owner's default extras are used, with CreationExtras.Empty when the owner offers none.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * Implements Function0 so an instance fits wherever a () -> CreationExtras is expected.
 */
class OwnerCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) :
    Function0<CreationExtras> {

    companion object {
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(
                extrasProducer,
                ownerLazy,
                this,
                redirect,
                false,
                44501
            ).a
        ) {
        }
    }

    override fun invoke(): CreationExtras {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val patchProxyResult = PatchProxy.a(this, redirect, false, 44502)
            if (patchProxyResult.a) {
                val result = patchProxyResult.b as CreationExtras
                return result
            }
        }
        // it() returns a non-null CreationExtras, so the fallback runs only when extrasProducer is
        // null, and only then is ownerLazy resolved; supplying a producer never forces the owner.
        return extrasProducer?.let {
            it()
        } ?: run {
            val owner = ownerLazy.value
            // Owners such as a Fragment implement HasDefaultViewModelProviderFactory and
            // contribute their default extras; any other ViewModelStoreOwner yields Empty.
            when (owner) {
                is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras ?: CreationExtras.Empty
                else -> CreationExtras.Empty
            }
        }
    }
}
