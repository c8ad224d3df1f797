package com.mimenix.ug_share.manager

import com.mimenix.ug_share.api.IShareResultDataContext
import com.mimenix.ug_share.data.ShareItemInfo
import org.json.JSONObject

/**
 * Callbacks for one channel's share flow. Channels pass their channel type string to every call,
 * and a processor may stop calling back once shareIsCancel returns true.
 */
interface ShareStateListener {

    /**
     * 点击分享的前置点
     * @param channel：分享渠道
     */
    fun beforeClickShare(channel:String, shareType:String?)

    /**
     * 点击分享之后，执行分享操作之前的前置点
     * @param channel 分享渠道
     */
    fun beforeJumpToSocialMediaChannel(channel:String, shareType:String?)

    /**
     * Empty default, so implementers may skip this hook; shareDataInfo may be null.
     */
    fun beforeCallSocialMediaChannelShare(channel:String, shareType:String?, shareDataInfo: JSONObject?) {}

    /**
     * 分享过程中是否被取消了
     * @param channel 分享渠道
     */
    fun shareIsCancel(channel:String):Boolean

    /**
     * 下载资源文件的起点
     * @param channel：分享渠道
     * @param templateId：模版Id
     * @param shareItemInfos: List<ShareItemInfo>
     * @param needUpdateShareRequestMetadata 是否需要更新分享请求的metadata
     * @param callback 资源下载回调
     */
    fun downloadResources(channel:String, templateId:String?, shareItemInfos: List<ShareItemInfo>?, needUpdateShareRequestMetadata: Boolean, callback:ShareStateDownloadResourceCallback)

    /**
     * 分享过程中，是否需要显示 Loading
     * @param channel：分享渠道
     * @param isLoadingShow：是否应显示
     */
    fun onLoading(channel:String, isLoadingShow:Boolean)

    /**
     * 点击跳转产生结果
     *
     * @param channel          分享渠道
     * @param sharePlatformType
     * @param success          分享是否成功
     * @param errorReason      存在则代表失败原因
     */
    fun onResult(
        channel:String,
        sharePlatformType: String? = null,
        success: Boolean,
        errorReason: ShareFailReason? = null,
        dataContext: IShareResultDataContext? = null
    )
}
