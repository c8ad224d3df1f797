/*
 * Reports a show event for a fixed form snapshot and ignores the Boolean argument.
 */
package com.bytedance.dreamina.storyimpl.creation

class ReportShowHandler(
    private val activity: CreateCharacterActivity,
    private val formState: CreateCharacterFormState
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.reportPage("show", formState)
    }
}
