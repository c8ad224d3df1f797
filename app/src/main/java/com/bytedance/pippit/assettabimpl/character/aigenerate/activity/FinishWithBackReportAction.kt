/*
 * Exposes finishWithBackReport as a no-argument callback and forwards each invocation to the held
 * activity.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

internal class FinishWithBackReportAction(
    private val activity: AssetAIGenerateCharacterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finishWithBackReport()
    }
}
