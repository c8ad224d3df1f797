/*
 * Declares what a homepage module provides: feature, allow and block checks, launch checks and
 * launching, warm-up, creation submission, template card reflow, interaction notices and fragment
 * creation. Callers use the interface alone. HomepageTemplateCardReflowPublisher asks Broker for
 * an instance and must cope with getting none.
 */
package com.bytedance.pippit.homepageapi

import android.app.Activity
import android.content.Context
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.pippit.homepageapi.model.HomepageCreationPayload
import com.bytedance.pippit.homepageapi.model.HomepageCreationPayloadResult
import com.bytedance.pippit.homepageapi.model.HomepageInitialState
import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationRequest
import com.bytedance.pippit.homepageapi.model.HomepageLaunchArgs
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext
import com.bytedance.pippit.homepageapi.model.HomepageRegistrationOnboardingAction
import com.bytedance.pippit.homepageapi.model.HomepageTemplateCardReflowPayload

interface HomepageApi {
    fun hasFeature(feature: String): Boolean

    fun isEnabled(): Boolean

    /** The creation tab's capsule comes with the native homepage, so it follows isEnabled. */
    fun isCreationCapsuleEnabled(): Boolean = isEnabled()

    fun isAllowed(key: String): Boolean

    fun isBlocked(key: String): Boolean

    fun updateState(enabled: Boolean, key: String): Boolean

    fun canLaunch(launchContext: HomepageLaunchContext): Boolean

    fun checkLaunchContext(launchContext: HomepageLaunchContext): Boolean

    fun handleOnboarding(action: HomepageRegistrationOnboardingAction): Boolean

    fun warmUp(context: Context)

    fun openHomepage(activity: Activity, state: HomepageInitialState): Boolean

    /**
     * Unlike most calls here, which report a Boolean, this one returns a
     * HomepageCreationPayloadResult.
     */
    fun submitCreation(
        activity: Activity,
        payload: HomepageCreationPayload,
    ): HomepageCreationPayloadResult

    /**
     * HomepageTemplateCardReflowPublisher calls this when an implementation is registered and
     * passes its Boolean straight back to its caller.
     */
    fun reflowTemplateCard(payload: HomepageTemplateCardReflowPayload): Boolean

    fun notifyInteraction(request: HomepageInteractionNotificationRequest): Boolean

    fun createFragment(args: HomepageLaunchArgs): DelegateFragment

    fun openWithFallback(
        activity: Activity,
        postRegistrationOnboardingSessionId: String,
        onPostRegistrationOnboardingFinished: () -> Unit,
    ): Boolean
}
