/*
 * Forwards each invocation of this no-argument callback to the activity's handleFlowBack.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

internal class FlowBackButtonAction(
    private val activity: AssetAIGenerateCharacterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.handleFlowBack()
    }
}
