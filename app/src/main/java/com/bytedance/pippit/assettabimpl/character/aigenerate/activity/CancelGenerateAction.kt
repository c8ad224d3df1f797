/*
 * Wraps the activity's cancel-generate tap handler as a no-argument callback and forwards each
 * invocation to it.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

internal class CancelGenerateAction(
    private val activity: AssetAIGenerateCharacterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.handleCancelGenerateTap()
    }
}
