/*
 * Takes a message string and shows it through the activity's showToast on each invocation.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

internal class ReferenceImageMessageAction(
    private val activity: AssetAIGenerateCharacterActivity,
) : (String) -> Unit {
    override fun invoke(message: String) {
        activity.showToast(message)
    }
}
