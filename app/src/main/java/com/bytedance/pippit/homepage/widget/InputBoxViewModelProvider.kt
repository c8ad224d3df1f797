/*
 * Supplies an InputBoxViewModel on demand for a fragment through Koin. It acts as a zero-argument
 * function, so it can back a lazy property. Each call reads the store owner and extras at that
 * moment, then asks Koin's resolveViewModel to find or create the instance in that store.
 */
package com.bytedance.pippit.homepage.widget

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.inputbox.widget.InputBoxViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Owner, extras and parameters are lambdas rather than values, so nothing is read until invoke
 * runs, which can be after construction.
 */
internal class InputBoxViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val owner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<InputBoxViewModel> {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, qualifier, owner, extrasProducer, parameters, this, redirect, false, 64493)
        }
    }

    @OptIn(KoinInternalApi::class)
    override fun invoke(): InputBoxViewModel {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 64492)
            if (result.a) {
                return result.b as InputBoxViewModel
            }
        }
        // The owner lambda runs on every call, so a different owner gives a different store and
        // therefore a separate view model.
        val viewModelStore = owner().viewModelStore
        // With no producer given, the fragment's default creation extras are used.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        // The fragment's own Koin scope is used, so definitions scoped to it are visible to the
        // view model factory.
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            InputBoxViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parameters
        )
    }
}
