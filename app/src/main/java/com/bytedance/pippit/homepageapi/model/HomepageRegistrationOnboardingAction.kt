package com.bytedance.pippit.homepageapi.model

/**
 * Work held back while registration onboarding runs, replayed once it ends; isCompleted tells
 * whether the work may still run.
 */
interface HomepageRegistrationOnboardingAction {

    val label: String

    val isCompleted: Boolean

    fun execute()
}
