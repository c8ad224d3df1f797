package com.bytedance.ralmedor.ui

/** Why a paywall blocks a tool: credits, subscription or unknown. */
enum class CommerceBlockType {
    UNKNOWN,
    CREDIT,
    SUBSCRIBE
}
