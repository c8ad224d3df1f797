/*
 * Picks the IconModel for a panel key and turns it into size limits. It returns null when the key
 * matches no IconWebpKey entry or when that panel is not enabled.
 */
package com.mimenix.libeffect.settings

import com.mimenix.libeffect.model.IconLimitModel
import kotlin.math.max

fun AllInWebpForIconConfig.getIconLimit(panel: String): IconLimitModel? {
    val iconModel = when {
        panel == IconWebpKey.VIDEO_ANIM_WEBP.key -> videoAnimWebp
        panel == IconWebpKey.SUBTITLE_TEMPLATE_WEBP.key -> subtitleTemplateWebp
        panel == IconWebpKey.TEXT_ANIM_WEBP.key -> textAnimWebp
        panel == IconWebpKey.TEXT_EFFECT_WEBP.key -> textEffectWebp
        panel == IconWebpKey.TONE_WEBP.key -> toneWebp
        panel == IconWebpKey.VOICE_CHANGE_WEBP.key -> voiceChangeWebp
        panel == IconWebpKey.STICKER_WEBP.key -> stickerWebp
        panel == IconWebpKey.MATERIAL_LIB_WEBP.key -> materialLibWebp
        else -> null
    }
    if (iconModel?.enable == true) {
        // Negative sizes clamp to 0, so width -5 and height 120 give IconLimitModel(0, 120).
        return IconLimitModel(max(iconModel.width, 0), max(iconModel.height, 0))
    }
    return null
}
