package com.bytedance.ralmedor.inspiration.service

enum class InspirationNativeSubmitOwner {
    LEGACY,
    UNIFIED_AGENT,
    TURBO,
    PRODUCT_IMAGE,
    POSTER_IMAGE,
    VIDEO,
}
