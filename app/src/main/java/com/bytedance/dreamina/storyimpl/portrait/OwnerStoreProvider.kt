/*
 * Reads the ViewModelStore from a lazily resolved owner, so the owner is first resolved when a
 * store is requested.
 */
package com.bytedance.dreamina.storyimpl.portrait

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
