/*
 * Builds a share-anchor request from the inspiration item and resolves it into anchor info items,
 * returning an empty list instead of null.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate.base

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.shortdrama.share.DramaDouyinShareAnchor
import com.mimenix.ug_share.utils.AnchorInfoItem

suspend fun resolveDramaAnchorInfoItems(item: InspirationItem): List<AnchorInfoItem> {
    val request = DramaDouyinShareAnchor.buildRequest(item)
    return DramaDouyinShareAnchor.resolveAnchorInfoItems(request).orEmpty()
}
