/*
 * Builds a scoped suspend lambda that invokes the student verify query inside requestRetry.
 */
package com.lemon.lv.clipmonetize.user

import com.lemon.lv.clipmonetize.util.requestRetry
import kotlinx.coroutines.CoroutineScope

fun UserViewModel.updateLocalDataStudentVerify(): suspend CoroutineScope.() -> Unit = {
    requestRetry { queryStudentVerifyStatusData()() }
}
