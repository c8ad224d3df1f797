/*
 * Returns the ViewModelStore of the owner in callerLazy, which is resolved the first time it is
 * read.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val callerLazy: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return callerLazy.value.viewModelStore
    }
}
