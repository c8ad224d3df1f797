/*
 * Models one video template as a Room entity stored in table bb_video_template and keyed by
 * templateId. The primary-constructor properties carry server and display data, and each has a
 * default, so an instance can be built from any subset of named arguments. The properties declared
 * in the class body hold further flags, ranks and helper state. A data class only counts
 * constructor properties, so the body properties take no part in equals, hashCode, toString or
 * copy. A few methods derive values: they parse the JSON text in businessVideoGenExtraReportParams
 * on demand for report flags and convert recommendScore to a float.
 */
package com.lemon.lv.database.entity

import android.os.Build
import androidx.annotation.RequiresApi
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import org.json.JSONObject

/**
 * templateId is the only primary key, so rows are told apart by that string alone. The other
 * constructor properties become columns under their property names unless a ColumnInfo names them
 * otherwise.
 */
@Entity(tableName = "bb_video_template")
data class TemplateProjectInfo constructor(

    var authorId: String = "",

    @PrimaryKey
    @ColumnInfo(name = "templateId")
    var templateId: String = "",

    var archive: Boolean = false,

    var isM5Template: Boolean = false,

    // === 各种url
    var coverUrl: String = "",
    var videoUrl: String = "",
    var videoTrackUrl: String = "",
    var previewUrl: String = "",

    var cursor: Int = -1,

    var checksum: String = "0",
    var templateDigest: String = "",

    var authorName: String = "",
    var templateName: String = "",
    var orientationType: String = "",
    var shootType: String = "",

    var videoDimension: Long = 0,

    var templateType: Int = 0,
    var isFavorite: Int = 0,

    var favoritesCount: String = "0",
    var usedCount: String = "0",

    var hasTextElement: Boolean = true,
    var categoryId: String = "",
    var categoryKey: String = "",
    var orientation: String = "",
    var draftFolder: String = "",

    var templateTag: Int = 0,

    var shareTemplateId: Long = -1L,

    var queryToken: String = "",

    var hasInterspersed: Boolean = true,

    var globalAuxiliaryMaterial: String = "none",

    var hasMultiRecord: Int = 0,

    var authorModel: String = "0",
    var numberOfSegments: String = "none",

    var recordMaterial: String = "none",
    var videoMaterials: String = "",
    var recordText: String = "none",

    var picTextHasHint: String = "none",

    // 视频比信息
    var aspectRatioW: Int = 0,

    //是否热门
    var isHot: Boolean = false,

    var picUrl: String = "",
    var auxiliaryInfo: String = "",

    var labels: String = "",
    var localColor: String = "",

    // 木工坊label
    var workshopLabel: String = "",

    // feed卡片封面视频地址
    var cardCoverVideoUrl: String = "",

    // 一级分类字段
    var firstCategoryKey: String = "",
    // 分组tab字段
    var bottomTabKey: String = "",

    var materialId: String = "",
    var medium: String = "",
    var customTrack: String = "",

    var materialType: String = "",

    var musicSelectLabel: String = "",

    // 是否新发版
    var isNew: Boolean = false,

    // 是否上新
    var isLaunched: Boolean = false,

    var aspectRatioH: Int = 0,

    var videoNumber: Int = 0,

    var musicSelectMode: String = "",

    var musicRecommendMark: String = "",

    var musicRecommendType: String = "",

    // 推荐文案iconURL字段
    var recommendReasonIcon: String = "",

    // content_extension字段
    var hasAudio: Boolean = true,

    var albumId: String = "",

    var hasPiecesLipSync: Boolean = false,

    var businessUseType: Int = 0,

    var performanceType: Int = 0,

    var pageCategoryKey: String = "",

    var modelResolveUrl: String = "",

    // 视频成片（可用）
    var playerUrl: String = "",
    // 业务字段放入这里（以key value 的形式）
    var businessVideoGenExtraReportParams: String = "",

    // 模板的新版本标志
    var versionFlag: Int = 0,

    var commercialUrl: String = "",

    // 露出占比
    var reveredRatio: Int = -1,

    var originUrl: String = "",
    var productPrompt: String = "",

    var hasPiecesMask: Boolean = false,

    // 播放控制：1-循环播放整个模板/2-循环播放最后一段
    // 如果playmark =2,则后端下发该字段。
    var playControl: Int = -1,

    var enter_from: String = "",

    var materialData: String = "",

    var privilegeType: Int = 0,

    var hasPicAvatar: Boolean = false,

    var albumTemplateNumber: String = "",

    var wearRecommendations: String = "",
    // 推荐模板头图素材地址
    var topBannerUrl: String = "",

    // 是否可以使用滤镜
    // materialId: 素材id
    // enableFilter 是否可以修改滤镜 true可以 false 不可以
    var templateMaterialInfo: List<MaterialInfo> = emptyList(),

    var musicTrackUrl: String = "",
    var authorModelType: String = "",

    // 子赛道id
    var subTrackId: String = "",
    // 主赛道id
    var bizTrackId: String = "",

    var hasPicToVideo: Boolean = false,

    // 推荐理由，优先级低于"推荐理由图标"，多个推荐理由以"&"拼接
    var recommendDesc: String = "",
    // 推荐图标url
    var iconUrl: String = "",

    // 是否不支持搜索
    var isSearchDisabled: Boolean = false,

    // 换歌状态
    var changeSongStatus: Int = ChangeSongStatus.CAN_NOT_REPLACE.value,

    // 推荐图片url
    var recommendPicUrl: String = "",

    /**
     * 赛道模式feed流暖场使用的id
     */
    var dispatchScene: String = "",

    var isFeatured: Boolean = false,

    // 风格模型ID
    var imageStyleModelId: String = "",

    var isGroupPurchasePlan: Boolean = false,

    // 风格细数
    var styleFactors: String = "",

    // 演播室类型
    var insType: String = "",

    var drmStatus: Int = 0,   // -1:未检测，0:未加密，1:加密

    var isCustom: Boolean = false,
    var auxiliaryAsArray: Boolean = false,

    //是否是热门分区
    var isHotTrending: Boolean = false,
    var proPurchased: Boolean = false,

    var authorUrl: String = "",

    var downloadCallbackUrls: String = "",

    var testMusicId: String = "",

    var testMusicBase64: String = "",

    var channelId: String = "",

    // 模板下实时内容摘要使用
    // 当前用户选择的脚本ID
    var userScriptId: Long = 0,

    var channelDesc: String = "",

    // 是否是推荐模板头图
    var isTopBanner: Boolean = false,

    var templateMaterialId: String = "",

    var linkcolorStyle: String = "",

    var assistantTemplateId: String = "",

    var sameModelScript: String = "",

    var importTemplateUrl: String = "",

    // 是否是毛玻璃模板
    var hasBlur: Boolean = false,

    var shareId: String = "",

    var modelId: String = "",

    var clickTrackId: String = "",

    // 房间id
    var anchorId: String = "",

    var projectVersion: String = "",

    /**
     * 捆绑音乐mid
     */
    var musicMid: String = "",

    var musicName: String = "",

    var templateOwnerInfo: String = "",

    var userInfluence: String = "",

    /**
     * 商品ID
     */
    var productId: String = "",

    // 前端缓存key
    var localKey: String = "",

    var enterTemplateId: Long = 0L,

    // 用户实时选择的音色ID
    var userToneId: String = "",

    // 成功率
    var successRate: String = "",

    // 模仿数量
    var mockNumber: String = "",

    // 工程file id
    var fileid: String = "",

    // 是否现先
    var isProduct: Boolean = false,

    // 工程所在的 boe 环境
    var boe: String = "",

    // 热点标记0-无 1、热 2、新 3升
    var spotMark: Int = 0,

    var searchId: String = "",

    // 是否是商品成片带货
    var isLive: Boolean = false,

    // 视频成片模板宽高比
    var videoGenWidth: Int = 0,

    var videoGenHeight: Int = 0,

    var searchKeyword: String = "",
    var searchPosition: String = "",
    var requestId: String = "",

    var sameModelGenType: Int = 0,

    var studioVideoType: Int = -1,

    var islinkColorTemplate: Boolean = false,

    var logId: String = "",
    var tabName: String = "",
    var topicId: String = "",

    /**
     * 归档状态：
     * 0：解档
     * 1：仅写
     * 2：仅读
     * 3：见好就收
     * -1：不支持归档
     */
    var archiveStatus: Int = 1,

    /**
     * 内部标识：
     * 0：非内部
     * 1：内部
     */
    var isInternalTemplate: Int = 0,

    // 视频成片模板标识
    var isVideoToVideoMode: Boolean = false,

    var topicName: String = "",
    var collectionId: String = "",
    var collectionName: String = "",
    var rootCategory: String = "",

    // 是否N+1模板
    var isSn1Template: Boolean = false,

    var subCategory: String = "",

    // 用于标记成片列表是否上次生成结果未生成成功
    var fakeRegenerate: Boolean = false,

    var ownerId: String = "",
    var shareUrl: String = "",
    var schemaUrl: String = "",
    var effectIds: String = "",
    var fontIds: String = "",
    var stickerIds: String = "",
    var textIds: String = "",

    // 是否在模板页播放视频时无声
    var muteOnPreview: Boolean = false,

    var filterIds: String = "",

    var videoDetectionType: Int = 0,

    var transitionIds: String = "",

    var enterFromBrandTrack: Int = 0, //品牌赛道进入

    /**
     * 定档逻辑进savelist使用，其他情况使用无效
     * 存草稿时设置该视频是否为导出存草稿，不传使用默认值fasle
     * 导出：true
     */
    var isExport: Boolean = false,

    /**
     * 2：数字人合拍
     * 3：demo展示模板
     * 5：梦见模板（图生视频）
     * 6：直播封面
     * 9：图文成片
     * 12：视频动效
     */
    var entrance: Int = 0,

    var webUrl: String = "",
    var extraJson: String = "",
    var reportExtra: String = "",
    var traceId: String = "",
    var sourceId: String = "",
    var sourceType: String = "",
    var region: String = "",
    var language: String = "",
    var creatorId: String = "",
) {

    // This is a body property, so copy() does not carry it over. A copy of a template ranked 5
    // comes back with feedRank 0 until it is reassigned. The same holds for categoryRank, drawRank
    // and every other property declared below.
    var feedRank: Int = 0
    var categoryRank: Int = 0
    var drawRank: Int = 0
    // 推荐分数
    var recommendScore: String = ""

    // 播放标识：1-循环播放/2-单次播放（默认1）
    var playMark: Int = play_mark_unknown

    var isMe: Boolean = false

    var isAutoSelect: Boolean = false

    var duration: Long = 0

    var hasShoot: Boolean = false

    var hasShootReplace: Boolean = false

    var fragmentCount: Int = 0

    /**
     * 立即使用原声
     */
    var isCurUseOriginalMusic: Boolean = false

    var hasNoOriginalAudioTrack: Boolean = false

    var hasRelatedMaterial: Boolean = false

    /**
     * 截断识别：
     * 0 : canSlice
     * 1 : canJustCompile
     * 2 : cantSlice
     */
    var digitalTemplateType: Int = 0

    var digitalIntelligentSegmentCnt: Int = 0

    // 懒加载状态下是否是挑战模板
    var challengeStatus: Int = 0

    // RequiresApi only marks this nullable text for lint at KITKAT; newMusicDurationValue below
    // does not read it.
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    var newMusicDuration: String? = null
    var currentScriptId: Long = 0
    var fakeTemplate: Boolean = false
    var isPostMute: Boolean = false
    var canAutoFill: Int = 0
    // Whatever is assigned is kept in the backing field, yet every read through this property
    // returns false.
    var enableFilterEffect: Boolean = false
        get() = false // 固定返回false
    var enableUseI2i: Boolean = false
    var isFromIntelligentPreview: Boolean = false
    var isAIAbility: Boolean = false
    // Works like enableFilterEffect: assignments are accepted, but reads return false.
    var isAiGenerate: Boolean = false
        get() = false // 固定返回false
    var enableEditPrompt = false
    var enableCreditExport: Boolean = false

    // 是否是演播室类型
    var isInsContentTemplate: Boolean = false
    var hotTrendingRank: Int = 0

    // 是否是活动锚点模板
    var isHolidayActivityAnchor: Int = 0

    // 是否是从推荐同款进来的模板
    var isFromTemplateSame: Int = 0

    var freePaidTemplate: Int = 0

    // 数字人模板id
    var digitalHumanTemplateId: String? = null
    // 数字人聊天室id
    var digitalHumanRoomId: String? = null

    // 数字人模板配置
    var digitalHumanSetting: DigitalHumanSetting? = null

    // This list is nullable, so callers must check null and an empty list as separate states.
    var avatarIds: List<String>? = null

    var isDreaminaTemplate: Int = 0

    var liveExport: Int = 0

    // 只响应，不上报
    var mute: Boolean = false

    var enterFromMusicStart: Long = 0L

    var enterFromMusicMute: Boolean = false       // true为静音

    var isAnniversaryTemplate: Boolean = false

    // There is no backing field; each access returns 0L whatever newMusicDuration holds.
    val newMusicDurationValue: Long
        get() {
            return 0L
        }

    //存草稿需要 默认为0s
    var sampleIntervalHint: TimeRange = TimeRange(0, 0)

    /*
    业务新增参数
     */
    /**
     * 标识模板是否会员模板<br></br>
     * true：会员模板<br></br>
     * false: 非会员模板<br></br>
     */
    var isMemberTemplate: Boolean = false

    /**
     * 标识模板是否捆绑了正式发行的音乐<br></br>
     * true: 捆绑正式音乐<br></br>
     * false: 未指定音乐或捆绑了无版权音乐<br></br>
     */
    var hasIpChargeMusic: Boolean = false

    var isCommercial: Boolean = false

    // 是否是ab下发的模板
    var abValue: Boolean = false

    //模板归属业务类型
    //1-抖音项目
    //2-剪映品牌项目
    var ownershipType: Int = 1

    // 抖音模板类型
    var douyinTemplateType: Int = 0

    // True when either flag is set. For example, mute false and isPostMute true gives true, while
    // both false gives false.
    fun musicNoCopyright(): Boolean {
        return mute || isPostMute
    }

    // Parses recommendScore with String.toFloat, so "0.85" gives 0.85f. Text that is not a number,
    // such as "high", throws NumberFormatException, which is caught below.
    fun getRecommendScoreFloat(): Float {
        return try {
            recommendScore.toFloat()
        } catch (e: Exception) {
           // Every parse failure maps to 0f, so callers cannot tell a real zero score from an
           // unparsable one.
           0f
        }
    }

    // Reparses the report JSON on each call. org.json optBoolean gives false when is_general is
    // missing or not boolean-like, and it also accepts the strings "true" and "false".
    fun isGeneralForm(): Boolean {
        return businessReportParams.optBoolean("is_general")
    }

    // Like isGeneralForm, this goes through businessReportParams, so calling both helpers parses
    // the same JSON text twice.
    fun getTemplatePageType(): String {
        // optString returns "" for a missing key and the text form of other values, so a number 3
        // becomes "3". The elvis only guards the platform-typed result.
        return businessReportParams.optString("template_page_type") ?: ""
    }

    // There is no backing field, so each access builds a new JSONObject. Edits made to the
    // returned object are lost and never written back to businessVideoGenExtraReportParams.
    val businessReportParams: JSONObject
        get() {
            // 解析失败时返回空对象
            return runCatching {
                // Blank or whitespace-only text becomes "{}". Malformed JSON, or a top-level array
                // such as "[1]", makes the constructor throw. runCatching turns that into null,
                // and the elvis then substitutes an empty object.
                JSONObject(businessVideoGenExtraReportParams.ifBlank { "{}" })
            }.getOrNull() ?: JSONObject()
        }

    // play_mark_unknown is private and only seeds playMark; M5_TEMPLATE is a public compile-time
    // constant.
    companion object {

        /**
         * This value lies outside the 1 and 2 documented on playMark, so a playMark of 0 shows
         * that no documented value has been assigned.
         */
        private const val play_mark_unknown = 0

        const val M5_TEMPLATE = 2
    }
}
