package com.bytedance.ralmedor.inspiration.delegate

/** Where a follow of the inspiration author stands: none running, sent, or confirmed by the server. */
enum class InspirationAuthorFollowPhase {
    IDLE,
    PENDING,
    CONFIRMED
}
