/*
 * Copies page-level data onto mutable fields of the fragment: sourceItems and selectionMode from
 * the current Compose UI state, and a UnifiedAgentPageConfig parsed from pageId together with its
 * threadId. Unlike its sibling actions, it sends no intent and writes the fields directly.
 */
package com.bytedance.pippit.unifiedagent.impl.asset

import androidx.compose.runtime.State
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.unifiedagent.api.UnifiedAgentPageConfig
import kotlin.jvm.Transient
import kotlin.jvm.Volatile

class LoadPageConfigAction internal constructor(
    private val fragment: UnifiedAgentAssetPageFragment,
    private val pageId: String,
    private val state: State<UnifiedAgentAssetPageUiState>
) : () -> Unit {
    @Transient
    @Volatile
    @JvmField
    var robustFieldMap: Any? = null

    init {
        val redirect = changeQuickRedirect
        if (redirect != null) {
            PatchProxy.a(fragment, pageId, state, this, redirect, false, 94712)
        }
    }

    override fun invoke() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 94711).a) {
            return
        }
        // state.value is read when invoke runs, not at construction, so the fragment gets whatever
        // the UI state holds at call time.
        this.fragment.sourceItems = this.state.value.sourceItems
        // pageConfig must be assigned before the next line reads it back, because threadId is
        // taken from it.
        this.fragment.pageConfig = UnifiedAgentPageConfig.parse(this.pageId)
        val unifiedAgentPageConfig = this.fragment.pageConfig
        // If parsing yields null, threadId becomes the empty string rather than null.
        this.fragment.threadId = unifiedAgentPageConfig?.threadId ?: ""
        val unifiedAgentAssetPageFragment = this.fragment
        unifiedAgentAssetPageFragment.selectionMode = this.state.value.selectionMode
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
