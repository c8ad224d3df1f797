/*
 * Sends tech_guide_popup events unless the experiment group is the control group. Each optional
 * field that is blank is passed on as null, so blank and missing values are reported alike.
 */
package com.bytedance.dreamina.report.business.reporter.ug

object TechGuidePopupTracker {

    // region public（API）

    fun isTrackingEnabled(experimentGroup: String): Boolean = experimentGroup != "control"

    fun trackPopup(
        action: String,
        experimentGroup: String,
        guideScene: String,
        pageFrom: String? = null,
        contentType: String? = null,
        generateItemId: String? = null,
        inspirationId: String? = null,
        saveActionId: String? = null,
        publishOperationId: String? = null,
    ) {
        // Control-group calls build and report nothing.
        if (!isTrackingEnabled(experimentGroup)) return
        TechGuidePopupReporter(
            action = action,
            experimentGroup = experimentGroup,
            guideScene = guideScene,
            pageFrom = pageFrom?.takeIf { it.isNotBlank() },
            contentType = contentType?.takeIf { it.isNotBlank() },
            generateItemId = generateItemId?.takeIf { it.isNotBlank() },
            inspirationId = inspirationId?.takeIf { it.isNotBlank() },
            saveActionId = saveActionId?.takeIf { it.isNotBlank() },
            publishOperationId = publishOperationId?.takeIf { it.isNotBlank() },
        ).report()
    }

    // endregion
}
