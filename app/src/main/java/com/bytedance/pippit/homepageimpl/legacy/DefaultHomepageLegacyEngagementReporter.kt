/*
 * Turns legacy engagement callbacks into analytics events. The popup show, claim and close
 * callbacks share one "notification_popup" event that differs only by action. The engagement check
 * sends a fixed "general_ad_placement" payload.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.bytedance.dreamina.report.business.reporter.main.NotificationToastReporter
import com.mimenix.log.BLog

class DefaultHomepageLegacyEngagementReporter : HomepageLegacyEngagementReporter {
    override fun onPopupShown() = reportPopup(action = "show")

    override fun onClaimClicked() = reportPopup(action = "click_to_claim")

    override fun onCloseClicked() = reportPopup(action = "close")

    override fun onRewardToastShown() {
        // This call goes straight to NotificationToastReporter rather than reportEvent, so it has
        // no catch-and-log wrapper.
        NotificationToastReporter("olduser_credits_claim_success", 0).report()
    }

    override fun onEngagementCheck() {
        reportEvent(
            event = "general_ad_placement",
            params = mapOf(
                "action" to "click_to_login",
                "page_from" to "top_right_vip_bar",
                "page_shape" to "bar",
                "generator_position" to "none_generator",
                "tab_name" to "creation",
            ),
        )
    }

    private fun reportPopup(action: String) {
        reportEvent(
            event = "notification_popup",
            params = mapOf(
                "action" to action,
                "popup_name" to "olduser_credits_claim",
            ),
        )
    }

    /**
     * A failure while building or sending the event is logged with the event name rather than
     * thrown, so the calling UI flow continues.
     */
    private fun reportEvent(event: String, params: Map<String, String>) {
        runCatching {
            HomepageLegacyEngagementEventReporter(event, params)
                .report()
        }.onFailure { throwable ->
            BLog.c(
                "PippitHomepage",
                "homepage legacy engagement report failed, event=$event",
                throwable,
            )
        }
    }
}
