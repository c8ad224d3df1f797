/*
 * Reacts to a share channel being chosen for one producer image: when the channel is the Douyin
 * platform type and the item is a video, the fragment's pager adapter is paused.
 */
package com.bytedance.ralmedor

import com.bytedance.ralmedor.viewmodel.ProducerImageInfo
import com.bytedance.ralmedor.viewmodel.isVideo
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.ug_share.model.SharePlatform

class ProducerImageFragmentDownloadChannelListener(val info: ProducerImageInfo, val fragment: ProducerImageFragment) : Function1<String, Unit> {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }

    override fun invoke(channel: String) {
        // A hotfix patch may take over this call.
        val result = PatchProxy.a(channel, this, changeQuickRedirect, false, 1510)
        if (result.a) {
            return
        }

        // Both checks must hold: any other channel, or a non-video item shared to Douyin, leaves
        // the pager adapter untouched.
        if (channel == SharePlatform.DOUYIN.type && isVideo(info)) {
            fragment.imagePagerAdapter.pause()
        }
    }
}
