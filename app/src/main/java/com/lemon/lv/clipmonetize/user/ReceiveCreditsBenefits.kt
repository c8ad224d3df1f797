/*
 * Builds a suspend lambda querying user benefits for receive_credits.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.data.UserBenefitData

fun UserViewModel.receiveCreditsBenefits(): suspend () -> UserBenefitData? = {
    queryUserBenefits("receive_credits")
}
