/*
 * Builds the built-in preference onboarding guide: fixed copy, selection limits and six interest
 * options, with each visible text looked up from string resources and given an English fallback.
 * createGuide assembles the guide, calling resolveText for every text and defaultOptions for the
 * list, which in turn calls createOption once per entry. No state is kept, so each call builds a
 * fresh guide. The class and createGuide are open, so a subclass can replace the whole guide while
 * the private helpers stay fixed.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.pippit.homepageimpl.R
import com.mimenix.core.utils.getString

open class HomepagePreferenceDefaultGuideProvider {

    /**
     * The limits allow picking between one and six tags; six equals the number of default options,
     * so a user may select every one of them.
     */
    open fun createGuide(): HomepagePreferenceOnboardingGuide {
        return HomepagePreferenceOnboardingGuide(
            title = resolveText(R.string.promo_create_preferences_title, "Pick your creation interests"),
            subtitle = resolveText(
                R.string.promo_create_preferences_desc,
                "We will use them to tune your first inspiration feed."
            ),
            tip = resolveText(R.string.promo_create_preferences_tip, "Choose tags you care about"),
            minSelectCount = 1,
            maxSelectCount = 6,
            skipText = resolveText(R.string.promo_create_preferences_skip, "Skip"),
            submitText = resolveText(R.string.promo_create_preferences_unlock_template, "Unlock inspiration"),
            options = defaultOptions()
        )
    }

    // Falls back to the built-in text when the resource resolves to a blank string
    private fun resolveText(resId: Int, fallback: String): String {
        return getString(resId)
            .takeIf(String::isNotBlank)
            ?: fallback
    }

    private fun createOption(
        id: String,
        titleResId: Int,
        fallbackTitle: String,
        emoji: String?,
        sort: Int
    ): HomepagePreferenceOnboardingOption {
        // Every default option gets type 1, and its title passes through resolveText, so a blank
        // resource yields fallbackTitle.
        return HomepagePreferenceOnboardingOption(
            id = id,
            title = resolveText(titleResId, fallbackTitle),
            emoji = emoji,
            sort = sort,
            type = 1
        )
    }

    private fun defaultOptions(): List<HomepagePreferenceOnboardingOption> {
        // List order and sort values agree, 1 through 6, so sorting by sort leaves the order
        // unchanged. Ids are fixed keys kept separate from titles: avatar_wallpaper, for example,
        // is shown with the image creation text.
        return listOf(
            createOption(
                id = "plot_story",
                titleResId = R.string.promo_create_preference_story,
                fallbackTitle = "Story videos",
                emoji = "\uD83C\uDFAC",
                sort = 1
            ),
            createOption(
                id = "marketing_sale",
                titleResId = R.string.promo_create_preference_marketing,
                fallbackTitle = "Marketing sales",
                emoji = "\uD83D\uDECD\uFE0F",
                sort = 2
            ),
            createOption(
                id = "cute_pet",
                titleResId = R.string.promo_create_preference_cute_pet,
                fallbackTitle = "Cute pet moments",
                emoji = "\uD83D\uDC36",
                sort = 3
            ),
            createOption(
                id = "portrait_photo",
                titleResId = R.string.promo_create_preference_beauty_portrait,
                fallbackTitle = "Beauty portraits",
                emoji = "\uD83D\uDDBC\uFE0F",
                sort = 4
            ),
            createOption(
                id = "avatar_wallpaper",
                titleResId = R.string.promo_create_preference_image,
                fallbackTitle = "Image creation",
                emoji = "\uD83C\uDF04",
                sort = 5
            ),
            createOption(
                id = "meme_sticker",
                titleResId = R.string.promo_create_preference_viral,
                fallbackTitle = "Viral formats",
                emoji = "\uD83D\uDD25",
                sort = 6
            )
        )
    }

    private companion object
}
