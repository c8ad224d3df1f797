/*
 * Bridges the view model's commercial LiveData into coroutine code. observe turns
 * commercialLiveData() into a Flow, and for each Long it emits, it calls updateCommercialState
 * with that value and the current account info. The anonymous collector uses the same
 * changeQuickRedirect check as the outer class.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import androidx.lifecycle.asFlow

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

import kotlinx.coroutines.flow.FlowCollector

class BusinessStateCollector(private val model: ShortDramaCreationViewModel) {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null && PatchProxy.a(model, null, this, patchRedirect, false, 47224).a) {
        }
    }

    suspend fun observe() {
        val patchRedirect = changeQuickRedirect;
        if (patchRedirect != null) {
            val patchProxyResult = PatchProxy.a(Unit, this, patchRedirect, false, 47223);
            if (patchProxyResult.a) {
                return
            }
        }
        // The flow from asFlow keeps observing until the collecting coroutine is cancelled, so
        // observe stays suspended for that whole time unless the redirect returns first.
        model.businessApi.commercialLiveData().asFlow().collect(object : FlowCollector<Long> {
            override suspend fun emit(value: Long) {
                val patchRedirect = changeQuickRedirect;
                if (patchRedirect != null) {
                    val patchProxyResult = PatchProxy.a(Unit, this, patchRedirect, false, 47218);
                    if (patchProxyResult.a) {
                        return
                    }
                }
                // Account info is read on every emission rather than once at subscription, so a
                // later account change is picked up with the next value.
                model.updateCommercialState(value, model.accountService.currentAccountInfo());
            }
        });
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
