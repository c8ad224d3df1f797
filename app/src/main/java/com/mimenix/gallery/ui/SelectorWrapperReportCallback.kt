package com.mimenix.gallery.ui

/**
 * Receives the selector wrapper's select/cancel actions, with the counts and where they came from,
 * for reporting; the report key is the selected category's report name.
 */
abstract class SelectorWrapperReportCallback {
    open fun onReport(selectedTemplateId: String,width: Int,height: Int,reportMsg: String) =
        reportSelectAction(selectedTemplateId, width, height, reportMsg)

    open val reportKey: String
        get() = getCategoryReportName()

    abstract fun getCategoryReportName(): String

    abstract fun reportSelectAction(selectMaterialActionCancel: String, max: Int, allSelectCount: Int, from: String)
}
