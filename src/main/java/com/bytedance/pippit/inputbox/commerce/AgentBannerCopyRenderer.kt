/*
 * Turns banner settings into banner copy. render picks a template set (benefit-specific, then per
 * kind, then fallback) and a display mode, and buildCopy fills the {badge} and {price}
 * placeholders. buildCopy returns null when a template is blank or a value it needs is missing, so
 * render can try the next template or settle on an empty AgentBannerCopy.
 */
package com.bytedance.pippit.inputbox.commerce

import com.bytedance.dreamina.settings.inputbox.AgentBannerTemplates
import com.bytedance.dreamina.settings.inputbox.AgentShortFilmBannerCopyConfig

object AgentBannerCopyRenderer {
    private val limitedFreePattern = Regex("限免\\s*[0-9]+\\s*次")

    private fun resolvePrice(lazy: Lazy<PricePresentation?>): PricePresentation? {
        return lazy.value
    }

    /**
     * Example: parts "a|b", "c", "d" join to "a\|b|c|d", while "a", "b|c", "d" join to "a|b\|c|d".
     */
    fun key(resourceType: String, resourceId: String, benefitType: String): String {
        // Escape backslashes and the separator so each part stays distinguishable in the joined key.
        return listOf(resourceType, resourceId, benefitType).joinToString("|") { value ->
            value.replace("\\", "\\\\").replace("|", "\\|")
        }
    }

    private fun buildCopy(
        badgeText: String?,
        pricePresentation: Lazy<PricePresentation?>,
        value: String?,
        isLimitedFree: Boolean,
        pricePlacementRequired: Boolean,
    ): AgentBannerCopy? {
        val validTemplate = value?.takeIf { it.isNotBlank() } ?: return null
        val pricePlaceholderMissing = !validTemplate.contains("{price}")
        val badgePlaceholderMissing = !validTemplate.contains("{badge}")
        // A template that shows a badge cannot be rendered without badge text.
        if (!badgePlaceholderMissing && badgeText == null) return null
        // A price is resolved when the template shows it or the caller requires one, and a missing
        // price rejects the template.
        val price = if (pricePlaceholderMissing && !pricePlacementRequired) {
            null
        } else {
            resolvePrice(pricePresentation) ?: return null
        }
        val priceText = price?.let {
            buildString {
                // Produces "<actual>/<unit>", and adds " <original>/<unit>" when discounted.
                append("${it.formatActualCredits()}/${it.unitLabel}")
                if (it.hasDiscount) append(" ${it.formatOriginalCredits()}/${it.unitLabel}")
            }
        }.orEmpty()
        return AgentBannerCopy(
            text = validTemplate.replace("{badge}", badgeText.orEmpty()).replace("{price}", priceText),
            price = if (pricePlaceholderMissing) null else price,
            isLimitFree = isLimitedFree,
        )
    }

    fun render(
        config: AgentShortFilmBannerCopyConfig,
        kind: String,
        benefitType: String?,
        badgeText: String?,
        fallback: AgentBannerTemplates,
        priceProvider: () -> PricePresentation?,
    ): AgentBannerCopy {
        val specialTemplates = benefitType
            ?.let { config.specialKeyTemplates?.get(it) }
        // Benefit-specific templates are used only when non-empty.
        val benefitTemplates = specialTemplates
            ?.takeIf { it.isNotEmpty() }
        val templates = benefitTemplates ?: when (kind) {
            "video" -> config.videoTemplates
            "audio" -> config.audioTemplates
            "image" -> config.imageTemplates
            else -> config.defaultTemplates
        }?.takeIf { it.isNotEmpty() } ?: fallback
        // Only benefit-specific templates can force the mode, and unknown values are ignored.
        val displayMode = benefitTemplates?.displayMode?.trim()
            ?.takeIf { it == "free_with_badge" || it == "price" }
        val isLimitFree = badgeText?.contains("限免") == true
        // Example: no benefitType gives "default", and a benefitType with a limited-free badge
        // gives "free_with_badge".
        val normalizedMode = displayMode ?: when {
            benefitType == null -> "default"
            isLimitFree -> "free_with_badge"
            else -> "price"
        }
        // For images, a limited-free count is shown in sheets (张) instead of times (次).
        val normalizedBadgeText = badgeText?.let {
            if (kind == "image" && limitedFreePattern.containsMatchIn(it)) it.replace("次", "张") else it
        }
        // Lazy, so the provider runs at most once across the fallback attempts, and never if no
        // template needs a price.
        val resolvedPrice = lazy { priceProvider() }
        return if (normalizedMode == "free_with_badge") {
            // The original badge must contain the limited-free marker, and benefit templates, if
            // present, need their own non-blank freeWithBadge.
            if (badgeText?.contains("限免") == true && (specialTemplates == null || !specialTemplates.freeWithBadge.isNullOrBlank())) {
                buildCopy(normalizedBadgeText, resolvedPrice, templates.freeWithBadge, true, false) ?: AgentBannerCopy()
            } else {
                AgentBannerCopy()
            }
        } else if (normalizedMode == "price") {
            // Tries the price template first, then default text, then empty copy.
            buildCopy(normalizedBadgeText, resolvedPrice, templates.price, false, true)
                ?: buildCopy(normalizedBadgeText, resolvedPrice, templates.defaultText, false, false)
                ?: AgentBannerCopy()
        } else {
            buildCopy(normalizedBadgeText, resolvedPrice, templates.defaultText, false, false) ?: AgentBannerCopy()
        }
    }
}
