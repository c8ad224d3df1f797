/*
 * Flow collector that copies each emitted Boolean onto a SmartRefreshLayout's load-more switch.
 * emit forwards every value to updateLoadMoreEnabled, which a set patch redirect can cut short
 * before the layout is touched.
 */
package com.bytedance.ralmedor.inspiration

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.flow.FlowCollector

class LoadMoreEnabledCollector(private val layout: SmartRefreshLayout) : FlowCollector<Boolean> {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }

    init {
        // Hotfix hook for the constructor; its result is not used.
        if (patchRedirect != null) {
            PatchProxy.proxy(layout, this, patchRedirect, false, 4627)
        }
    }

    override suspend fun emit(value: Boolean) {
        updateLoadMoreEnabled(value)
    }

    /**
     * Never suspends. True enables load-more and false disables it, so the layout follows the
     * latest value emitted.
     */
    suspend fun updateLoadMoreEnabled(enabled: Boolean) {
        if (patchRedirect != null && PatchProxy.proxy(enabled, this, patchRedirect, false, 4626).isSupported) {
            return
        }
        layout.setEnableLoadMore(enabled)
    }
}
