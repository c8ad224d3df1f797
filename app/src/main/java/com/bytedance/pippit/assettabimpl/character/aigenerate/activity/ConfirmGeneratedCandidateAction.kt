/*
 * Adapts candidate confirmation to a no-argument callback that calls the activity's
 * confirmGeneratedCandidate on each invocation.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

internal class ConfirmGeneratedCandidateAction(
    private val activity: AssetAIGenerateCharacterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.confirmGeneratedCandidate()
    }
}
