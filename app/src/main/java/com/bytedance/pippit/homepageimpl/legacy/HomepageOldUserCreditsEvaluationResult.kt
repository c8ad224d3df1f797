/*
 * Two possible outcomes: show a popup built from its model, or skip with a reason and a
 * legacy-notify flag that defaults to true.
 */
package com.bytedance.pippit.homepageimpl.legacy

sealed class HomepageOldUserCreditsEvaluationResult {
    data class ShowPopup(val model: HomepageOldUserCreditsPopupModel) : HomepageOldUserCreditsEvaluationResult()

    data class Skip(
        val reason: HomepageOldUserGiftPointsDialogEvaluationReason,
        val shouldNotifyLegacy: Boolean = true,
    ) : HomepageOldUserCreditsEvaluationResult()
}
