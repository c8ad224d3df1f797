/*
 * Records a first-time selection of an asset item. In ASSET mode it adds the item's selectionKey
 * to the fragment's selectedItems and, only when that key is new, reports the item through
 * UnifiedAgentNativePageTrackHelper.reportShowItem. In any other mode the call does nothing.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.runtime.State
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class SelectItemAction internal constructor(
    private val fragment: UnifiedAgentAssetPageFragment,
    private val pageId: String,
    private val state: State<UnifiedAgentAssetPageUiState>
) : (UnifiedAgentAssetItem) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, pageId, state, this, redirect, false, 94716)
        }
    }

    override fun invoke(unifiedAgentAssetItem: UnifiedAgentAssetItem) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(unifiedAgentAssetItem, this, redirect, false, 94715).a) {
            return
        }
        // Track an asset item only when its key is added to the set for the first time.
        if (this.state.value.mode == UnifiedAgentAssetPageMode.ASSET && this.fragment.selectedItems.add(this.fragment.selectionKey(unifiedAgentAssetItem, this.state.value.mode, this.state.value))) {
            // Prefers the pageConfig already stored on the fragment (LoadPageConfigAction assigns
            // it). Otherwise it parses pageId here, and that parsed value is not written back to
            // the fragment.
            var unifiedAgentPageConfig = this.fragment.pageConfig
            if (unifiedAgentPageConfig == null) {
                unifiedAgentPageConfig = UnifiedAgentPageConfig.parse(this.pageId)
            }
            // Receives whichever config was found, which is null when the fragment has none and
            // parsing also returns null.
            UnifiedAgentNativePageTrackHelper.reportShowItem(unifiedAgentPageConfig, unifiedAgentAssetItem)
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
