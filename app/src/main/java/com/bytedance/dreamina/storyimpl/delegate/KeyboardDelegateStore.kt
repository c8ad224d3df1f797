/*
 * Returns the ViewModelStore of the lazily supplied owner, forcing the lazy on the first call and
 * reusing its value afterwards.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class KeyboardDelegateStore(private val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val value by this.ownerLazy
        return value.viewModelStore
    }
}
