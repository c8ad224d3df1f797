package com.bytedance.ies.argus.base

/**
 * Where an Argus report goes: nowhere, the TEA event platform, Slardar monitoring, or both.
 */
enum class ArgusReportPlatform {
    NONE,
    ONLY_TEA,
    ONLY_SLARDAR,
    ALL
}
