/*
 * Supplies the set of view pager class names for this experiment key; the @Group fields name the
 * selectable sets, and default also serves as the fallback.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.keva.Keva

@ABKey("feed_sync_frame_state_opt_exp_whitelist")
object ViewPagerSyncFrameStateOptExpWhitelist {
    /**
     * Read once, on first access, from the cold-boot Keva repo with default as the fallback, so
     * later repo writes are not picked up in the same process.
     */
    val value by lazy {
        val cache =
            Keva.getRepo("ab_repo_cold_boot").getStringSet("feed_sync_frame_state_whitelist_ab", default)
        cache ?: default
    }

    @Group(isDefault = true, value = "default")
    val default = setOf("MainFlippableViewPager", "MainScrollableViewPager")

    @Group(value = "enable_top_tabs")
    val enable_top_tabs = setOf("MainFlippableViewPager", "MainScrollableViewPager")

    @Group(value = "enable_all")
    val enable_all = setOf("DetailScrollableViewPager",
        "DmtRtlViewPager",
        "DmtViewPager",
        "FlippableViewPager",
        "MainFlippableViewPager", "MainScrollableViewPager",
        "NoScrollDmtRtlViewPager", "PadDetailScrollableViewPager", "ScrollableViewPager", "VerticalViewPager")
}
