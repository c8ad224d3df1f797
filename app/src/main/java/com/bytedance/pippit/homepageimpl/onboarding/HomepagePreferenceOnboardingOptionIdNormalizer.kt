/*
 * Turns raw onboarding option ids into a canonical list. Each id is trimmed, lowercased with
 * Locale.US and mapped through aliases, then dropped unless supported, deduplicated in first-seen
 * order and capped at six.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import java.util.Locale

class HomepagePreferenceOnboardingOptionIdNormalizer {

    fun normalize(optionIds: List<String>): List<String> {
        // Aliases resolve before filtering, so " Pet" becomes cute_pet and is kept; deduplication
        // follows aliasing, so ["story", "plot_story"] yields one plot_story.
        return optionIds.asSequence()
            .map { it.trim().lowercase(Locale.US) }
            .map { OPTION_ALIASES[it] ?: it }
            .filter { it in SUPPORTED_OPTION_IDS }
            .distinct()
            .take(6)
            .toList()
    }

    private companion object {
        val SUPPORTED_OPTION_IDS = setOf(
            "plot_story",
            "marketing_sale",
            "cute_pet",
            "portrait_photo",
            "avatar_wallpaper",
            "meme_sticker"
        )
        /**
         * Several aliases share one target.
         */
        val OPTION_ALIASES = mapOf(
            "story" to "plot_story",
            "story_video" to "plot_story",
            "commerce" to "marketing_sale",
            "product_ads" to "marketing_sale",
            "pet" to "cute_pet",
            "portrait" to "portrait_photo",
            "social_post" to "avatar_wallpaper",
            "digital_human" to "portrait_photo",
            "live_clip" to "meme_sticker",
            "brand_design" to "marketing_sale",
            "meme" to "meme_sticker"
        )
    }
}
