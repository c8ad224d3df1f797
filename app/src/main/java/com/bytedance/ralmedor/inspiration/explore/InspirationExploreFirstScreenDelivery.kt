package com.bytedance.ralmedor.inspiration.explore

/** Whether the first-screen event reached a sink. */
enum class InspirationExploreFirstScreenDelivery {
    DELIVERED,
    SLARDAR_SINK_NOT_CONNECTED,
}
