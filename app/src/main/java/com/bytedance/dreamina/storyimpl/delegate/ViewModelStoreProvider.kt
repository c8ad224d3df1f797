/*
 * Returns the ViewModelStore of a lazily resolved owner; the first invoke forces that lazy owner
 * to resolve.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

private class ViewModelStoreProvider(
    val ownerLazy: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
