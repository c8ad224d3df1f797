/*
 * Callback for a prepared draft project that refreshes the preview watermark, saves the draft,
 * then passes the result to the component's modified and airplane update handlers.
 */
package com.ralmedor.edit.component

import com.ralmedor.edit.utils.WatermarkUtils
import com.mimenix.container.session.core.ISession
import com.mimenix.container.session.ext.DraftCallbackResult

class ProjectPreparedHandler(
    private val session: ISession,
    private val component: SessionComponent
) : (DraftCallbackResult) -> Unit {
    override fun invoke(result: DraftCallbackResult) {
        // Skipped without a lyra session, and the save still runs.
        session.lyraSession?.let { WatermarkUtils.updatePreviewWatermark(it) }
        session.saveDraft()
        component.handleUpdateDraftModified(result)
        component.handleAirPlaneDraftUpdateMsg(result)
    }
}
