package com.bytedance.ralmedor.inspiration.entity

import com.bytedance.pippit.profileapi.content.ProfileInspirationFeedContext

/**
 * @desc : 灵感页面需要的参数类
 */
data class InspirationLynxModel(

    /**
     * page token
     */
    val pageToken: String,

    /**
     * 灵感id列表
     */
    val itemIds: List<String>,

    /**
     * 进/开页时选中的位置
     */
    val position: Int,

    /**
     * 一键翻拍上传的灵感id
     */
    val initInspirationId: String,

    val tabType: Int,

    /**
     * 模板相关
     */
    val config: InspirationModelConfig,


    /**
     * 开页时的feeds 所处的灵感池id
     */
    val inspirationPoolId: String?,

    /**
     * 初始化灵感页，请求需要用到的页码
     */
    val cursor: String?,

    val pageNum: Int,

    /**
     * 共享元素过渡动画
     */
    val transitionName: String? = "",

    val publishItemIds: List<String> = ArrayList(),

    /**
     * 是否是主导进页
     */
    val isHost: Boolean = false,
    val reportParams: InspirationLynReportParams,

    /**
     * 一键预填所需的视频地址
     */
    val videoPrepareUrl: String? = null,

    /**
     * 一键预填所需的视频封面地址
     */
    val videoCoverPrepareUrl: String? = null,

    /**
     *  一键预填所需的图片地址
     */
    val imagePrepareUrl: String? = null,

    /**
     *  一键预填所需的后端分享透传的参数
     */
    val shareExtra: String? = null,

    val searchKeyword: String? = null,

    val searchTrendingWordsInfo: String? = null,

    val searchReportId: String? = null,

    val searchSeedKey: String? = null,

    val rankingSessionKey: String? = null,

    val profileFeedContext: ProfileInspirationFeedContext? = null,

    val bizContentType: String? = null,

    val from: InspirationMethodFrom? = InspirationMethodFrom.UNKONWN,

    val hotTierTitle: String? = null,

    val creationEnterFrom: String? = null,

    val detailEntrySource: String? = null,
    val preloadItemIds: List<String> = emptyList(),
    val singleItem: Boolean = false,
    val inputType: String? = null,
    /**
     * The page's own settings; hasEndPage() says whether the last item leads to an end page.
     */
    val pageConfig: InspirationPageConfig = InspirationPageConfig(),
    /**
     * 3 opens the detail with an end page after the last item.
     */
    val entranceType: Int = 0,
    /**
     * The key of the shared video player this page opened with, released when the page closes.
     */
    val videoId: String? = null,
    )
