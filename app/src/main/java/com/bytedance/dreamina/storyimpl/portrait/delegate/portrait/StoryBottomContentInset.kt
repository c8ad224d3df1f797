/*
 * Picks the bottom content inset. ipPlayInfoParams wins first with 76, then a profile theater
 * entry gets 48, and anything else gets 0.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.portrait

import com.bytedance.dreamina.storyapi.model.StoryInitParams

internal fun StoryInitParams.bottomContentInset(): Int {
    return when {
        ipPlayInfoParams != null -> 76
        isProfileTheaterEntry(reportParams) -> 48
        else -> 0
    }
}
