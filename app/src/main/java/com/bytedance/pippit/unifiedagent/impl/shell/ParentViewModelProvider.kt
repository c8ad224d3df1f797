/*
 * Resolves the UnifiedAgentViewModel through Koin for a fragment whose view model must live in
 * another owner's ViewModelStore. Each call asks the owner provider for its store, picks creation
 * extras, and hands both to resolveViewModel together with the qualifier, the wrapped fragment's
 * Koin scope and the optional parameters provider. Because the store comes from the provided owner
 * rather than from parentFragment, fragments resolving against the same owner and qualifier are
 * served from that one store.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.bytedance.pippit.unifiedagent.impl.shell

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/** 从宿主的 ViewModelStoreOwner 取得共用的 UnifiedAgentViewModel。 */
internal class ParentViewModelProvider(
    private val parentFragment: Fragment,
    private val qualifier: Qualifier?,
    private val parentViewModelStoreOwnerProvider: () -> ViewModelStoreOwner,
    private val extrasProvider: (() -> CreationExtras)?,
    private val parentParametersProvider: (() -> ParametersHolder)?,
) : () -> ViewModel {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(
                parentFragment, qualifier, parentViewModelStoreOwnerProvider, extrasProvider,
                parentParametersProvider, this, redirect, false, 98732
            )
        }
    }

    override fun invoke(): ViewModel {
        val r = changeQuickRedirect
        if (r != null) {
            val result = PatchProxy.a(this, r, false, 98731)
            if (result.a) return result.b as ViewModel
        }
        // The owner provider is called on every invocation, before the extras provider, so the
        // owner is chosen at resolution time rather than at construction.
        val viewModelStore = parentViewModelStoreOwnerProvider().viewModelStore
        // Without an extras provider, the wrapped fragment's default creation extras are used
        // instead.
        val extras = extrasProvider?.invoke() ?: parentFragment.defaultViewModelCreationExtras
        return resolveViewModel(
            vmClass = UnifiedAgentViewModel::class,
            viewModelStore = viewModelStore,
            extras = extras,
            qualifier = qualifier,
            scope = parentFragment.getKoinScope(),
            parameters = parentParametersProvider,
        )
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
