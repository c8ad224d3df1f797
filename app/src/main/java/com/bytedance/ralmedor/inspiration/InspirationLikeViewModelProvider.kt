/*
 * Lazily supplies the InspirationLikeViewModel for a fragment. Each invoke fetches a store from
 * vmStoreProducer and resolves the ViewModel through Koin in the fragment's Koin scope, unless a
 * set redirect's proxy returns a supported result first. The store chosen by the producer decides
 * which instance is shared and how long it lives.
 */
package com.bytedance.ralmedor.inspiration

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.ralmedor.inspiration.viewmodel.InspirationLikeViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
internal class InspirationLikeViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val vmStoreProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?,
) : Lambda<ViewModel>(0), () -> ViewModel {

    /**
     * The proxy result is ignored, so construction always continues.
     */
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(fragment, qualifier, vmStoreProducer, extrasProducer, parameters, this, redirect, false, 4511)
        }
    }

    override fun invoke(): ViewModel {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            val proxyResult = PatchProxy.proxy(this, redirect, false, 4510)
            if (proxyResult.isSupported) {
                return proxyResult.result as ViewModel
            }
        }
        // The store producer runs on every invoke and before the extras producer; when
        // extrasProducer is null, the fragment's default creation extras are used.
        val viewModelStore = vmStoreProducer().viewModelStore
        // The parameters function is passed through uninvoked, so Koin decides when to call it.
        return resolveViewModel(
            InspirationLikeViewModel::class,
            viewModelStore,
            extras = extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier = qualifier,
            scope = fragment.getKoinScope(),
            parameters = parameters
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
