/*
 * Property reference object that reads extraReport from an EditorReportState, following the same
 * getter pattern as the render task id reference.
 */
package com.ralmedor.edit.digitalman

import com.ralmedor.edit.report.EditorReportState
import kotlin.jvm.internal.PropertyReference1Impl

object DigitalHumanComponentOnContainerStart2 :
    PropertyReference1Impl(EditorReportState::class.java,  "extraReport", "getExtraReport()Lcom/bytedance/dreamina/report/pippit/ExtraReportModel;", 0) {

    /**
     * Returns the report model typed as Any, so callers must cast it back.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as EditorReportState).extraReport
    }
}
