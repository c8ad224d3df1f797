package com.bytedance.ralmedor.inspiration.service

enum class InspirationNativeRouteReason {
    CONTROL,
    TREATMENT,
    EMERGENCY_OFF,
    CAPABILITY_MISSING,
    INVALID_PAYLOAD,
}
