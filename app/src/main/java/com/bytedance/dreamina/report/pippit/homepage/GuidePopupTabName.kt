package com.bytedance.dreamina.report.pippit.homepage

/**
 * The tab sent as guide_popup's "tab_name"; a missing name is sent as "other".
 */
class GuidePopupTabName private constructor(val value: String) {
    companion object {
        fun from(tabName: String?): GuidePopupTabName =
            GuidePopupTabName(tabName?.takeIf { it.isNotEmpty() } ?: "other")

        fun fromTab(tabKey: String?): GuidePopupTabName = from(tabKey)
    }
}
