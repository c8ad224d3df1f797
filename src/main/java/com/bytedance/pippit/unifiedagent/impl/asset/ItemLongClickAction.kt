/*
 * Forwards a long-pressed UnifiedAgentAssetItem to the fragment's view model, wrapped in an
 * ItemLongClick intent. As a (UnifiedAgentAssetItem) -> Unit it can be handed directly to code
 * that expects that function type.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class ItemLongClickAction internal constructor(
    private val fragment: UnifiedAgentAssetPageFragment
) : (UnifiedAgentAssetItem) -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, this, redirect, false, 94713)
        }
    }

    override fun invoke(unifiedAgentAssetItem: UnifiedAgentAssetItem) {
        val redirect = changeQuickRedirect
        // The item is passed to PatchProxy.a along with this instance. A true a in the result
        // stops the ItemLongClick intent from being sent.
        if (redirect != null && PatchProxy.a(unifiedAgentAssetItem, this, redirect, false, 94714).a) {
            return
        }
        this.fragment.viewModel().send(UnifiedAgentAssetPageIntent.ItemLongClick(unifiedAgentAssetItem))
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
