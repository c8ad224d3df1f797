/*
 * Singleton function that picks only the download stage out of an ItemState. A flow built with it
 * as transform carries the stage alone, and progress and the other item fields are not passed
 * downstream.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.gallery.preview.compose.data.DownloadState

object DownloadStateMapper : (PreviewState.ItemState) -> DownloadState.Stage {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    @Volatile
    @Transient
    @JvmField
    public var robustFieldMap: Any? = null

    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(null, changeQuickRedirect, true, 163373)
        }
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 163374)
        }
    }

    override fun invoke(state: PreviewState.ItemState): DownloadState.Stage {
        if (changeQuickRedirect != null) {
            // When the proxy reports a handled result, its b value replaces the stage read from
            // state. A b of any other type fails the cast with ClassCastException.
            val result = PatchProxy.a(state, this, changeQuickRedirect, false, 163372)
            if (result.a) {
                return result.b as DownloadState.Stage
            }
        }

        // Returns the stage property of downloadState directly, with no default applied.
        return state.downloadState.stage
    }
}
