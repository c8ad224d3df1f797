/*
 * Resolves the homepage's HomepageViewModel through Koin's Android ViewModel support, exposed as a
 * no-argument function. The constructor captures the fragment, an optional qualifier, a supplier
 * of the ViewModelStoreOwner, an optional supplier of CreationExtras and an optional parameters
 * factory. invoke combines them into one resolveViewModel call against the fragment's Koin scope.
 * Like the other providers here, it first checks changeQuickRedirect and returns the patch
 * result's b when a is true.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageimpl.mvi.HomepageViewModel

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(org.koin.core.annotation.KoinInternalApi::class)
internal class HomepageViewModelProvider(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val function: Function0<ViewModelStoreOwner>,
    private val function1: Function0<CreationExtras>?,
    private val function2: (() -> ParametersHolder)?,
) : Lambda<HomepageViewModel>(0), Function0<HomepageViewModel> {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    /**
     * Null by default, in which case invoke goes straight to the ViewModel resolution.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patchRedirect: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect != null) {
            val patchProxyResult: PatchProxyResult = PatchProxy.a(fragment, qualifier, function, function1, function2, this, patchRedirect, false, 71520)
            patchProxyResult.a
        }
    }

    override fun invoke(): HomepageViewModel {
        val patchRedirect2: ChangeQuickRedirect? = changeQuickRedirect
        if (patchRedirect2 != null) {
            val patchProxyResult2: PatchProxyResult = PatchProxy.a(this, patchRedirect2, false, 71519)
            if (patchProxyResult2.a) {
                return patchProxyResult2.b as HomepageViewModel
            }
        }
        // The store owner supplier runs on each call, so the store used is whichever owner it
        // returns at that moment; no explicit key is passed. Without an extras supplier, or when
        // it returns null, the fragment's default creation extras are used, and the fragment's own
        // Koin scope supplies the definitions.
        return resolveViewModel(
            HomepageViewModel::class,
            function.invoke().viewModelStore,
            null,
            function1?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            function2
        )
    }
}
