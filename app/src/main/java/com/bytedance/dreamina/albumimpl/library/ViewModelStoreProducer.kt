/*
 * Returns the ViewModelStore of a lazily resolved owner, which is created on the first invoke and
 * reused after that.
 */
package com.bytedance.dreamina.albumimpl.library

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
