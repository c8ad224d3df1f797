/*
 * Holds the inputs for launching a drama episode. Only sourceTaskInfo has no default, so every
 * caller must supply it, and reportParams falls back to an empty map.
 */
package com.bytedance.dreamina.storyapi.model

import com.bytedance.hotfix.base.ChangeQuickRedirect
import java.io.Serializable

data class DramaEpisodeLaunchInput(
    val sourceTaskInfo: String,
    val defaultTitle: String? = null,
    val coverUrl: String? = null,
    val ratio: String? = null,
    val reportParams: Map<String, String> = emptyMap(),
    val extra: String? = null,
) : Serializable {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
