/*
 * Acts as a Function0 that resolves an InspirationVideoPlayerViewModel through Koin for the given
 * fragment. invoke first checks the shared changeQuickRedirect and returns the patched result when
 * PatchProxy supports it. Otherwise it calls resolveViewModel with the store of the owner produced
 * by storeOwner, with creation extras from extrasProducer or the fragment's defaults, and with the
 * fragment's Koin scope, the qualifier and the parameters. The producers are only called inside
 * invoke, so they are not read at construction.
 */
package com.bytedance.ralmedor.inspiration.delegate

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationVideoPlayerViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

/**
 * Opting into KoinInternalApi lets invoke call Koin's resolveViewModel.
 */
@OptIn(KoinInternalApi::class)
internal class InspirationVideoPlayerViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val storeOwner: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<InspirationVideoPlayerViewModel> {
        init {
            // Hotfix dispatch; the result is not used here.
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.isSupported(fragment, qualifier, storeOwner, extrasProducer, parameters, this, redirect, false, 5823).isSupported) {
            }
        }

        public companion object {
            @JvmField
            public var changeQuickRedirect: ChangeQuickRedirect? =
                null
        }

        public override fun invoke(): InspirationVideoPlayerViewModel {
            val redirect = changeQuickRedirect
            if (redirect != null) {
                val result = PatchProxy.isSupported(this, redirect, false, 5822)
                if (result.isSupported) {
                    // The patched result is cast directly; a value of any other type throws
                    // ClassCastException.
                    return result.result as InspirationVideoPlayerViewModel
                }
            }
            // storeOwner is invoked on each call. Repeated calls that reach the same
            // ViewModelStore with the same qualifier get the instance that the store already
            // holds.
            return resolveViewModel(InspirationVideoPlayerViewModel::class, storeOwner().viewModelStore,
            extras = extrasProducer?.invoke() ?:
            fragment.defaultViewModelCreationExtras, qualifier = qualifier, scope = fragment.getKoinScope(),
            parameters = parameters)
        }
    }
