/*
 * Turns the business API's LiveData of states into a coroutine flow and feeds each value to a
 * BusinessStateFlowCollector bound to the same view model.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.lifecycle.asFlow
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class BusinessStateCollector(
    private val model: ShortDramaCreationViewModel
) {
    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.proxy(arrayOf<Any?>(model), this, redirect, false, 47232)
        }
    }

    suspend fun invoke(scope: CoroutineScope) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.proxy(arrayOf<Any?>(scope), this, redirect, false, 47230).isSupported) {
            return
        }
        // collectLatest cancels the handling of an older value as soon as a newer one is emitted,
        // and this call suspends for as long as collection goes on.
        model.businessApi.stateLiveData.asFlow().collectLatest(BusinessStateFlowCollector(model))
    }

    companion object {
        public var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
