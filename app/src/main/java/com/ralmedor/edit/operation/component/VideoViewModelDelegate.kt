/*
 * Produces the VideoViewModel stored on the activity behind the component's container context,
 * acting as a () -> ViewModel. invoke checks the static changeQuickRedirect both before and inside
 * its lazy block, returning b cast to ViewModel from any result whose a is true. When none
 * applies, Koin's resolveViewModel fetches or creates the model with the activity's store, extras
 * and Koin scope.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.ralmedor.edit.operation.component

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.PatchProxyResult
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.ralmedor.edit.operation.viewmodel.VideoViewModel
import com.mimenix.container.EditBizComponent
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

/**
 * Resolves the [VideoViewModel] of the activity behind the component's edit context.
 */
class VideoViewModelDelegate(private val component: EditBizComponent) :
    () -> ViewModel {
    companion object {
        /**
         * Stays null unless assigned; while null, every call stays on the plain Koin path.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    @JvmField @Transient @Volatile var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(component, this, changeQuickRedirect, false, 106881)
        }
    }

    override fun invoke(): ViewModel {
        if (changeQuickRedirect != null) {
            val patchProxyResult: PatchProxyResult =
                PatchProxy.a(this, changeQuickRedirect, false, 106880)
            if (patchProxyResult.a) {
                return patchProxyResult.b as ViewModel
            }
        }
        val activity = component.container!!.context!!.viewModelActivity as ComponentActivity
        // LazyThreadSafetyMode.NONE adds no locking, and since the lazy is read immediately, its
        // block runs once per invoke.
        return lazy(LazyThreadSafetyMode.NONE) {
            if (changeQuickRedirect != null) {
                val lazyResult: PatchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 106879)
                if (lazyResult.a) {
                    return@lazy lazyResult.b as ViewModel
                }
            }
            resolveViewModel(VideoViewModel::class, activity.viewModelStore, null, activity.defaultViewModelCreationExtras, null, activity.getKoinScope(), null)
        }.value
    }
}
