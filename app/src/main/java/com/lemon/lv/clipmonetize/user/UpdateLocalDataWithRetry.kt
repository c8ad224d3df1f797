/*
 * Builds a suspend lambda running updateUserBenefitsJob(code) inside requestRetry, yielding a
 * nullable Job.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.util.requestRetry
import kotlinx.coroutines.Job

fun UserViewModel.updateLocalDataWithRetry(code: String): suspend () -> Job? = {
    requestRetry { updateUserBenefitsJob(code)() }
}
