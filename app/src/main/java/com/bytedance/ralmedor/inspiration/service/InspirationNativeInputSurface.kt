package com.bytedance.ralmedor.inspiration.service

enum class InspirationNativeInputSurface {
    LEGACY,
    COMPREHENSIVE_AGENT_INPUT,
    IMMERSIVE_SHORT_FILM_INPUT,
    NEST_DIRECT_SEND_HOST,
}
