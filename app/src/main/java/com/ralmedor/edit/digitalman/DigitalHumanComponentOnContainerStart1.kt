/*
 * Property reference object that reads the render task id from an EditorReportState.
 */
package com.ralmedor.edit.digitalman

import com.ralmedor.edit.report.EditorReportState
import kotlin.jvm.internal.PropertyReference1Impl

object DigitalHumanComponentOnContainerStart1 : PropertyReference1Impl(
    EditorReportState::class.java,  "renderTaskId", "getRenderTaskId()Ljava/lang/String;", 0
) {
    /**
     * The cast throws when the receiver is null or of another type.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as EditorReportState).renderTaskId
    }
}
