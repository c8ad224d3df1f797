/*
 * Sends a template card reflow payload to the HomepageApi that Broker supplies, or, when none is
 * registered, hands it to HomepageTemplateCardReflowHandoff and reports success.
 */
package com.bytedance.pippit.homepageapi

import com.bytedance.android.broker.Broker
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowHandoff
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload

object HomepageTemplateCardReflowPublisher {

    @JvmStatic
    fun publish(payload: HomepageTemplateCardReflowPayload): Boolean {
        val homepageApi = Broker.b.a()
            .a(HomepageApi::class.java)
            .e()

        return if (homepageApi != null) {
            homepageApi.reflowTemplateCard(payload)
        } else {
            // Without a registered HomepageApi, hand the payload to HomepageTemplateCardReflowHandoff.
            HomepageTemplateCardReflowHandoff.addPayload(payload)
            // This path always returns true, so a caller cannot tell a handoff from a successful
            // direct reflow.
            true
        }
    }
}
