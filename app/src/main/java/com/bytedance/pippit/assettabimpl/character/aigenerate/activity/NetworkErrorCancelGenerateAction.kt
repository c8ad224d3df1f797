/*
 * Forwards each invocation to handleCancelGenerateTap, the same activity method that
 * CancelGenerateAction calls.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

internal class NetworkErrorCancelGenerateAction(
    private val activity: AssetAIGenerateCharacterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.handleCancelGenerateTap()
    }
}
