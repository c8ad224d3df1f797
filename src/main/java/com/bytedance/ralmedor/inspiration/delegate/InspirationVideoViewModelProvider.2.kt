package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoViewModel

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.getViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * The store comes from storeOwnerProducer, but missing extras fall back to the fragment's own
 * defaults, not the activity's. The Koin scope is always the fragment's. parametersProducer is
 * passed on without being called here.
 */
internal fun InspirationVideoViewModelProvider(
    fragment: Fragment,
    qualifier: Qualifier?,
    storeOwnerProducer: () -> ViewModelStoreOwner,
    extrasProducer: (() -> CreationExtras)?,
    parametersProducer: (() -> ParametersHolder)?
): () -> InspirationVideoViewModel = {
    getViewModel(
        vmClass = InspirationVideoViewModel::class,
        viewModelStore = storeOwnerProducer().viewModelStore,
        extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parametersProducer
    )
}
