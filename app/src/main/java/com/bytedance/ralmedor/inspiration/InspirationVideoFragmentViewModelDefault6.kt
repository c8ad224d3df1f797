/*
 * Resolves an InspirationLikeViewModel through Koin for a fragment, packaged as a no-argument
 * function. Each invoke gets the ViewModelStoreOwner from function and the creation extras from
 * function1. It then resolves the model in that owner's store, using the fragment's Koin scope
 * with the given qualifier and parameters. A set patch redirect may supply the result instead.
 */
package com.bytedance.ralmedor.inspiration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class InspirationVideoFragmentViewModelDefault6 (private val fragment: Fragment,
                                                          private val qualifier: Qualifier?,
                                                          private val function: () -> Any,
                                                          private val function1: (() -> Any)?,
                                                          private val function2: ParametersDefinition?) : () -> ViewModel {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(fragment, qualifier, function, function1, function2, this, changeQuickRedirect, false, 4989)
        }
    }

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ViewModel {
        if (changeQuickRedirect != null) {
            val proxy = PatchProxy.a(this, changeQuickRedirect, false, 4988)
            // When the patch handled the call, its returned object is cast to ViewModel and no
            // Koin lookup runs.
            if (proxy.a) return proxy.b as ViewModel
        }
        // Throws ClassCastException if function returns anything that is not a
        // ViewModelStoreOwner.
        val viewModelStore = (function.invoke() as ViewModelStoreOwner).viewModelStore
        // A null function1, or one that returns null, falls back to the fragment's default
        // creation extras.
        val extras = (function1?.invoke() as CreationExtras?) ?: fragment.defaultViewModelCreationExtras
        return resolveViewModel(
            InspirationLikeViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = function2
        )
    }


    companion object {
        // Non-null while a hot-fix patch redirects the methods of this class.
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
