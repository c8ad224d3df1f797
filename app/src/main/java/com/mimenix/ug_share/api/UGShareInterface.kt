package com.mimenix.ug_share.api

import android.app.Activity
import android.content.Context
import com.mimenix.ug.common.net.UgApiResponse
import com.mimenix.ug_share.callback.ShareLinkCreateResultCallback
import com.mimenix.ug_share.data.UGShareRequest
import com.mimenix.ug_share.manager.GenShareIDData
import com.mimenix.ug_share.model.ShareLinkParams
import com.mimenix.ug_share.model.ShareParams
import com.mimenix.ug_share.model.SharePlatform
import com.mimenix.ug_share.model.SharePlatformCallback
import com.mimenix.ug_share.model.SharePlatformInfo
import com.mimenix.ug_share.model.ShareTopicInfo
import com.mimenix.ug_share.utils.AnchorInfoItem
import com.mimenix.ug_share.utils.ShareTo
import org.json.JSONObject

/**
 * Share module entry point. getShareId is the only suspending member, so it must be called from a
 * coroutine, and it targets ShareTo.AWEME when no shareTo is passed. getShareLink and
 * getShareTopics return nothing and deliver results only through their callbacks, so callers must
 * not expect a value on return.
 */
interface UGShareInterface {


    /**
     * 获取分享渠道数据
     * @param activity activity
     * @param ugShareRequest UGShareRequest
     */
    fun getShareChannelManager(activity: Activity, ugShareRequest: UGShareRequest): IShareChannelManager

    /**
     * 判断渠道是否支持分享
     * @param context Context
     * @param platform SharePlatform
     */
    fun isSupportShare(context: Context, platform: SharePlatform): Boolean

    /**
     * 分享
     * @param context Context
     * @param platform SharePlatform
     * @param params ShareParams
     * @param callback SharePlatformCallback
     */
    fun share(context: Context, platform: SharePlatform, params: ShareParams, callback: SharePlatformCallback)

    /**
     * 获取话题列表
     * @param platform SharePlatform
     * @param shareParams ShareParams
     * @param callback Function1<List<ShareTopicInfo>, Unit>
     */
    fun getShareTopics(platform: SharePlatform, shareParams: ShareParams, callback: (List<ShareTopicInfo>) -> Unit)

    /**
     * 获取对应渠道的shareId
     * @param metadata String
     * @param shareTo ShareTo
     * @return UgApiResponse<GenShareIDData>
     */
    suspend fun getShareId(metadata: String?, shareTo: ShareTo? = ShareTo.AWEME): UgApiResponse<GenShareIDData>?


    /**
     * 做短链并弹出渠道列表弹窗
     * @param scene String
     * @param shareLinkParams ShareLinkParams
     * @param sharePlatformInfo SharePlatformInfo
     * @param callback ShareLinkCreateResultCallback
     */
    fun getShareLink(scene: String,
        shareLinkParams: ShareLinkParams,
        sharePlatformInfo: SharePlatformInfo?,
        callback: ShareLinkCreateResultCallback)

    /**
     * The return type is non-null, so implementations must supply a value rather than null.
     */
    fun getMetadataAppName(): String

    /**
     * 获取各渠道分享的metadata
     * @param generateId String
     * @param templateId String
     * @return JSONObject
     */
    fun getRecommendMetaData(generateId: String?, templateId: String?, anchorInfoItems: List<AnchorInfoItem>?): JSONObject

}
