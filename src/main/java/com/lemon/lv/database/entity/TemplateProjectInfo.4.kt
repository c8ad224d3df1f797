package com.lemon.lv.database.entity

/**
 * Every property has a default, so the no-argument constructor yields a usable instance. This is a
 * plain class, so equality is by identity, not by field values.
 */
class TemplateProjectInfo constructor() {

    var isScriptTemplate: Boolean = false

    var isOptional: Int = 0

    var order: Int = 0

    var trackerInfo: Map<String, String>? = null

    var supportExtendSlots: Boolean = false
    var supportDynamicSlots: Boolean = false
    var categoryName: String = ""
    var categoryId: String = ""

    //模板下载pip数量
    var pipCount = 0

    // 模板是否打了水印
    var isWatermark: Boolean = false

    var authorId: String = ""
    var searchRank: Int = -1
    var price: Long = 0
    var isShared: Boolean = false
    var isVolumeChange: Int = 0
    var topicRank: Int = -1
    var channel: String = ""
    var awemeLink: String = ""
    var isRecordFirst: Boolean = false
    var replaceFragmentCnt = 0
    var isReplaceMusic: Int = 0

    // 模板挑战赛json
    var challengeInfosJsonStr: String = ""

    var scriptCntAll: Int = 0

    var anniversaryType: String = ""

    var categoryList: String = ""

    var isPin: Boolean = false

    var isClockin: String = ""

    var aladdinId: String = ""

    // 自动切分结果类型
    var autoCutResultType: String = ""

    // 是否支持音乐编辑
    var musicEditSwitch = false

    var mute = false

    var syncFromCN: Boolean = false

    var replicateEnableUseI2i: Boolean = false

    var boostType: String = ""

    var subTemplateType: Int = 0

    var isSmartTemplateV3: Int = 0

    var isSmartTemplateV5: Boolean = false

    var aiVideoSubType: String = ""

    var isNeedOrganized: Int = 0

    // 模板时长
    var recDuration: Int = 0

    // AI能力类型
    var aiAbilityType: String = ""

    // 锚点信息
    var anchorInfoJsonStr: String = ""

    var aiGenDraftId: String = ""

    var aiTaskId: String = ""

    var aiDraftCloudPath: String = ""

    var aiMomentTaskId: String = ""

    var aiStoryTaskId: String = ""

    var isPostMute = false

    // 模板音乐信息
    var aiMusicInfoJsonStr: String = ""

    var templateAdCreditPoint: Int = 0

    var templateAiTextCnt: Int = 0

    var behaveTraceId: String = ""

    var businessVideoGenExtraReportParams: String = ""

    var isBrandWatermarkHidden: String = ""

    var brandWatermarkHiddenRightSubscribeType: String = ""

    var cardClickType: String = ""

    var aiRecommendCardFromTemplateId: String = ""

    var aiRecommendCardRank: String = ""

    var createMethod: String = ""

    var templateId: String = ""

    var logId: String = ""

    /**
     * Null only until curTrace is first assigned. After that it holds at least the initial empty
     * string, because curTrace is never null.
     */
    private var prevTrace: String? = null

    // Setting a new trace keeps the current one as the previous trace.
    var curTrace: String = ""
        set(value) {
            // Order matters here. The old value must be copied before the field is overwritten, or
            // prevTrace would receive the new value. Assigning the same value twice leaves
            // prevTrace equal to curTrace.
            prevTrace = field
            field = value
        }

    /**
     * 创作者水印
     */
    var isPugcCreatorWatermark: Boolean = false

    var isRetouchTemplate: Boolean = false

    var isUserPortraitInsert: Boolean = false

    var payMultiRewardAdId: String? = null

    var prodsearchTopicCount: Int = 0

    var searchTopicCount: Int = 0

    var requestRank: Int = -1

    var requestRankFirst: Int = -1

    var requestRankSecond: Int = -1

    var stickerChangeStatus: Int = 0

    var adType: String = ""

    fun changeLogId(value: String) {
        logId = value
    }

    fun changeTemplateId(value: String) {
        templateId = value
    }

}
