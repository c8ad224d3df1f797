package com.bytedance.ralmedor.diskcleanimpl.ui.viewmodel

/**
 * The page the disk-clean screen shows; back goes from a directory's detail to the analysis, and from there to the main page.
 */
enum class DiskCleanPage {
    MAIN,
    ANALYSIS,
    DIRECTORY_DETAIL
}
