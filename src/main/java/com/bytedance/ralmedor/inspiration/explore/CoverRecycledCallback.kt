/*
 * Callback that passes each recycled cover id on to the autoplay controller's onCoverRecycled.
 */
package com.bytedance.ralmedor.inspiration.explore

import com.bytedance.ralmedor.inspiration.cover.InspirationCoverAutoplayController

internal class CoverRecycledCallback(
    private val receiver: InspirationCoverAutoplayController,
) : (String) -> Unit {
    override fun invoke(coverId: String) = receiver.onCoverRecycled(coverId)
}
