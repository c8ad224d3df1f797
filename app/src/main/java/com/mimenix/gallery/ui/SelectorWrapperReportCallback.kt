package com.mimenix.gallery.ui

/**
 * Receives the chosen template id with its width and height for reporting.
 */
interface SelectorWrapperReportCallback {
    fun onReport(selectedTemplateId: String,width: Int,height: Int,reportMsg: String)

    fun getReportKey(): String
}
