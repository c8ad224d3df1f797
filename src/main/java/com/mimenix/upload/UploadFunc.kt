/*
 * Lists upload functions, each pairing a biz string with a host, an API version and a key version.
 * Constants override the defaults either by position or by name, and defaults fill the rest.
 */
package com.mimenix.upload

/**
 * The host default is evaluated as each constant is built, during enum initialisation. No shown
 * constant passes keyVersion, so every constant gets v5.
 */
enum class UploadFunc(
    val biz: String,
    val host: String? = getDefaultHost(),
    val version: String? = "v1",
    val keyVersion: String? = "v5",
) {
    SMART_BEAUTIFY("beautify-video"),
    /**
     * This constant sets only the version by name, so it keeps the default host, giving default
     * host, v2 and v5.
     */
    REPLICATE("replicate", version = "v2"),
    REPLICATE_V1("replicate", getUploadHost(), "v1"),
    REPLICATE_V5("replicate", getUploadHost(), "v1"),

    REPLICATE_WORK("replicate_work"),
    REPLICATE_WORK_V2("replicate_work", version = "v2"),
    PRACTICE("practice", version = "v2"),
    QIANCHUAN("share_qianchuan", version = "v2"),
    AUDIO_BEAT("audio-beat", getUploadHost(), "v1"),
    AUDIO_TO_SEG("aigc-3d", getUploadHost(), "v1"),
    MATERIAL_VIDEO("material_video", version = "v2"),


    MUSIC_FINGER("music-finger"),

    /**
     * A single extra positional argument replaces only the host, so FEEDBACK ends up with
     * getUploadHost(), v1 and v5.
     */
    AUDIO_SUBTITLE("audio_subtitle", getUploadHost()),
    FEEDBACK("feedback", getUploadHost()),
    FEEDBACK_WHOLE_DRAFT("capcut-draft_v5", getUploadHost()),

    SPEECH_ENHANCEMENT("speech-enhancement", getUploadHost()),

    SCRIPT_UPLOAD("script_upload", getUploadHost(), "v2"),
    UNAUTHENTICATED_AUDIO("lab-recommend-similar-song", getUploadHost()),
    TT4B_AD_SITE("tt4b_ad_site_v5", version = "v2"),
    LV_ZENITH("lv-zenith", getUploadHost()),
    CC_ZENITH("capcut-zenith", getUploadHost()),

    NEW_YEAR_ACTIVITY("annual_summary", version = "v2"),
    /**
     * The biz value aigc appears here and again in AIGC_SMART_PACK, which differs only by host. A
     * biz string alone therefore does not identify a constant.
     */
    AIGC("aigc"),
    AIGC_SMART_PACK("aigc", getUploadHost()),
    AI_PLAY_EFFECT("ai_play_effect", version = "v2"),
    MATERIAL_DRAFT("material_draft"),
    CO_CREATION("rtc_together", getUploadHost(), "v2"),
    BUSINESS_PICTURE_TEMPLATE("play_function", version = "v2"),
    BUSINESS_PICTURE_TEMPLATE_LV("lv-pic-edit"),
    AIGC_IMAGE_V5("aigc_v5", getUploadHost()),
    /**
     * This constant shares biz with AI_PLAY_EFFECT but uses getUploadHost() and the v1 default,
     * where AI_PLAY_EFFECT uses the default host and v2.
     */
    AI_PLAY_EFFECT_V1("ai_play_effect", getUploadHost()),
    SAMI("sami", getUploadHost(), "v1"),
    CUT_SAME_AI_WRITER("aigc_material_v5", getUploadHost()),
    TEMP_SPACE("videocut-tmp"),
    AVATAR_TRAINING_MATERIAL("avatar_training_material", getUploadHost(), "v1"),
    ARTIST("artist", getUploadHost(), "v1"),
    MMS_UPLOAD_MATERIAL("material_model_v5"),
    LV_DRAFT_TEMP("mkt_video_draft", version = "v2"),
    USER_AVATAR("user_avatar", version = "v2"),
    AI_CREATOR("aigc-smartvideo", getUploadHost(), "v1");

    /**
     * The companion object is empty, and it gives extension members a UploadFunc.Companion
     * receiver to attach to.
     */
    companion object
}
