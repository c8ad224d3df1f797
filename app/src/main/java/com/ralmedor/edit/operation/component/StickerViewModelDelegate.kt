/*
 * Returns the StickerViewModel owned by the activity found via the component's container context,
 * in the shape of a () -> ViewModel. Construction and each invoke consult changeQuickRedirect
 * first. A result flagged a supplies the model from b directly; otherwise Koin resolves it against
 * the activity's ViewModelStore, default creation extras and Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.edit.operation.component

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.operation.viewmodel.StickerViewModel
import com.mimenix.container.EditBizComponent
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the [StickerViewModel] of the activity behind the component's edit context.
 */
class StickerViewModelDelegate(private val component: EditBizComponent) :
    () -> ViewModel {
    companion object {
        /**
         * One static slot per class, so setting it affects every StickerViewModelDelegate at once.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            // The result is discarded; construction completes either way.
            PatchProxy.a(component, this, changeQuickRedirect, false, 106885)
        }
    }

    override fun invoke(): ViewModel {
        if (changeQuickRedirect != null) {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 106884)
            if (patchProxyResult.a) {
                return patchProxyResult.b as ViewModel
            }
        }
        // Looked up on every call, so a context changed on the container between calls is picked
        // up; null parts throw.
        val activity = component.container!!.context!!.viewModelActivity as ComponentActivity
        return lazy(LazyThreadSafetyMode.NONE) {
            if (changeQuickRedirect != null) {
                val lazyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 106883)
                if (lazyResult.a) {
                    return@lazy lazyResult.b as ViewModel
                }
            }
            resolveViewModel(StickerViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope(), null)
        }.value
    }
}
