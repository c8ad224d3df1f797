/*
 * Produces CreationExtras for ViewModel creation from an optional function, otherwise from a
 * lazily resolved owner.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0

class LazyOwnerCreationExtrasProvider(
    private val function: Function0<*>?,
    private val lazy: Lazy<ViewModelStoreOwner>
) :
    Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        // A null function or null result falls through to the owner's default extras; owners
        // without them yield CreationExtras.Empty, so the result is never null.
        return function?.invoke() as CreationExtras? ?: lazy.value.let {
            (it as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty
        }
    }
}
