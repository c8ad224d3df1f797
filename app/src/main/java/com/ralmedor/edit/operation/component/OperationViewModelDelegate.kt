/*
 * Supplies the OperationViewModel held by the activity reached through the component's container
 * context, acting as a no-argument function that returns a ViewModel. Each invoke first consults
 * the static changeQuickRedirect hook and returns that result's b when its flag a is set;
 * otherwise Koin resolves the model from the activity's ViewModelStore, creation extras and Koin
 * scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.edit.operation.component

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.operation.viewmodel.OperationViewModel
import com.mimenix.container.EditBizComponent
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the [OperationViewModel] of the activity behind the component's edit context.
 */
class OperationViewModelDelegate(private val component: EditBizComponent) :
    () -> ViewModel {
    companion object {
        /**
         * Shared by all instances; while null, init and invoke skip straight to plain resolution.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(component, this, changeQuickRedirect, false, 106877)
        }
    }

    override fun invoke(): ViewModel {
        if (changeQuickRedirect != null) {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 106876)
            if (patchProxyResult.a) {
                return patchProxyResult.b as ViewModel
            }
        }
        // Throws if container or context is null, or if viewModelActivity is not a
        // ComponentActivity.
        val activity = component.container!!.context!!.viewModelActivity as ComponentActivity
        // A fresh lazy is read at once, so its block runs on each call; repeats reuse the instance
        // kept in the activity's store.
        return lazy(LazyThreadSafetyMode.NONE) {
            if (changeQuickRedirect != null) {
                val lazyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 106875)
                if (lazyResult.a) {
                    return@lazy lazyResult.b as ViewModel
                }
            }
            resolveViewModel(OperationViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope(), null)
        }.value
    }
}
