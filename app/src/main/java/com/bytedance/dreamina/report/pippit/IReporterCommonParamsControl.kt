package com.bytedance.dreamina.report.pippit

/**
 * Params the host adds to reports; the host's implementation says which main tab is on screen.
 */
interface IReporterCommonParamsControl {
    /**
     * The tab on screen, sent as a report's tab_name.
     */
    val pageTab: String

    fun getTabName(): String = pageTab
}
