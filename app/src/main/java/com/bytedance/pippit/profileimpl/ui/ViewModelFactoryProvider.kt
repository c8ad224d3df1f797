/*
 * Supplies a ViewModelProvider.Factory. It uses the owner's default factory when the owner in
 * callerLazy offers one, and otherwise the fragment's own default factory.
 */
package com.bytedance.pippit.profileimpl.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(val fragment: Fragment, val callerLazy : Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reads callerLazy.value on every call.
        return (callerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
