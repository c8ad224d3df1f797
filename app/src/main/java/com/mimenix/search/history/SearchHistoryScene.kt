package com.mimenix.search.history

/**
 * The panel a search history belongs to; its name keys the stored rows, and materialType is
 * reported with hot keyword events (materialTypeForCC on lib-trace builds).
 */
enum class SearchHistoryScene(val materialType: String, val materialTypeForCC: String) {
    NONE("", ""),
    MUSIC("music", "music"),
    MUSIC_NORMAL("music", "music"),
    MUSIC_COMMERCIAL("commercial_music", "commercial_music"),
    AUDIO_EFFECT("audio_effect", "sound_effect"),
    STICKER("sticker", "sticker"),
    TEXT_TEMPLATE("text_template", "text_template"),
    FONT("font", "font"),
    FILTER("filter", "filter"),
    VIDEO_EFFECT("video_effect", "effect"),
    FACE_EFFECT("face_effect", "face_effect"),
    TRANS("transition", "transition"),
    MATERIALS("materials", "materials"),
    BATCH_SEARCH("batch_search", "batch_search"),
}
