/*
 * Singleton function that reduces an ItemState to its download progress and whether that progress
 * is shown. It has the (ItemState) -> T shape that the state flows in this package accept as
 * transform.
 */
package com.mimenix.gallery.preview.compose.ui

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object DownloadExtraInfoMapper : (PreviewState.ItemState) -> Pair<Int, Boolean> {
    @JvmField
    public var changeQuickRedirect: ChangeQuickRedirect? = null

    @Volatile
    @Transient
    @JvmField
    public var robustFieldMap: Any? = null

    /**
     * Both checks run once, when the singleton is first initialised: the first with a null
     * receiver and the second with this. Their results are discarded.
     */
    init {
        if (changeQuickRedirect != null) {
            PatchProxy.a(null, changeQuickRedirect, true, 163369)
        }
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 163370)
        }
    }

    override fun invoke(state: PreviewState.ItemState): Pair<Int, Boolean> {
        if (changeQuickRedirect != null) {
            val result = PatchProxy.a(state, this, changeQuickRedirect, false, 163371)
            if (result.a) {
                // The proxy's b value is cast to the pair type without a type check.
                return result.b as Pair<Int, Boolean>
            }
        }

        // For example, progress 40 with showProgress true yields Pair(40, true). Both fields are
        // passed through as read, with no clamping.
        return state.downloadState.progress to state.downloadState.showProgress
    }
}
