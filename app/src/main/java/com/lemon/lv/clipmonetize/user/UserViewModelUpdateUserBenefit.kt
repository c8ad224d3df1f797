/*
 * Parameterless extension that only calls dispatchBenefitsChanged on the view model.
 */
package com.lemon.lv.clipmonetize.user

fun UserViewModel.updateUserBenefit() {
    dispatchBenefitsChanged()
}
