package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.businessapi.BusinessApi
import com.lemon.lv.clipmonetize.data.UserBenefitData

// Null when the query answers no benefits, as BusinessApi.fetchUserBenefit does.
suspend fun BusinessApi.loadUserBenefits(): UserBenefitData? {
    // Both arguments are constants, so every call issues the same fetch.
    return fetchUserBenefit(
        "home_input_box",
        "update_user_credits"
    )
}
