/*
 * Resolves a requested view model class to one of the injected providers, falling back to
 * reflective construction when none matches. Both create and createViewModel first read
 * quickRedirect and, when the proxy result's a flag is set, return its b value and skip their
 * body. Failures on either path reach the caller wrapped in RuntimeException.
 */
package com.mimenix.core.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import javax.inject.Inject
import javax.inject.Provider

/**
 * Creates view models from the injected providers, keyed by view model class.
 */
class DefaultViewModelFactory @Inject constructor(
    private val viewModelProviders: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null

        private fun createViewModel(modelClass: Class<out ViewModel>): ViewModel {
            val redirect = quickRedirect
            if (redirect != null) {
                val proxy = PatchProxy.a(modelClass, null, redirect, true, 147513)
                if (proxy.a) {
                    return proxy.b as ViewModel
                }
            }
            // Requires an accessible no-argument constructor; anything thrown here is wrapped by
            // create.
            return modelClass.newInstance()
        }
    }

    /**
     * Map iteration order decides which entry wins when several keys are subtypes of modelClass; a
     * request for ViewModel itself matches every entry.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val redirect = quickRedirect
        if (redirect != null) {
            val proxy = PatchProxy.a(modelClass, this, redirect, false, 147514)
            if (proxy.a) {
                return proxy.b as T
            }
        }

        // First registered provider for a subtype of the requested class; otherwise instantiate it reflectively.
        val creator = viewModelProviders.entries.find { modelClass.isAssignableFrom(it.key) }?.value
            ?: Provider { DefaultViewModelFactory.createViewModel(modelClass) }

        // The result is cast unchecked to T, so the provider under the matched key must build an
        // instance of that key's class.
        try {
            return creator.get() as T

        } catch (e: Exception) {
            throw RuntimeException(e)
        }

    }
}
