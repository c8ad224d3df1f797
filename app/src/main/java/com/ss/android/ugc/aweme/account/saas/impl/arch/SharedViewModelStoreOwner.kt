/*
 * Keeps one ViewModelStore for the whole process, so a Fragment and an Activity that both call
 * getSharedViewModel for the same class get the same ViewModel instance.
 */
package com.ss.android.ugc.aweme.account.saas.impl.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 用于创建Fragment和Activity间共享的ViewModel
 * eg.
 * ```
 * val sharedViewModel = SharedViewModelStoreOwner.getSharedViewModel<SharedViewModel>()
 * ```
 */
@PublishedApi
internal object SharedViewModelStoreOwner : ViewModelStoreOwner {
    private val store: ViewModelStore = ViewModelStore()

    override val viewModelStore: ViewModelStore get() = store
    inline fun <reified T : ViewModel> getSharedViewModel(factory: ViewModelProvider.Factory? = null): T {
        val viewModelProvider = if (factory != null) {
            ViewModelProvider(this, factory)
        } else {
            ViewModelProvider(this)
        }
        // ViewModelProvider returns the instance already stored under T's class key, so a factory
        // passed after T first exists is ignored.
        return viewModelProvider.get(T::class.java)
    }
}
