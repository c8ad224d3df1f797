/*
 * Holds a prefetched owner prompt, its candidate prompts and a completion flag; all default to
 * null, empty or false.
 */
package com.bytedance.dreamina.storyimpl.horizontal.model

import com.bytedance.dreamina.storyimpl.model.TheaterPromptInfo
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class BranchToolPrefetchBundle(
    val ownerContent: TheaterPromptInfo? = null,
    val candidateContents: List<TheaterPromptInfo> = emptyList(),
    val isComplete: Boolean = false
) {
    companion object {
        @JvmField
        var patchRedirect: ChangeQuickRedirect? = null
    }
}
