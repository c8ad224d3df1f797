/*
 * Holds one selectable branch choice. It carries the display text and optional feed, prompt,
 * source link id and text, icon url and visual id, plus two style fields that both default to
 * TextOnly.
 */
package com.bytedance.dreamina.storyimpl.branchselection

import com.bytedance.dreamina.storyimpl.model.StoryFeed

data class BranchOption(
    val text: String,
    val feed: StoryFeed? = null,
    val prompt: String? = null,
    val showSparkle: Boolean = false,
    val fromDramaSugLinkId: String? = null,
    val fromDramaSugText: String? = null,
    val visualStyle: BranchOptionVisualStyle = BranchOptionVisualStyle.TextOnly,
    val componentShapeStyle: BranchOptionVisualStyle = BranchOptionVisualStyle.TextOnly,
    val iconUrl: String? = null,
    val visualId: String? = null
)
