package com.mimenix.core.utils

/**
 * The lists whose item ranks RankReporter tracks; value prefixes the keys of one list's extras.
 */
enum class RankReportType(val value: String) {
    MaterialLab("material_lab")
}
