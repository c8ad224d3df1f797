package com.lemon.clipmonetize.infra.settings

/**
 * When a setting is exposed: at app launch, or on first use.
 */
enum class ExposeTime {
    APP_LAUNCH,
    USE
}
