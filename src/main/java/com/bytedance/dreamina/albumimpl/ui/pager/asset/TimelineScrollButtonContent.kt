package com.bytedance.dreamina.albumimpl.ui.pager.asset

import androidx.compose.runtime.Composable
import com.bytedance.dreamina.albumimpl.ui.pager.widget.TimelineScrollButton

// Compose content hosting the timeline scroll button over the media list
internal fun TimelineScrollButtonContent(fragment: AssetMediaListFragment): @Composable () -> Unit = {
    TimelineScrollButton(
        fragment.rvList,
        fragment.vmList,
        TimeLineScrollActivatedCallback(fragment),
        TimelineScrollVisibilityCallback(fragment),
    )
}
