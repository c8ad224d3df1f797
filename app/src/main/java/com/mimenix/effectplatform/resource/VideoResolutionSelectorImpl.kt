/*
 * Chooses which transcoded video variant to use for an effect by size alone; effectId and type are
 * accepted but do not affect the choice.
 */
package com.mimenix.effectplatform.resource

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.librespool.model.gen.VideoResolutionSelector
import com.lemon.librespool.model.gen.VideoResourceInfo
import com.lemon.librespool.model.gen.VideoResourceType

class VideoResolutionSelectorImpl() : VideoResolutionSelector() {
    companion object {

        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val redirector = quickRedirect
        if (redirector != null && PatchProxy.a(this, redirector, false, 157535).a) {
        }
    }

    /**
     * Returns the key of the entry with the largest size, so {"720p": 5, "1080p": 9} gives
     * "1080p", and an empty map gives null. On a tie, "first" means first in HashMap iteration
     * order, which follows key hashes rather than insertion order.
     */
    override fun select(
        effectId: String,
        type: VideoResourceType,
        transcodeVideos: HashMap<String, VideoResourceInfo>,
    ): String? {
        val redirector = quickRedirect
        if (redirector != null) {
            val proxy = PatchProxy.a(effectId, type, transcodeVideos, this, redirector, false, 157534)
            if (proxy.a) {
                return proxy.b as String?
            }
        }
        // Picks the largest transcoded video; the first one wins on equal sizes.
        return transcodeVideos
            .maxByOrNull { it.value.size }?.key
    }
}
