/*
 * Wraps the activity's openReferencePicker as a no-argument callback and forwards each invocation
 * to it.
 */
package com.bytedance.pippit.assettabimpl.character.aigenerate.activity

internal class OpenReferencePickerAction(
    private val activity: AssetAIGenerateCharacterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.openReferencePicker()
    }
}
