/*
 * Turns an onboarding action and the chosen item ids into a new_onboarding report. report asks
 * buildPayload for the params, logs and drops the event when that is null, and otherwise copies
 * action and preference into a NewOnboardingReporter and sends it.
 */
package com.bytedance.dreamina.report.pippit.homepage

import com.mimenix.log.BLog

object NewOnboardingTracker {

    private const val TAG = "NewOnboardingTracker"

    fun report(action: NewOnboardingAction, selectedItemIds: List<Int>?) {
        val payload = buildPayload(action, selectedItemIds)
        if (payload == null) {
            BLog.d(TAG, "new onboarding report ignored because payload is invalid, action=${action.value}")
            return
        }
        NewOnboardingReporter(
            action = payload.params["action"].orEmpty(),
            preference = payload.params["preference"],
        ).report()
    }

    fun buildPayload(action: NewOnboardingAction, selectedItemIds: List<Int>?): NewOnboardingPayload? {
        val preference = when (action) {
            // A confirm whose ids fail buildPreference makes the whole payload null, so no confirm
            // event goes out without a preference.
            NewOnboardingAction.CONFIRM -> buildPreference(selectedItemIds) ?: return null
            NewOnboardingAction.SHOW, NewOnboardingAction.SKIP -> null
        }
        return NewOnboardingPayload(
            eventName = "new_onboarding",
            params = mutableMapOf("action" to action.value).apply {
                preference?.let { put("preference", it) }
            },
        )
    }

    // Distinct, sorted ids joined with "&"; null when the list is missing, empty or holds a non-positive id.
    private fun buildPreference(selectedItemIds: List<Int>?): String? {
        if (selectedItemIds == null) {
            return null
        }
        if (selectedItemIds.isEmpty() || selectedItemIds.any { it <= 0 }) {
            return null
        }
        // For [3, 1, 3] this gives [1, 3], joined as "1&3".
        val sortedUnique = selectedItemIds.distinct().sorted()
        return sortedUnique.joinToString(separator = "&").takeIf { it.isNotBlank() }
    }
}
