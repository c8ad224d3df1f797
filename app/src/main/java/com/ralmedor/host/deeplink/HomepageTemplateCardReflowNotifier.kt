/*
 * Forwards a template card reflow payload to HomepageTemplateCardReflowPublisher and returns its
 * Boolean result unchanged.
 */
package com.ralmedor.host.deeplink

import com.bytedance.pippit.homepageapi.HomepageTemplateCardReflowPublisher
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload

object HomepageTemplateCardReflowNotifier {
    fun publish(payload: HomepageTemplateCardReflowPayload): Boolean {
        return HomepageTemplateCardReflowPublisher.publish(payload)
    }
}
