package com.mimenix.util

/** The phone makers whose media features differ (DeviceBrandUtils.brand); OPPO also covers OnePlus and realme. */
enum class DeviceBrand {
    OPPO,
    VIVO,
    XIAOMI,
    HONOR,
    OTHER,
}
