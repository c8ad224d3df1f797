/*
 * Suspending extension that passes the token straight to queryUserBenefits; the result may be
 * null.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.UserBenefitData

suspend fun UserViewModel.fetchUserBenefits(userToken: String): UserBenefitData? {
    return queryUserBenefits(userToken)
}
