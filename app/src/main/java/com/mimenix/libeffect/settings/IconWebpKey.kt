package com.mimenix.libeffect.settings

/**
 * The material panels that have a webp icon setting; key is the panel name, the same key the
 * panel's entry has in AllInWebpForIconConfig.
 */
enum class IconWebpKey(val key: String) {
    VIDEO_ANIM_WEBP("video"),
    SUBTITLE_TEMPLATE_WEBP("subtitle-templates"),
    TEXT_ANIM_WEBP("text"),
    TEXT_EFFECT_WEBP("flower"),
    TONE_WEBP("tone"),
    VOICE_CHANGE_WEBP("voice-change"),
    STICKER_WEBP("default"),
    MATERIAL_LIB_WEBP("material-lib")
}
