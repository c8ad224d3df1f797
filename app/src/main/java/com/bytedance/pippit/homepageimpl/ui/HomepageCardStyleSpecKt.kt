/*
 * Builds the visual spec for a homepage P1G card, along with the media URL and server background
 * colour that the spec depends on. createStyleSpec starts from a fixed preset for each style,
 * which takes its texts from getStringOrFallback. It then applies one colour override, chosen from
 * customCardBackgroundColor (through parseHexColor) and from hasTextOverride (through
 * resolveCardLabel and resolveMediaUrl), and finally writes in the card label.
 * resolveBackgroundColor reads a finished spec to decide whether its shell colour is painted.
 */
package com.bytedance.pippit.homepageimpl.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.bytedance.pippit.homepageimpl.R
import com.bytedance.pippit.homepageimpl.mvi.HomepageCardMediaModel
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCard
import com.bytedance.pippit.homepageimpl.mvi.HomepageP1GCardStyle
import com.bytedance.pippit.homepageimpl.mvi.isVideoShowcase
import com.mimenix.core.utils.getString

/**
 * 先按卡片样式生成基础样式，再依次按深色媒体兜底、自定义背景色、展示主题调整配色，最后替换角标文案。
 */
internal fun HomepageP1GCard.createStyleSpec(
    /**
     * 为 false 时跳过深色媒体兜底分支，浅色主题下文字色也回到默认值。
     */
    allowMediaDarkFallback: Boolean = true,
): HomepageCardStyleSpec {
    val style = this.style
    // Parsed once and used twice: a non-null value blocks the dark-media branch and then selects
    // the custom-background branch.
    val customBackground = customCardBackgroundColor()
    // Every preset is 215x250 dp and differs only in colours, texts and cover geometry; the when
    // has no else, so a new HomepageP1GCardStyle value will not compile until it gets a preset
    // here.
    val baseSpec = when (style) {
        // The only preset that leaves cover height, scale and padding at their defaults; it shifts
        // the cover by -8 and takes its label background from accentColor, or 0L when that is
        // null.
        HomepageP1GCardStyle.DEFAULT -> HomepageCardStyleSpec(
            width = 215.dp,
            height = 250.dp,
            shellColor = Color.White,
            contentColor = Color(0xFF111111),
            glowColor = Color.Transparent,
            labelColor = Color(0xB3000000),
            labelBackground = Color(accentColor ?: 0L),
            mediaHeight = 100.dp,
            ctaBackground = Color(0xFF111111),
            ctaTextColor = Color.White,
            labelText = getStringOrFallback(R.string.pippit_homepage_rec_label_use, "使用"),
            ctaText =
            getStringOrFallback(R.string.pippit_homepage_cta_create, "创作"),
            placeholderText = getStringOrFallback(R.string.pippit_homepage_card_fallback, "P"),
            coverTranslationY = -8f,
        )

        HomepageP1GCardStyle.AI_RECOMMEND -> HomepageCardStyleSpec(
            width = 215.dp,
            height = 250.dp,
            shellColor = Color(0xFFFFFBF5),
            contentColor = Color(0xFF1E160B),
            glowColor = Color.Transparent,
            labelColor = Color(0xFF7A4300),
            labelBackground = Color(0xFFFFD8A8),
            mediaHeight = 100.dp,
            ctaBackground = Color(0xFFFF7A1A),
            ctaTextColor = Color.White,
            labelText = getStringOrFallback(R.string.pippit_homepage_rec_label_chat, "聊一聊"),
            ctaText = getStringOrFallback(R.string.pippit_homepage_rec_label_ai, "AI"),
            placeholderText = getStringOrFallback(R.string.pippit_homepage_card_fallback, "P"),
            coverHeight = 92.dp,
            coverScale = 0.90f,
            coverPadding = 20.dp,
        )

        HomepageP1GCardStyle.DOUYIN_TEMPLATE -> HomepageCardStyleSpec(
            width = 215.dp,
            height = 250.dp,
            shellColor = Color(0xFF232425),
            contentColor = Color.White,
            glowColor = Color.Transparent,
            labelColor = Color.White,
            labelBackground = Color(0xFF262A3A),
            mediaHeight = 100.dp,
            ctaBackground = Color.White,
            ctaTextColor = Color(0xFF111111),
            labelText = getStringOrFallback(R.string.pippit_homepage_rec_label_use, "使用"),
            ctaText = getStringOrFallback(R.string.pippit_homepage_cta_douyin, "抖音"),
            placeholderText = getStringOrFallback(R.string.pippit_homepage_card_fallback, "P"),
            coverHeight = 88.dp,
            coverScale = 0.7f,
            coverPadding = 18.dp,
        )

        HomepageP1GCardStyle.SPECIAL_OPERATION -> HomepageCardStyleSpec(
            width = 215.dp,
            height = 250.dp,
            shellColor = Color(0xFFF3F8FF),
            contentColor = Color(0xFF071B33),
            glowColor = Color.Transparent,
            labelColor = Color(0xFF1659A8),
            labelBackground = Color(0xFFC7D7FF),
            mediaHeight = 100.dp,
            ctaBackground = Color(0xFF176BFF),
            ctaTextColor = Color.White,
            labelText = getStringOrFallback(R.string.pippit_homepage_rec_label_use, "使用"),
            ctaText = getStringOrFallback(R.string.pippit_homepage_badge_new, "上新"),
            placeholderText = getStringOrFallback(R.string.pippit_homepage_card_fallback, "P"),
            coverHeight = 96.dp,
            coverScale = 1.08f,
            coverTranslationY = 4f,
            coverPadding = 18.dp,
        )

        // mediaHeight equals the full 250 dp card height and usesCoverBackground is already set;
        // NEW_MODEL is also excluded from the light-theme branch below, so it never gets a white
        // shell there.
        HomepageP1GCardStyle.NEW_MODEL -> HomepageCardStyleSpec(
            width = 215.dp,
            height = 250.dp,
            shellColor = Color(0xFF1B1B1B),
            contentColor = Color.White,
            glowColor = Color.Transparent,
            labelColor = Color.White,
            labelBackground = Color(0xFF1B1B1B),
            mediaHeight = 250.dp,
            ctaBackground = Color.White,
            ctaTextColor = Color(0xFF111111),
            labelText = getStringOrFallback(R.string.pippit_homepage_rec_label_use, "使用"),
            ctaText = getStringOrFallback(R.string.pippit_homepage_badge_new, "上新"),
            placeholderText = getStringOrFallback(R.string.pippit_homepage_card_fallback, "P"),
            usesCoverBackground = true,
            coverHeight = 96.dp,
            coverScale = 1.08f,
            coverPadding = 18.dp,
        )

        HomepageP1GCardStyle.THEATER -> HomepageCardStyleSpec(
            width = 215.dp,
            height = 250.dp,
            shellColor = Color(0xFF232425),
            contentColor = Color.White,
            glowColor = Color.Transparent,
            labelColor = Color.White.copy(alpha = 0.88f),
            labelBackground = Color(0xFF191A16),
            mediaHeight = 100.dp,
            ctaBackground = Color.White,
            ctaTextColor = Color(0xFF111111),
            labelText = getStringOrFallback(R.string.pippit_homepage_rec_label_use, "使用"),
            ctaText = getStringOrFallback(R.string.pippit_homepage_badge_play, "播放"),
            placeholderText = getStringOrFallback(R.string.pippit_homepage_badge_clip, "片"),
            coverHeight = 92.dp,
            coverScale = 0.72f,
            coverPadding = 18.dp,
        )
    }
    // True only when the fallback is allowed, no custom colour was parsed, and a non-blank media
    // URL resolves; a card with a blank image url but a non-blank imageUri still qualifies.
    val hasDarkMedia = allowMediaDarkFallback && customBackground == null && hasTextOverride(this)
    // Null becomes an empty string and " Dark " becomes "dark", so only that word, in any case or
    // padding, avoids the light branch.
    val normalizedDisplayTheme = displayTheme.orEmpty().trim().lowercase()
    // The first match wins, and the first two branches exclude each other because hasDarkMedia
    // requires customBackground to be null; whatever is left (a dark theme or NEW_MODEL) gets a
    // near-black shell with a faint white glow.
    val displayThemeLiftedSpec = when {
        // Media-backed cards get a grey shell, white text and a white CTA; this is the only branch
        // that sets darkMediaFallback.
        hasDarkMedia -> baseSpec.copy(
            shellColor = Color(0xFF6C6C6C),
            contentColor = Color.White,
            glowColor = Color.Transparent,
            labelColor = Color.White,
            ctaBackground = Color.White,
            ctaTextColor = Color(0xFF111111),
            usesCoverBackground = true,
            darkMediaFallback = true,
        )

        customBackground != null -> baseSpec.copy(
            shellColor = customBackground,
            contentColor = Color.White,
            glowColor = Color(0x26FFFFFF),
            labelColor = Color.White.copy(alpha = 0.88f),
            ctaBackground = Color.White,
            ctaTextColor = Color(0xFF111111),
            usesCoverBackground = true,
        )

        // Used for non-dark themes except NEW_MODEL. With the fallback allowed, the preset text
        // colours stay; without it, text and label return to the DEFAULT preset's dark values.
        // Only THEATER keeps a cover background here, and only while the fallback is allowed.
        normalizedDisplayTheme != "dark" && this.style != HomepageP1GCardStyle.NEW_MODEL -> baseSpec.copy(
            shellColor = Color.White,
            contentColor = if (allowMediaDarkFallback) baseSpec.contentColor else Color(0xFF111111),
            labelColor = if (allowMediaDarkFallback) baseSpec.labelColor else Color(0xB3000000),
            usesCoverBackground = allowMediaDarkFallback && this.style == HomepageP1GCardStyle.THEATER,
        )

        else -> baseSpec.copy(
            shellColor = Color(0xFF1F211C),
            contentColor = Color.White,
            glowColor = Color(0x26FFFFFF),
            labelColor = Color.White.copy(alpha = 0.88f),
            ctaBackground = Color.White,
            ctaTextColor = Color(0xFF111111),
            usesCoverBackground = true,
        )
    }
    // Runs after every branch, so the card's own label replaces the preset label text even under
    // the dark-media and custom-colour overrides.
    return displayThemeLiftedSpec.copy(
        labelText = this.label,
    )
}

/**
 * 仅对 isVideoShowcase 命中的卡片解析后台下发的背景色，其余卡片返回 null。
 */
fun HomepageP1GCard.customCardBackgroundColor(): Color? {
    // Non-showcase cards return null here even when backgroundColor holds a valid hex value.
    if (!isVideoShowcase) {
        return null
    }
    // A missing or malformed value also yields null, which leaves createStyleSpec on its other
    // branches.
    return backgroundColor.parseHexColor()
}

/**
 * 卡片是否解析出了非空白的媒体地址。
 */
private fun hasTextOverride(card: HomepageP1GCard): Boolean = !card.resolveCardLabel().isNullOrBlank()

/**
 * 服务器背景色按 `#RRGGBB/#AARRGGBB` 解析，`#` 可省略；6 位时补全不透明 alpha，其它长度返回 null。
 */
private fun String?.parseHexColor(): Color? {
    // " #ff8800 " trims and drops the hash to "ff8800"; null, empty or blank input returns null
    // before any parsing.
    val normalized = this
        ?.trim()
        ?.removePrefix("#")
        ?.takeIf { it.isNotBlank() }
        ?: return null
    val rawColor = normalized.toLongOrNull(16) ?: return null
    // The length is checked on the digits left after the hash: "FF8800" becomes 0xFFFF8800 once
    // full alpha is OR-ed in, "80FF8800" keeps its 0x80 alpha, and "FFF" returns null.
    val argb = when (normalized.length) {
        6 -> rawColor or 0xFF000000
        8 -> rawColor
        else -> return null
    }
    return Color(color = argb)
}

/**
 * 卡片的媒体地址：优先取 media 自身的地址，为空时回退到 imageUri。
 */
fun HomepageP1GCard.resolveCardLabel(): String? = resolveMediaUrl(
    model = media,
    fallbackUrl = imageUri,
)

/**
 * Returns Transparent whenever usesCoverBackground is set, which covers the dark-media,
 * custom-colour and dark-theme overrides, every NEW_MODEL card, and light-theme THEATER cards that
 * allow the fallback.
 */
internal fun HomepageCardStyleSpec.resolveBackgroundColor(): Color {
    return if (usesCoverBackground) Color.Transparent else shellColor
}

/**
 * 空白地址视为空值：图片取其 url，视频取 fallbackCoverUrl，取不到或 model 为 null 时回退到 fallbackUrl。
 */
fun resolveMediaUrl(
    model: HomepageCardMediaModel?,
    fallbackUrl: String?,
): String? {
    // A blank fallback is turned into null once, so every branch returns either a non-blank URL or
    // null.
    val normalizedFallbackUrl = fallbackUrl?.takeIf(String::isNotBlank)
    // For videos only fallbackCoverUrl is checked, so a video with a blank cover and a non-blank
    // imageUri returns the imageUri.
    return when (model) {
        is HomepageCardMediaModel.Image -> model.url.takeIf(String::isNotBlank) ?: normalizedFallbackUrl
        is HomepageCardMediaModel.Video -> model.fallbackCoverUrl?.takeIf(String::isNotBlank)
            ?: normalizedFallbackUrl
        null -> normalizedFallbackUrl
    }
}

/**
 * Supplies every label, CTA and placeholder text used by the createStyleSpec presets.
 */
fun getStringOrFallback(resId: Int, fallback: String): String {
    // 资源文案为空白时使用传入的默认文案。
    return getString(resId).ifBlank { fallback }
}
