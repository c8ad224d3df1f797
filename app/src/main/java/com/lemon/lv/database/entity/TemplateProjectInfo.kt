/*
 * Holds the metadata and reporting fields for one template-based project as a plain, mutable bag
 * of properties. Every property is a public var with a default, so an instance can be created
 * empty and filled in field by field by whoever builds it. The class runs no validation or
 * derivation: counts, flags and JSON strings are stored exactly as assigned and are never
 * cross-checked against each other. Its only methods, changeLogId and changeTemplateId, are plain
 * setters that each assign one field and need no call order.
 */
package com.lemon.lv.database.entity

/**
 * The class has no constructor parameters, so a fresh instance carries only defaults: false or
 * zero for primitives, and null or an empty string for the optional fields.
 */
class TemplateProjectInfo {
    /**
     * projectId and templateId are the only String properties typed non-null, so readers never see
     * null here; an unset value is the empty string and must be checked as such.
     */
    var projectId: String = ""
    var templateId: String = ""
    var enterFromMusicMute: Boolean = false
    /**
     * enterTemplateId is a Long, while templateId above is a String, and nothing in this class
     * converts between them or keeps them equal.
     */
    var enterTemplateId: Long = 0

    /**
     * Optional fields in this block default to null, so callers have to treat null as "not set"
     * rather than expecting an empty string.
     */
    var fromTemplateId: String? = null
    var subCategory: String? = null
    var subCategoryId: String? = null
    var entrySearchId: String? = null
    var entryEnterFrom: String? = null
    var selfTemplateId: String? = null
    var hashTags: List<String>? = null
    var searchId: String? = null
    var searchRank: Int = 0
    var searchPosition: String? = null
    var searchRawQuery: String? = null
    var topicId: String? = null
    var topicRank: Int = 0
    var topicName: String? = null
    var authorId: String? = null
    var enterFrom: String? = null
    var deeplink: String? = null
    var voiceoverTemplateExtra: String? = null
    var isAnniversaryTemplate: Boolean = false
    var anniversaryType: String? = null
    var exportRewardInfo: String? = null
    var recommendScore: String? = null
    var cutSameExtraReport: String? = null
    var currentScriptId: Long = 0L
    var publishExperiments: String? = null
    var smartAdChoiceDuration: String? = null
    var smartAdAudience: String? = null
    var smartAdBrand: String? = null
    var smartAdGenerateMethod: String? = null
    var smartAdVideoId: String? = null
    var smartAdPrice: String? = null
    var smartAdProduct: String? = null
    var smartAdPromotion: String? = null
    var smartAdRequestId: String? = null
    var smartAdRoutine: String? = null
    var smartAdSellingPoint: String? = null

    /**
     * These lists are declared read-only and nullable but start as empty mutable lists, so an
     * untouched instance yields an empty list, not null; after reassignment, either can appear.
     */
    var templateAiText: List<String>? = mutableListOf()
    var templateAiTextEdited: List<String>? = mutableListOf()
    var templateAiTextRank: List<Int>? = mutableListOf()
    var templateAiTextCategory: List<String>? = mutableListOf()
    var templateAiTextCategoryRank: List<Int>? = mutableListOf()
    /**
     * Unlike its neighbours, templateRecommendReason starts as an empty string rather than null.
     */
    var templateRecommendReason: String? = ""
    var templateAiTextPrompt: List<String>? = mutableListOf()
    /**
     * templateAiTextCnt is stored separately and is not computed from the list sizes above, so it
     * stays 0 unless set, even when templateAiText holds items.
     */
    var templateAiTextCnt: Int = 0

    var templateAiTextScriptIds: List<String>? = mutableListOf()
    var aiVideoSubType: String? = null
    var promptTitle: String? = null
    var promptContent: String? = null
    /**
     * Several flags here are Int rather than Boolean; the class puts no range on them, so any
     * integer can be stored.
     */
    var isNeedOrganized: Int = 0
    var isFromTemplateSame: Int = 0
    var isSmartTemplateV3: Int = 0
    var isSmartTemplateV5: Boolean = false
    var aiMomentTaskId: String? = null
    var aiRecommendCardFromTemplateId: String? = null
    var aiRecommendCardRank: String? = null
    var aiTaskId: String? = null
    var aiDraftCloudPath: String? = null
    var selectMusicId: String? = null
    var aiStoryTaskId: String? = null
    var ugCampaignParams: String? = null

    var source: String? = null

    var recDuration: Int = 0
    /**
     * trackerInfo is a nullable map that defaults to null, unlike the AI text lists, which start
     * out empty.
     */
    var trackerInfo: Map<String, String>? = null

    var supportDynamicSlots: Boolean = false
    var supportExtendSlots: Boolean = false

    //reporter
    var reportInfoString: String? = null


    var pageEnterFrom: String? = null

    var subTab: String? = null
    var tabName: String? = null
    var categoryId: String? = null
    var categoryName: String? = null

    var categoryRank: Int = 0
    var editType: String? = null
    /**
     * isOwn, like isUseFilter below, is a flag kept as a nullable String, so its values are
     * whatever text the caller assigns.
     */
    var isOwn: String? = null

    var isShared: Boolean = false
    var isVolumeChange: Int = 0
    var isUseFilter: String? = null
    var sharedText: String? = null
    var price: Long = 0
    var isUserPortraitInsert: Boolean = false
    var isCurUseOriginalMusic: Boolean = false
    var originalTemplateUrlDirName: String? = null
    var isWatermark: Boolean = false
    var duration: Long = 0

    var isScriptTemplate: Boolean = false

    /**
     * 脚本数量
     */
    var scriptCntAll: Int = 0

    var fragmentChangeType: String? = null

    var subTemplateType: Int = 0

    var stickerChangeStatus: Int = 0

    var hasNoOriginalAudioTrack: Boolean = false
    var isFromFeedRecBubble: String? = null
    var isFromRecPopup: String? = null

    var isPin: Boolean = false
    var rootCategory: String? = null
    var hasRelatedMaterial: Boolean = false
    var isRecordFirst: Boolean = false
    var searchEventPage: String? = null
    var aladdinId: String? = null
    var promptTextCnt: String? = null
    var promptTextDetail: String? = null
    var intelligentTabName: String? = null
    var musicRecommendKey: String? = null
    var musicRecommendTaskId: String? = null
    var editPosition: String? = null
    var ruleId: String? = null
    var musicEditSwitch: Boolean = false
    var changeSongStatus: Int = 0
    var isInsContentTemplate: Boolean = false

    /**
     * logId starts as an empty string and can also be set through changeLogId, which cannot put
     * null back.
     */
    var logId: String? = ""

    var intelligentRequestId: String? = null

    var enterFromMusicId: String? = null
    var replaceFragmentCnt: Int = 0

    var enterFromMusicStart: Long = 0

    var replicateMusicInfo: String? = null
    var homePageFromVideoTypeId: String? = null

    var isPostMute: Boolean = false

    var videoType: String? = null

    var isReplaceMusic: Int = 0

    var homePageFromPage: String? = null

    var templateSource: String? = null

    var hasShoot: Boolean = false
    var hasShootReplace: Boolean = false
    /**
     * From here on, a run of optional strings defaults to the empty string instead of null, so a
     * null check alone will not tell whether they were set.
     */
    var replicatedProjectUrl: String? = ""
    var payMultiRewardAdId: String? = ""

    var firstCategory: String? = ""
    var typeId: String? = ""
    var secondaryEntrance: String? = ""
    var channel: String? = ""
    var hasEditText: String? = ""

    var isDreaminaTemplate: Int = 0

    var aiMusicInfoJsonStr: String? = ""

    var highlightClipConfigStr: String? = ""

    var prevTemplateId: String? = ""
    var curTrace: String? = ""
    var prevTrace: String? = ""

    var enableCreditExport: Boolean = false
    var liveExport: Int = 0

    var drawRank: Int = 0
    var isMe: Boolean = false
    var isOptional: Int = 0
    var isPugcCreatorWatermark: Boolean = false
    var isRetouchTemplate: Boolean = false
    var prodsearchTopicCount: Int = 0
    var requestRank: Int = 0
    var searchTopicCount: Int = 0
    var templateType: String? = null
    /**
     * The JsonStr and Str fields hold serialized text; this class stores them as given and never
     * parses or validates them.
     */
    var dynamicSlotsConfigJsonStr: String? = null
    var dynamicSlotsConfigT2DStr: String? = null
    var order: Int = 0
    var pipCount: Int = 0
    var shootCount: String? = null
    var replicateFromType: String? = null
    var isAutoSelect: Boolean = false
    var query: String? = null
    var isFollow: String? = null
    var position: String? = null
    var awemeLink: String? = null
    var searchArea: String? = null
    var hotListOrder: String? = null
    var fragmentCount: Int = 0
    var scannedMaterialCnt: String? = null
    var scannedMaterialUsedCnt: String? = null
    var digitalTemplateType: Int = 0
    var digitalIntelligentSegmentCnt: Int = 0
    var taskId: String? = null
    var taskName: String? = null
    var drawType: String? = null
    var challengeStatus: Int = 0
    var challengeInfosJsonStr: String? = null
    var topicCollectionName: String? = null
    var hotTrending: String? = null
    var hotTrendingCategory: String? = null
    var hotTrendingRank: Int = 0
    var topicPageTab: String? = null
    var purchaseInfo: String? = null
    var categoryList: String? = null
    var isClockin: String? = null
    var searchResultId: String? = null
    var extraReport: String? = null
    var mute: Boolean = false
    var templateStatus: String? = null
    var syncFromCN: Boolean = false
    var publishCountry: String? = null
    var templatePath: String? = null
    var canAutoFill: Int = 0
    var enableFilterEffect: Boolean = false
    var enableEditPrompt: Boolean = false
    var enableUseI2i: Boolean = false
    var replicateEnableUseI2i: Boolean = false
    var shopId: String? = null
    var originTemplateId: String? = null
    var entryRequestId: String? = null
    var groupSpaceId: String? = null
    var boostType: String? = null
    var fakeTemplate: Boolean = false
    var fakeTemplateId: String? = null
    var freePaidTemplate: Int = 0
    var isHolidayActivityAnchor: Int = 0
    var holidayActivityAnchorId: String? = null
    var holidayActivityAnchorName: String? = null
    var isAIAbility: Boolean = false
    var aiAbilityType: String? = null
    var anchorInfoJsonStr: String? = null
    var recommendMusicRequestId: String? = null
    var isFromIntelligentPreview: Boolean = false
    var autoCutResultType: String? = null
    var isAiGenerate: Boolean = false
    var thinkingStage: String? = null
    var aiGenDraftId: String? = null
    var templateAdCreditPoint: Int = 0
    var behaveTraceId: String? = null
    var musicTextInfo: String? = null
    var replicateWorkSource: String? = null
    var businessVideoGenExtraReportParams: String? = null
    var searchTrendWord: String? = null
    var waterMarkType: String? = null
    var watermarkCode: String? = null
    var isBrandWatermarkHidden: String? = null
    var brandWatermarkHiddenRightSubscribeType: String? = null
    var createMethod: String? = null
    var selectApplied: String? = null
    var selectValue: String? = null
    var feedRank: Int = 0
    var requestRankFirst: Int = 0
    var requestRankSecond: Int = 0
    var recTagType: String? = null
    var cardClickType: String? = null
    var inteligentSearchId: String? = null
    var inteligentQueryWords: String? = null
    var groupId: String? = null
    var groupName: String? = null
    var role: String? = null
    var drawId: String? = null
    var adType: String? = null
    var rewardStatus: String? = null
    var rewardAdExtraData: String? = null

    /**
     * Assigns logId directly. The non-null parameter means this path can only store a string,
     * while the property itself still accepts null when written directly.
     */
    fun changeLogId(value: String) {
        logId = value
    }

    /**
     * Assigns templateId directly with no check, so an empty string is stored as is;
     * enterTemplateId and the other ids are not updated along with it.
     */
    fun changeTemplateId(value: String) {
        templateId = value
    }
}
