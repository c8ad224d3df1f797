/*
 * Supplies InspirationVideoPlayerViewModel through Koin's view-model resolution, so the instance
 * lives in the ViewModelStore of an owner chosen when invoke runs. Resolution uses the fragment's
 * Koin scope. When no extras provider is given, it uses the fragment's default creation extras.
 */
package com.bytedance.ralmedor.inspiration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoPlayerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class InspirationVideoPlayerViewModelLookup(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<InspirationVideoPlayerViewModel> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): InspirationVideoPlayerViewModel =    resolveViewModel(
        InspirationVideoPlayerViewModel::class,
        storeOwner().viewModelStore,
        extras = extrasProvider?.invoke() ?: fragment.defaultViewModelCreationExtras,
        qualifier = qualifier,
        scope = fragment.getKoinScope(),
        parameters = parameters
    )
}
