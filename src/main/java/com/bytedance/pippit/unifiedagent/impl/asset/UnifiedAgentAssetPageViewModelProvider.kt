/*
 * Builds a lazy factory for UnifiedAgentAssetPageViewModel. Each time the returned lambda is
 * called, it gathers the view model store from the owner producer, the creation extras and the
 * fragment's Koin scope. It then passes these, with the qualifier and parameters, to a.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.a
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Nothing is resolved until the returned lambda runs, so ownerProducer and extrasProducer are
 * called at that moment on every call; the third argument to a is always null.
 */
internal fun UnifiedAgentAssetPageViewModelProvider(
    fragment: Fragment,
    qualifier: Qualifier?,
    ownerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    parameters: ParametersDefinition?,
): () -> ViewModel = {
    val viewModelStore = ownerProducer().viewModelStore
    // Falls back to the fragment's default extras when no producer is given or it yields none.
    val extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras
    val scope = fragment.getKoinScope()
    a(
        UnifiedAgentAssetPageViewModel::class,
        viewModelStore,
        null,
        extras,
        qualifier,
        scope,
        parameters,
    )
}
