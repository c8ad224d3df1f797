/*
 * Function object that returns a copy of an InspirationDetailItem whose interactInfo is replaced
 * with one built from the captured likeCount and liked.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.entity.InspirationDetailItem
import com.bytedance.ralmedor.inspiration.entity.InteractInfo

internal class UpdateLikeItemMapper(
    private val likeCount: Long,
    private val liked: Boolean,
) : (InspirationDetailItem) -> InspirationDetailItem {

    override fun invoke(item: InspirationDetailItem): InspirationDetailItem {
        // The item's previous like state is ignored, so applying the mapper twice gives the same
        // result.
        return item.copy(
            interactInfo = InteractInfo(
                likeCount = likeCount,
                isLiked = liked,
            ),
        )
    }
}
