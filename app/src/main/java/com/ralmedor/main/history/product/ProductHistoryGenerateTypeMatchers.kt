/*
 * Sorts a generate task's type string into families by exact, case-sensitive comparison against
 * fixed spellings, so callers can branch on a family instead of on each spelling. Families
 * overlap, so one string can satisfy several predicates and the caller's order of checks decides
 * the result.
 */
package com.ralmedor.main.history.product

/**
 * Every poster spelling also passes here, so "Poster" counts as a product image.
 */
internal fun isProductImageType(type: String): Boolean =
    type == "Image" || type == "ProductImage" || type == "IMAGE_PRODUCT" ||
        type == "ImageProductV2" || type == "IMAGE_PRODUCT_V2" || isPosterType(type)

internal fun isPosterType(type: String): Boolean =
    type == "Poster" || type == "IMAGE_POSTER" ||
        type == "ImagePosterV2" || type == "IMAGE_POSTER_V2"

/**
 * Shares the V2 product and poster spellings with isProductImageType, so "ImageProductV2" is true
 * in both.
 */
internal fun isAgentImageType(type: String): Boolean =
    type == "AgentImage" || type == "CHAT_AGENT" ||
        type == "ImageProductV2" || type == "IMAGE_PRODUCT_V2" ||
        type == "ImagePosterV2" || type == "IMAGE_POSTER_V2"

internal fun isVideoType(type: String): Boolean =
    type == "Video" || type == "VIDEO"

/**
 * Only the challenge check matches a prefix and ignores case, so "challengeX" passes; the
 * spellings isVideoType accepts return false here.
 */
internal fun isVideoOrChallengeType(type: String): Boolean =
    isTurboVideoGenType(type) || type.startsWith("Challenge", ignoreCase = true)

internal fun isTurboVideoGenType(type: String): Boolean =
    type == "TurboVideoGen" || type == "VIDEO_PART"

internal fun isViduTemplateType(type: String): Boolean =
    type == "ViduTemplate" || type == "TEMPLATE"

internal fun isDigitalHumanType(type: String): Boolean =
    type == "DigitalHuman" || type == "DIGITALHUMAN"

internal fun isOmniDigitalHumanType(type: String): Boolean =
    type == "OmniDigitalHuman" || type == "OMNI_DIGITALHUMAN"

internal fun isMontageType(type: String): Boolean =
    type == "Montage" || type == "MONTAGE"

internal fun isVideoAgentType(type: String): Boolean =
    type == "VideoAgent" || type == "VIDEO_AGENT_V2_APP"

internal fun isDreamactorVideoType(type: String): Boolean =
    type == "DreamactorVideoGenerator" || type == "VIDEO_DREAMACTOR"

internal fun isUnifiedAgentType(type: String): Boolean =
    type == "UnifiedAgent" || type == "NEST" || type == "NEST_CANVAS"

internal fun isDramaAgentType(type: String): Boolean =
    type == "DramaAgent" || type == "NEST_DRAMA"

/**
 * Checks a URL, not a type string.
 */
internal fun isNovelWebLink(url: String): Boolean =
    ProductHistoryNovelWebLinkSupport.isNovel(url)
