/*
 * Adapts an untyped producer into a supplier of a ViewModelStoreOwner.
 */
package com.bytedance.dreamina.storyimpl.delegate

import androidx.lifecycle.ViewModelStoreOwner

class KeyboardDelegateOwnerProvider(private val function: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws when the producer returns null or an object that is not a
        // ViewModelStoreOwner.
        var viewModelStoreOwner: ViewModelStoreOwner = this.function() as ViewModelStoreOwner
        return viewModelStoreOwner
    }
}
