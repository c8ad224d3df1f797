/*
 * Builds a suspend lambda that returns the Job from updateUserBenefits(code).
 */
package com.lemon.lv.clipmonetize.user

import kotlinx.coroutines.Job

fun UserViewModel.updateUserBenefitsJob(code: String): suspend () -> Job = {
    updateUserBenefits(code)
}
