package com.mimenix.ug.common

/**
 * State of one settings key, as judged by UGDiagnosticAPI.reportSettingFromJson.
 */
enum class Presence {
    PRESENT,
    EMPTY,
    MISSING,
    NULL_ROOT,
}
