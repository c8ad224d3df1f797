/*
 * Resolves an InspirationReviewStatusViewModel through Koin each time it is invoked. It combines
 * the store from storeOwnerProvider, optional creation extras, the optional qualifier and
 * parameter supplier, and the fragment's Koin scope. The suppliers are called at invoke time
 * rather than at construction, so the owner and extras only need to be usable when the model is
 * first requested.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationReviewStatusViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class InspirationReviewStatusViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parametersProvider: (() -> ParametersHolder)?
) : () -> InspirationReviewStatusViewModel {

    override operator fun invoke(): InspirationReviewStatusViewModel {
        // The owner is read on every call, so whichever owner the supplier returns at that moment
        // holds the model.
        val viewModelStore = storeOwnerProvider().viewModelStore
        // The fragment's default extras are used only when no extras supplier was given.
        val creationExtras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            InspirationReviewStatusViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            qualifier,
            scope,
            parametersProvider,
        )
    }
}
