/*
 * Accepts every item and always returns the tip given at construction, which may be null. The
 * next-button and overflow texts come from the SelectStrategy defaults.
 */
package com.bytedance.dreamina.albumapi.strategy

import com.bytedance.dreamina.albumapi.model.MediaResource

class FixTipsSelectStrategy(
    private val tips: String?
) : SelectStrategy {
    override fun selectable(
        resource: MediaResource,
        selectedMedia: List<MediaResource>
    ): Boolean {
        return true
    }

    override fun getSelectTips(selectedMedia: List<MediaResource>): String? {
        return tips
    }

    override fun getSelectedCountOverflowText(maxCount: Int): String? {
        return super.getSelectedCountOverflowText(maxCount)
    }

    override fun getNextBtnText(selectedMedia: List<MediaResource>): String? {
        return super.getNextBtnText(selectedMedia)
    }
}
