/*
 * Sends the dialog visibility decision as a Lynx event named "onShowOldUserGiftPointsDialog". The
 * payload has the form {"data":{"visible":…}}, and the reason appears only in the log.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.bytedance.dreamina.utils.lynx.LynxEventFlow
import com.mimenix.log.BLog
import org.json.JSONObject

internal class DefaultHomepageLegacyCreditsCollectionCoordinator(
    private val eventFlow: LynxEventFlow = LynxEventFlow("onShowOldUserGiftPointsDialog")
) : HomepageLegacyCreditsCollectionCoordinator {

    override fun evaluate(
        visible: Boolean,
        reason: HomepageOldUserGiftPointsDialogEvaluationReason
    ) {
        val payload = JSONObject()
            .put(
                "data",
                JSONObject()
                    .put("visible", visible)
            )
        BLog.i(
            "PippitHomepage",
            "notify old user gift points dialog, visible=$visible, reason=${reason.rawValue}"
        )
        // Every call sends an event, even when visible has not changed since the last call.
        eventFlow.send(payload)
    }
}
