/*
 * Defines the Room entity stored in the "template_project" table: one row of template-project
 * metadata, mostly tracking and editing flags. Constructor properties and body properties both
 * become columns; body properties with @ColumnInfo get an explicit snake_case column name, and the
 * others keep their property name as the column name. Writes to templateId and logId are meant to
 * go through setTemplateIdOnce and setLogIdOnce. Both call checkPropertyModify before assigning,
 * because the check compares the stored value with the new one. It reports through DBDepend when a
 * non-blank value would change, but the assignment happens either way.
 */
package com.lemon.lv.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lemon.lv.database.DBDepend

@Entity(tableName = "template_project")
data class TemplateProjectInfo(
    //音乐来源
    var musicSource: Int = ProjectTagConst.MUSIC_SOURCE_DEFAULT,
    var musicHasOriginMusic: Boolean? = null,
    var musicOriginMute: Boolean? = null,
    var musicScenePath: String? = null,
    var musicPrivateSpace: Int = -1,
    var isMultiChangeMusic: String? = null,
    var musicSales: Long = -1L,
    var multiCardWay: String? = null,
    var isSrt: Boolean = false,
    var captionIconCategory: Int = -1,
    var captionThemeId: String? = null,
    var captionBubbleIconCategory: String? = null,
    var captionFxEffectIconCategory: String? = null,
    var captionFxEntryEffectCategory: Int = -1,
    var eqFocusTimestamp: Long? = null,
    var eqFocusHasSilence: Boolean? = null,
    var isChangeMusicWithFx: String? = null,
    var isLineCaption: Boolean = false,
    var effectFirstCategory: String? = null,
    var effectSecondCategory: String? = null,
    var effectThirdCategory: String? = null,
    var effectForthCategory: String? = null,
    var musicCategory: String? = null,
    var musicCategory1: String? = null,
    var useExtraMusic: String? = null,
    var recommendCategoryId: Int = -1,
    var isDefaultCaption: Boolean = false,
    var defaultCaption: String? = null,
    var broadcastSpeaker: String? = null,
    var keepCaptionOriginPitch: Int = -1,
    var isVoiceoverImport: Boolean = false,
    var voiceoverSttText: String? = null,
    var voiceoverLocLan: String? = null,
    var voiceoverSubtitleAutoKeep: Int = -1,
    var voiceoverSpeedCount: String? = null,
    var voiceRecordVideoDuration: Int = 40,
    var isVoiceEditChange: Boolean = false,
    var voiceEditTotalCount: String? = null,
    var voiceEditDeleteCount: String? = null,
    var voiceEditCancelDeleteCount: String? = null,
    var voiceEditSpeedCount: String? = null,
    var voiceRemoveType: String? = null,
    var voiceEditFolded: Boolean = false,
    var voiceChannel: String? = null,
    var voiceoverLimitType: String? = null,
    var avatarTemplateId: String? = null,
    var avatarLogId: String? = null,
    var scriptTemplateId: String? = null,
    var scriptLogId: String? = null,
    var text2VideoMaterialType: Int = -1,
    var text2VideoPaintingType: String? = null,
    var text2VideoPaintingSubType: String? = null,
    var text2VideoHasTransition: String? = null,
    var text2VideoCompleteMethod: String? = null,
    var text2VideoCompleteType: String? = null,
    var andRecHasVoiceoverSubtitle: String? = null,
    var andRecHasSynSelect: String? = null,
    var text2VideoDialogId: String? = null,
    var articleId: String? = null,
    var articleTitle: String? = null,
    var articleSubtitle: String? = null,
    var declaration: Int = -1,
    var declarationNum: Long = 0,
    var frameGallery: Long = 0,
    var filterCategory: String? = null,
    var isFilterEdit: String? = null,
    var filterTimeRangeStart: String? = null,
    var filterTimeRangeDuration: String? = null,
    var filterSelectFolderTimes: String? = null,
    var filterSelectFilterTimes: String? = null,
    var filterImportModifyTimes: String? = null,
    var isVeEnterAudioCropInMV: Boolean = false,
    var veAudioInputMusicScene: String? = null,
    var veAudioOutputMusicScene: String? = null,
    var isVideoMusicChange: String? = null,
    var isAudioEffectChange: String? = null,
    var timeRangeOperation: String? = null,
    var timeRangeStartTime: String? = null,
    var timeRangeDuration: String? = null,
    var timeRangeGroupId: String? = null,
    var timeRangeTimes: String? = null,
    var aiTextComplete: Int = -1,
    var beatAlignNum: String? = null,
    var newModuleApiDataCount: String? = null,
    var asyncModel: String? = null,
    var asyncSwitch: String? = null,
    var singleDelegateApiCount: String? = null,
    var audioClearAudioBeatAlign: String? = null,
    var importReconfirmAction: String? = null,
    var importReconfirmActionTime: Long = -1L,
    var mvCacheCoverStatus: String? = null,
    var mvIsCacheSuccess: String? = null,
    var enterMvInfoTimePopWindowStatus: String? = null,
    var ttcbDramaId: String? = null,
    var ttcbDramaName: String? = null,
    var ttcbDramaEpisode: Int = -1,
    var ttcbOriginType: String? = null,
    var mvWallPaperSaveSuccess: String? = null,
    var mvWallPaperClickSave: String? = null,
    var mvWallPaperSaveOrUpdate: String? = null,
    var mvSaveWallPaperOpenAlbum: String? = null,
    var smartTemplateVideoId: String? = null,
    var smartTemplatePublishId: String? = null,
    var isCutReplaceMaterialSuc: String? = null,
    var template_video_extra: String? = null,
    var byteMvMetaNode: String? = null,
    var isNewDraft: Boolean = false,
    var isUseSelectPrevious: String? = null,
    var templateFirstFilterMaterial: String? = null
) {

    // With autoGenerate, Room treats an id of 0 as unset on insert and assigns the next row id.
    // Leave it at 0 for new rows, or an insert may clash with or replace an existing row.
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    // The column is named "type", not templateType. Renaming the property keeps the stored column,
    // but changing this string changes the schema and needs a database migration.
    @ColumnInfo(name = "type")
    var templateType: String = ""

    // Like the other private columns below, this one is never read or written by any member shown
    // here. Its value only moves between the object and the database row.
    @ColumnInfo(name = "need_modify")
    private var needModify: Boolean = false

    @ColumnInfo(name = "need_modify_replace_assets")
    private var needModifyReplaceAssets: Boolean = false

    @ColumnInfo(name = "exposure")
    private var exposure: String? = null

    @ColumnInfo(name = "first_modify_time")
    private var firstModifyTime: Long = -1L

    @ColumnInfo(name = "import_asset_changed")
    private var importAssetChanged: Boolean = false

    @ColumnInfo(name = "purchase_material_num")
    private var purchaseMaterialNum: Int = 0

    @ColumnInfo(name = "purchase_status")
    private var purchaseStatus: String? = null

    @ColumnInfo(name = "purchase_id_list")
    private var purchaseIdList: String? = null

    @ColumnInfo(name = "anchor_icon")
    private var anchorIcon: String? = null

    // The column names in these annotations are the persisted schema. Existing rows are read by
    // these strings, not by the Kotlin property names.
    @ColumnInfo(name = "oxygen_draft_id")
    private var oxygenDraftId: String? = null

    // There is no @ColumnInfo here, so the column takes the property name as written, underscores
    // included.
    val extra_hit_material: String = ""

    val extra_hit_times: String = ""

    @ColumnInfo(name = "network_bandwidth")
    private var networkBandwidth: String? = null

    @ColumnInfo(name = "num_image")
    private var numImage: Int = 0

    @ColumnInfo(name = "draft_from_stype")
    private var draftFromStype: String? = null

    @ColumnInfo(name = "video_max_time")
    private var videoMaxTime: String? = null

    @ColumnInfo(name = "call_effect")
    private var callEffect: String? = null

    @ColumnInfo(name = "filter_draft_paths")
    private var filterDraftPaths: String? = null

    @ColumnInfo(name = "request_switch")
    private var requestSwitch: String? = null

    @ColumnInfo(name = "board_id")
    private var boardId: String? = null

    @ColumnInfo(name = "board_category_id")
    private var boardCategoryId: String? = null

    @ColumnInfo(name = "shoot_icon_vm")
    private var shootIconVm: String? = null

    @ColumnInfo(name = "shoot_page_function_used")
    private var shootPageFunctionUsed: Boolean = false

    @ColumnInfo(name = "auto_set_music")
    private var autoSetMusic: String? = null

    @ColumnInfo(name = "no_water_mark")
    private var noWatermark: String? = null

    @ColumnInfo(name = "get_no_water_mark_json")
    private var getNoWatermarkJson: String? = null

    @ColumnInfo(name = "has_no_watermark_failed")
    private var hasNoWatermarkFailed: Boolean = false

    @ColumnInfo(name = "is_publish_no_water_mark_video")
    private var isPublishNoWatermarkVideo: String? = null

    @ColumnInfo(name = "enable_ai_copywheel")
    private var enableAiCopywheel: Boolean = false

    @ColumnInfo(name = "ai_copywheel_id")
    private var aiCopywheelId: String? = null

    @ColumnInfo(name = "is_ai_copywheel_enabled")
    private var isAiCopywheelEnabled: String? = null

    @ColumnInfo(name = "ai_sticker_ids")
    private var aiStickerIds: String? = null

    // These smart_ad_* columns are non-null Strings defaulting to "" rather than null. Code
    // reading them should test for emptiness, not null.
    @ColumnInfo(name = "smart_ad_product")
    var smartAdProduct: String = ""

    @ColumnInfo(name = "smart_ad_selling_point")
    var smartAdSellingPoint: String = ""

    @ColumnInfo(name = "smart_ad_routine")
    var smartAdRoutine: String = ""

    @ColumnInfo(name = "smart_ad_price")
    var smartAdPrice: String = ""

    @ColumnInfo(name = "smart_ad_promotion")
    var smartAdPromotion: String = ""

    @ColumnInfo(name = "smart_ad_video_id")
    var smartAdVideoId: String = ""

    @ColumnInfo(name = "smart_ad_request_id")
    var smartAdRequestId: String = ""

    @ColumnInfo(name = "voiceover_template_extra")
    var voiceoverTemplateExtra: String = ""

    @ColumnInfo(name = "source")
    var source: String = ""

    @ColumnInfo(name = "sub_tab")
    var subTab: String = ""

    @ColumnInfo(name = "sub_category")
    var subCategory: String = ""

    @ColumnInfo(name = "type_id")
    var typeId: String = ""

    @ColumnInfo(name = "tab_name")
    var tabName: String = ""

    @ColumnInfo(name = "sub_category_id")
    var subCategoryId: String = ""

    @ColumnInfo(name = "topic_id")
    var topicId: String = ""

    @ColumnInfo(name = "topic_name") //话题名称
    var topicName: String = ""

    @ColumnInfo(name = "topic_page_tab")
    var topicPageTab: String = ""

    @ColumnInfo(name = "topic_collection_name")
    var topicCollectionName: String = ""

    @ColumnInfo(name = "task_id")
    var taskId: String = ""

    @ColumnInfo(name = "task_name")
    var taskName: String = ""

    @ColumnInfo(name = "template_status")
    var templateStatus: String = ""

    @ColumnInfo(name = "template_path")
    var templatePath: String = ""

    // There is no @ColumnInfo, so the column is named templateSource, unlike the snake_case naming
    // around it.
    var templateSource: String = ""

    // This public var can also be assigned directly, which skips the change report in
    // setTemplateIdOnce.
    @ColumnInfo(name = "template_id")
    var templateId: String = ""

    // This is private and assigned only through setLogIdOnce, which writes entryRequestId to the
    // same value in the same call.
    @ColumnInfo(name = "log_id")
    private var logId: String = ""

    @ColumnInfo(name = "entry_request_id")
    private var entryRequestId: String? = null


    // The column name "water_mark" differs from the property name needWaterMark; the string is
    // what the database uses.
    @ColumnInfo(name = "water_mark")
    private var needWaterMark: Boolean = false

    @ColumnInfo(name = "watermark_type")
    var waterMarkType: String = ""

    //logo水印
    @ColumnInfo(name = "watermark_code")
    var watermarkCode: String = ""

    @ColumnInfo(name = "watermark_name")
    private var watermarkName: String? = null

    @ColumnInfo(name = "video_type")
    var videoType: String = ""

    @ColumnInfo(name = "thinking_stage")
    var thinkingStage: String = ""

    @ColumnInfo(name = "ug_campaign_params")
    var ugCampaignParams: String = ""

    @ColumnInfo(name = "is_7_activity_first_template")
    var is7ActivityFirstTemplate = false

    @ColumnInfo(name = "invited_num")  //活动邀请人数
    private var invitedNum: String? = null

    @ColumnInfo(name = "is_use_filter")
    var isUseFilter: String = ""

    @ColumnInfo(name = "type_for_video_4186")
    private var typeForVideo4186: String? = null

    @ColumnInfo(name = "template_5364")
    private var template5364: String? = null

    @ColumnInfo(name = "material_mv")
    private var materialMv: String? = null

    // Room can persist a List column only through a TypeConverter registered for the database.
    // Changing an element type here, such as List<Int> to List<Long>, must match that converter.
    @ColumnInfo(name = "template_ai_text")
    var templateAiText: List<String> = emptyList()

    @ColumnInfo(name = "template_ai_text_edited")
    var templateAiTextEdited: List<String> = emptyList()

    @ColumnInfo(name = "template_ai_text_rank")
    var templateAiTextRank: List<Int> = emptyList()

    @ColumnInfo(name = "template_ai_text_category")
    var templateAiTextCategory: List<String> = emptyList()

    @ColumnInfo(name = "template_ai_text_category_rank")
    var templateAiTextCategoryRank: List<Int> = emptyList()

    @ColumnInfo(name = "template_ai_text_prompt")
    var templateAiTextPrompt: List<String> = emptyList()

    @ColumnInfo(name = "template_ai_text_script_ids")
    var templateAiTextScriptIds: List<String> = emptyList()

    @ColumnInfo(name = "template_recommend_reason")
    var templateRecommendReason: String = ""

    @ColumnInfo(name = "timeline_set_multi_track")
    var timelineSetMultiTrack = false

    // The Int and Long timeline fields default to -1, which is distinct from 0, so a stored 0 can
    // be told apart from a row where the field was never written.
    @ColumnInfo(name = "timeline_init_time")
    var timelineInitTime = -1L

    @ColumnInfo(name = "timeline_times_set_multi_track")
    var timelineTimesSetMultiTrack = -1

    @ColumnInfo(name = "timeline_gen_non_template_video_success")
    var timelineGenNonTemplateVideoSuccess = -1

    @ColumnInfo(name = "timeline_non_video_replace_audio")
    var timelineNonVideoReplaceAudio = -1

    @ColumnInfo(name = "timeline_empty_non_video_material_popup")
    var timelineEmptyNonVideoMaterialPopup = -1

    @ColumnInfo(name = "timeline_has_non_video_material")
    var timelineHasNonVideoMaterial = -1

    @ColumnInfo(name = "detail_page_scroll_count")
    var detailPageScrollCount = 0

    @ColumnInfo(name = "lead1_trace")
    var lead1Trace: String? = null

    @ColumnInfo(name = "total_effect_time")
    var totalEffectTime: Long = 0

    @ColumnInfo(name = "total_segment_num")
    var totalSegmentNum: Int = 0

    @ColumnInfo(name = "total_shrink_time")
    var totalShrinkTime: Long = 0

    @ColumnInfo(name = "total_speed_time")
    var totalSpeedTime: Long = 0

    @ColumnInfo(name = "enter_homepage_num")
    var enterHomepageNum: Int = 0

    @ColumnInfo(name = "category_jump_num")
    var categoryJumpNum: Int = 0

    @ColumnInfo(name = "prev_trace")
    var prevTrace: String? = null

    @ColumnInfo(name = "cur_trace")
    var curTrace: String? = null

    // The column string differs in spelling from the property name. Existing rows are stored under
    // the string, so it cannot be corrected without a migration.
    @ColumnInfo(name = "video_text_fomula_show_prongj")
    var videoTextFomulaShowProng: Boolean? = null

    @ColumnInfo(name = "apply_trial_vip")
    var applyTrialVip: String? = null

    @ColumnInfo(name = "trial_vip_style")
    var trialVipStyle: String? = null

    @ColumnInfo(name = "purchase_source")
    var purchaseSource: String? = null

    @ColumnInfo(name = "shoot_type")
    var shootType: String? = null

    @ColumnInfo(name = "board_id_csj")
    var boardIdCsj: String? = null

    @ColumnInfo(name = "cloud_config_json")
    var cloudConfigJson: String? = null

    @ColumnInfo(name = "user_id")
    var userId: String? = null

    @ColumnInfo(name = "can_use_filters_preview")
    var canUseFiltersPreview: Boolean? = null

    @ColumnInfo(name = "is_processing_function")
    var isProcessingFunction: String? = null

    @ColumnInfo(name = "is_using_method")
    var isUsingMethod: String? = null

    @ColumnInfo(name = "is_processing_remain")
    var isProcessingRemain: String? = null

    @ColumnInfo(name = "app_theme")
    var appTheme: String? = null

    // This is a Long defaulting to 0. Nothing shown here sets or reads it apart from Room's
    // mapping.
    @ColumnInfo(name = "duration")
    var duration: Long = 0

    // Assignment is unconditional; the check only reports. For example, "" to "123" assigns
    // silently. "123" to "456" reports and still assigns "456". "123" to "123" assigns with no
    // report.
    fun setTemplateIdOnce(value: String) {
        // This must run before the assignment below, because it reads the current templateId as
        // the origin value.
        checkPropertyModify("templateId", this.templateId, value)
        this.templateId = value
    }
    /**
     * logid 和 entryrequestId 保持一致
     */
    fun setLogIdOnce(value: String) {
        // Only the old logId is checked. entryRequestId is overwritten without any comparison of
        // its own, even if it held a different non-blank value.
        checkPropertyModify("logId", this.logId, value)
        // entryRequestId is set first, but both fields end up equal to value once the call
        // returns.
        this.entryRequestId = value
        this.logId = value
    }


    // Returns true only when origin is non-blank and differs from newValue, and false otherwise.
    // The two callers here ignore the result, so it has no effect on whether the property gets
    // written.
    private fun checkPropertyModify(
        property: String,
        origin: String,
        newValue: String,
    ): Boolean {
        // isBlank treats whitespace-only origins as unset. For example, an origin of "  " changing
        // to "abc" is not reported, just like an empty origin.
        if (!origin.isBlank()) {
            if (origin != newValue) {
                // failures while reporting are ignored
                runCatching {
                    val msg =
                        "$property should not modify:origin=$origin newValue=$newValue"
                    val exception = Exception(msg)
                    DBDepend.logMessage(msg)
                    DBDepend.logException(exception)
                    // prevTrace and curTrace are passed with whatever values they hold at this
                    // moment, and either may still be null.
                    DBDepend.reportProtectedPropertyModify(property,msg,prevTrace,curTrace)
                }
                // This is reached even when a DBDepend call inside runCatching threw, so true
                // means a change was detected, not that the report was delivered.
                return true
            }
        }
        // Reached when origin is blank or equal to newValue, so a first assignment or a same-value
        // write never triggers a report.
        return false
    }

}
