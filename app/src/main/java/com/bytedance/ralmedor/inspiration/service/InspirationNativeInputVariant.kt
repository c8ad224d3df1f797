package com.bytedance.ralmedor.inspiration.service

enum class InspirationNativeInputVariant {
    LEGACY,
    PRODUCT_IMAGE,
    POSTER,
    VIDEO,
    VIDEO_PART,
    ORDINARY_NEST,
    NEST_TEMPLATE_PREFLIGHT,
}
