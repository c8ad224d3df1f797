/*
 * Carries anchor info items, empty by default, and an optional raw story outline JSON.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.share

import com.mimenix.ug_share.utils.AnchorInfoItem

data class DramaDouyinShareAnchorResult(
    val anchorInfoItems: List<AnchorInfoItem> = emptyList(),
    val storyOutlineRawJson: String? = null,
)
