/*
 * Forwards each profile intent, unchanged, to the view model's setIntent.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class Phase2NavigationIntentHandler(
    private val receiver: ProfileViewModel,
) : (ProfileIntent) -> Unit {
    override fun invoke(intent: ProfileIntent) {
        receiver.setIntent(intent)
    }
}
