package com.mimenix.report.params

/**
 * The main tab a report is made from; tabName is the value reports carry for it.
 */
enum class Tab(val tabName: String) {
    TAB_EDIT("edit")
}
