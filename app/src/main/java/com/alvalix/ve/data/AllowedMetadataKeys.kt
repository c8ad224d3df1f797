/*
 * Holds two fixed lists of metadata key names and two predicates for filtering metadata.
 * isExcludedField rejects a reflected field by its name or by a runtime annotation.
 * shouldSkipMetadataValue decides, from the key, whether a value is dropped. For two keys that
 * decision depends on the isToolsExportEnabled setting.
 */
package com.alvalix.ve.data

import com.alvalix.ve.settings.isToolsExportEnabled
import java.lang.reflect.Field

/**
 * listOf returns a read-only List, so a membership test on it scans the strings in order. A
 * duplicated entry would not change the result of such a test.
 */
val ALLOWED_METADATA_KEYS: List<String> = listOf(
    "musicId",
    "infoStickerId",
    "videoEffectId",
    "stickerId",

    "os",
    "product",
    "videoId",

    "editType",
    "exportType",
    "editSource",
    "transferMethod",
    "resourceTypeApplied",
    "templateId",
    "filterId",
    "transitions",
    "textSpecialEffect",
    "videoAnimation",

    "region",
    "appVersion",
    "launchMode",
    "firstLaunchMethod",
    "did",
    "uid",
    "videoParams",
    "slowMotion",

    "capabilityName",
    "capability_extra",
    "source_templateId",
    "source_capabilityName",

    "capability_effect_id",

    "draftInfo",

    "enterFrom",

    "taskId",
    "taskName",

    "provider",
    "adsTemplateId",
    "ad_type",
    "room_id",

    "templateAddTextCnt",
    "businessTemplateId",
    "businessComponentId",
    "is_keyframe",
    "useSpecialEffectKeyFrame",
    "commercial_params",
    "aigcMetaData",
    "movie3dTextTemplateId",

    "is_use_smart_motion",
    "ad_ai_avatar_params",
    "is_velocity_edited",
    "extendTemplateId",
    "extendTemplateType",
    "is_use_voice_optimization",
    "is_use_audio_separation",
    "is_use_aimusic_bgm",
    "is_use_ai_music_vocal",
    "is_aimusic_mv",
    "is_from_knowledge_share",
    "is_mid_template",
    "music_volume",
    "original_volume",
    "meta_anchor_info",
    "campaign_key",
    "sub_campaign_key",
    "campaign_token",
    "common_campaign",
    "is_use_relight",
    "custom_meta",
    "lock_cnt_list",
    "theme_params",
    "is_use_voice_clone",
    "is_use_vision_to_video",
    "is_use_ai_translation",

    "isFromEditor",
    "change_song_status",
    "editorScene",

    "is_use_ai_image_generation",
    "is_use_ai_video_generation",
    "export_enter_from",
    "export_draw_type",
    "launch_enter_from",
    "is_use_jichuang_mode_in_ai_writer",
    "is_use_lyrics_template",
    "ending_mark_text",
    "water_mark_text",
    "is_use_ai_dubbing",
    "global_data_for_metadata_write",

    "source_platform",
    "oplustag",
    "originMaterialInfo",
    "musicInfo",
    "effect_id",
    "effect_type",
    "deeplinkAddition"
)

/**
 * Membership here is separate from ALLOWED_METADATA_KEYS. Some keys listed here, such as
 * visual_lipsync and ccTtVid, are absent from the allowed list. Some entries, such as
 * music_volume, have no is_ prefix.
 */
val BOOLEAN_METADATA_KEYS: List<String> = listOf(
    "is_velocity_edited",
    "is_use_smart_motion",
    "is_use_voice_optimization",
    "is_use_audio_separation",
    "is_use_voice_clone",
    "is_use_relight",
    "is_use_vision_to_video",
    "is_use_ai_translation",
    "is_aimusic_mv",
    "is_use_aimusic_bgm",
    "is_use_aimusic_vocal",
    "is_use_ai_image_generation",
    "is_use_ai_video_generation",
    "visual_lipsync",
    "is_use_lyrics_template",
    "is_use_jichuang_mode_in_ai_writer",
    "is_from_knowledge_share",
    "is_mid_template",
    "is_keyframe",
    "is_use_ai_dubbing",
    "is_use_ai_music_vocal",
    "export_enter_from",
    "export_draw_type",
    "launch_enter_from",
    "capability_extra",
    "useSpecialEffectKeyFrame",
    "resourceTypeApplied",
    "ad_type",
    "ccTtVid",
    "music_volume",
    "original_volume",
    "campaign_key",
    "sub_campaign_key",
    "common_campaign",
    "water_mark_text",
    "ending_mark_text",
    "firstLaunchMethod",
    "capability_effect_id",
    "source_templateId",
    "source_capabilityName"
)

/**
 * Returns true when a reflected field should be left out. The checks run in order and the first
 * match wins, so a name starting with a dollar sign is rejected before any annotation is read.
 */
fun isExcludedField(field: Field): Boolean {
    // The backslash escapes Kotlin's template sign, so this tests for a literal dollar character
    // at the start of the name.
    if (field.name.startsWith("\$")) return true
    // isAnnotationPresent only sees annotations kept at runtime. CapCutOnlyMetadataKey declares
    // RUNTIME retention, so fields carrying it are caught on the next line.
    if (field.isAnnotationPresent(TransientMetadataKey::class.java)) return true
    if (field.isAnnotationPresent(CapCutOnlyMetadataKey::class.java)) return true
    return false
}

/**
 * capabilityName and capability_extra are dropped whenever isToolsExportEnabled() returns false.
 * source_platform is dropped in every case. Any other key, for example musicId, yields false and
 * its value is kept.
 */
fun shouldSkipMetadataValue(key: String, v: Any, dm: DouyinMetadata): Boolean {
    return when (key) {
        "capabilityName", "capability_extra" -> !isToolsExportEnabled()
        "source_platform" -> true
        else -> false
    }
}
