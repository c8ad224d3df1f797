/*
 * Maps story state to the title-bar entry's visibility, removing it entirely (GONE) unless
 * titleBarType is 0 and entryEnable is false.
 */
package com.bytedance.dreamina.storyimpl.delegate

import android.view.View
import com.bytedance.dreamina.storyimpl.LoadingType
import com.bytedance.dreamina.storyimpl.StoryState
import com.bytedance.dreamina.storyimpl.StoryStatus

fun StoryState.resolveVisibility(entryEnable: Boolean): Int = if (titleBarType == 0 && !entryEnable) {
    // Held in a local val so the LOADING smart cast below works; a RELOAD gives INVISIBLE, which
    // keeps the entry's layout space.
    val status = status
    if (status is StoryStatus.LOADING && status.type == LoadingType.RELOAD) {
        View.INVISIBLE
    } else {
        View.VISIBLE
    }
} else {
    View.GONE
}
