package com.bytedance.ralmedor.ugimpl.spi

import android.app.Activity
import com.bytedance.ralmedor.ugapi.bean.SharePanelContent
import com.mimenix.ug_share.api.IShareChannelManager
import com.mimenix.ug_share.api.UGShareAPI
import com.mimenix.ug_share.data.UGShareRequest

/**
 * The returned manager is tied to the given activity and to this content's scene, share parameters
 * and panel parameters.
 */
fun SharePanelContent.createShareChannelManager(activity: Activity): IShareChannelManager {
    return UGShareAPI.getShareChannelManager(
        activity,
        UGShareRequest(
            scene,
            shareParamsRequest,
            panelParamsRequest
        )
    )
}
