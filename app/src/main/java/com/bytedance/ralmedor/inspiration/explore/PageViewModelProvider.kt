/*
 * Resolves the page's InspirationExplorePageViewModel through Koin on each call, using the
 * view-model store of the owner from ownerProducer and the fragment's Koin scope. The optional
 * qualifier and parameter producer are passed to Koin as given.
 */
package com.bytedance.ralmedor.inspiration.explore

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class PageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parametersProducer: (() -> ParametersHolder)?,
) : () -> InspirationExplorePageViewModel {
    override fun invoke(): InspirationExplorePageViewModel {
        // The owner is produced on each call, not captured at construction.
        val store = ownerProducer().viewModelStore
        // Uses the fragment's default creation extras when no extras producer is given.
        val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            InspirationExplorePageViewModel::class,
            store,
            extras = extras,
            qualifier = qualifier,
            scope = scope,
            parameters = parametersProducer
        )
    }
}
