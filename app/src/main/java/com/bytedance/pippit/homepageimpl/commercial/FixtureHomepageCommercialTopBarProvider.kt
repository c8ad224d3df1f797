/*
 * Supplies a fixed logged-out top bar state with unknown login status. The default provider uses
 * it as the last fallback when neither a snapshot nor cached state is available.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.businessapi.BusinessApi
import com.bytedance.pippit.homepageimpl.legacy.HomepageLegacyLoginStatus
import com.bytedance.pippit.homepageimpl.mvi.HomepageCommercialTopBarState
import com.mimenix.core.context.SPIService
import com.mimenix.core.utils.getString

class FixtureHomepageCommercialTopBarProvider : HomepageCommercialTopBarProvider {
    override suspend fun fetchState(): HomepageCommercialTopBarState {
        // VIP text is empty when the home_input_box benefit is held; otherwise, including when no
        // BusinessApi is found, it is the create string.
        val businessApi = SPIService.get<BusinessApi>()
        return HomepageCommercialTopBarState(
            title = HomepageAppName,
            creditText = HomepageCreditsLabel,
            loginStatus = HomepageLegacyLoginStatus.UNKNOWN,
            isLogin = false,
            vipButtonText = if (businessApi?.hasBenefit("home_input_box") == true) {
                null
            } else {
                getString(R.string.Pippit_Core_Appstore_Vip_Create)
            }.orEmpty(),
            loginButtonText = HomepageLoginPrompt,
        )
    }
}
