package com.bytedance.pippit.homepageimpl.mvi

import com.bytedance.pippit.homepageapi.model.HomepageAction
import com.bytedance.pippit.homepageimpl.legacy.HomepageCreditsRewardToastModel
import com.bytedance.pippit.homepageimpl.legacy.HomepageOldUserCreditsPopupModel
import com.bytedance.pippit.homepageimpl.lynx.HomepageLynxCardAreaActionRouteRequest
import com.mimenix.ui.mvi.MviUiEvent

/**
 * One-off effects the homepage view models hand to their fragment.
 */
sealed class HomepageEvent : MviUiEvent {
    data class RouteAction(val action: HomepageAction) : HomepageEvent()

    data class RouteLynxCardAreaAction(val request: HomepageLynxCardAreaActionRouteRequest) : HomepageEvent()

    data class OpenLoginGuide(
        val resumeAction: HomepageLoginResumeAction = HomepageLoginResumeAction.NONE,
    ) : HomepageEvent()

    data class OpenVipEntrance(val schemaUrl: String?) : HomepageEvent()

    object OpenCreditsEntrance : HomepageEvent()

    object OpenAvatarEntrance : HomepageEvent()

    data class ShowOldUserCreditsPopup(val model: HomepageOldUserCreditsPopupModel) : HomepageEvent()

    internal data class ShowCreditsRewardToast(val model: HomepageCreditsRewardToastModel) : HomepageEvent()

    data class PreferenceOnboardingCompleted(
        val selectedOptionIds: List<String>,
        val skipped: Boolean,
        val pendingOwner: String? = null,
        val fallbackStrategy: String? = null,
    ) : HomepageEvent()

    data class PreferenceOnboardingUnavailable(val reason: String) : HomepageEvent()

    object NotifyPreferenceOnboardingSubmitAnimationDidFinish : HomepageEvent()

    data class ShowToast(val message: String) : HomepageEvent()

    object RequestDouyinAuthorization : HomepageEvent()

    object RequestInlineSpeechAsrPermission : HomepageEvent()

    data class OpenDebugScheme(val scheme: String) : HomepageEvent()
}
