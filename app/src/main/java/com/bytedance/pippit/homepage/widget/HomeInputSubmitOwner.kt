package com.bytedance.pippit.homepage.widget

/**
 * Which flow takes a home input box submit, as HomeInputSubmitOwnerResolver decides it.
 */
internal enum class HomeInputSubmitOwner {
    UNIFIED_AGENT,
    DIRECT_GENERATION,
    PRODUCT_IMAGE,
    POSTER_IMAGE,
    VIDEO_AGENT,
    LEGACY_DIGITAL_HUMAN,
    TURBO_VIDEO,
    NEST_DRAMA,
}
