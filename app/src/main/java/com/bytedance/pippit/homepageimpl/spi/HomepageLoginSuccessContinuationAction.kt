/*
 * Presents a login continuation as an onboarding action labelled by its id. isCompleted calls
 * isOwnerValid each time it is read, and execute only calls consume.
 */
package com.bytedance.pippit.homepageimpl.spi

import com.bytedance.pippit.homepageapi.model.HomepageRegistrationOnboardingAction

internal class HomepageLoginSuccessContinuationAction(
    private val actionId: String,
    private val isOwnerValid: () -> Boolean,
    private val consume: () -> Unit,
) : HomepageRegistrationOnboardingAction {
    override val label: String = actionId

    override val isCompleted: Boolean
        get() = isOwnerValid()

    override fun execute() {
        consume()
    }
}
