package com.lemon.lv.database.entity

/**
 * Every property has a default, so the class can be built with no arguments and filled in field by
 * field. Equality, hashCode and copy cover all of these mutable fields, so changing one after the
 * object is used as a map key or set element makes lookups miss it. Flags are stored as Boolean,
 * Int or nullable String, and nothing here converts between them.
 */
data class TemplateProjectInfo(
    var isMe: Boolean = false,

    var isOptional: Int = 0,

    /**
     * 【PUGC】当前创作者是否使用了水印
     */
    var isPugcCreatorWatermark: Boolean = false,

    var isRetouchTemplate: Boolean = false,

    var isUserPortraitInsert: Boolean = false,

    var trackerInfo: Map<String, String>? = null,

    var isOwn: String? = null,

    var isWatermark: Boolean = false,

    var typeId: String? = null,

    var isShared: Boolean = false,

    var isVolumeChange: Int = 0,

    var isUseFilter: String? = null,

    var topicName: String? = null,

    var topicRank: Int = 0,

    var isAutoSelect: Boolean = false,

    var isFollow: String? = null,

    var isRecordFirst: Boolean = false,

    /**
     * 是否当前使用自带原声 true:是
     */
    var isCurUseOriginalMusic: Boolean = false,

    var isFromRecPopup: String? = null,

    /**
     * 是否来自FeedRec推荐气泡
     */
    var isFromFeedRecBubble: String? = null,

    var isReplaceMusic: Int = 0,

    var isScriptTemplate: Boolean = false,

    /**
     * 是否是周年纪念模板
     */
    var isAnniversaryTemplate: Boolean = false,

    /**
     * 透出话题页TAG
     */
    var topicPageTab: String? = null,

    var isClockin: String? = null,

    var isPin: Boolean = false,

    var voiceoverTemplateExtra: String? = null,

    var isInsContentTemplate: Boolean = false,

    var isHolidayActivityAnchor: Int = 0,

    var videoType: String? = null,

    var isFromTemplateSame: Int = 0,

    var isSmartTemplateV3: Int = 0,

    var isSmartTemplateV5: Boolean = false,

    var isNeedOrganized: Int = 0,

    var isAIAbility: Boolean = false,

    var ugCampaignParams: String? = null,

    var isFromIntelligentPreview: Boolean = false,

    var isAiGenerate: Boolean = false,

    var isPostMute: Boolean = false,

    var isDreaminaTemplate: Int = 0,

    var waterMarkType: String? = null,

    /**
     * 水印参数
     */
    var watermarkCode: String? = null,

    var isBrandWatermarkHidden: String? = null
)
