/*
 * Loads the sign-in credits calendar with a GET carrying scene=cold_start and returns the calendar
 * info from the decoded SignInCreditsResponse envelope. It returns null when the HTTP call fails,
 * the body does not decode, or the envelope reports no success.
 */
package com.lemon.clipmonetize.biz.commerce_page.pippit_prod.repo

import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCalendarInfo
import com.lemon.clipmonetize.biz.commerce_page.pippit_prod.page.continuous_sign_in.viewmodel.SignInCreditsResponse
import com.lemon.clipmonetize.infra.json.json
import com.lemon.lv.clipmonetize.platform.KMPHttpClient
import com.lemon.lv.clipmonetize.platform.KMPLog
import com.lemon.lv.clipmonetize.platform.getString
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.fetchCreditsCalendar(): SignInCalendarInfo? {
    // The request is not inside a try, so an exception thrown by the client leaves this function
    // instead of becoming null.
    val response = KMPHttpClient.createHttpClient(getString("xiaoyunque_com"), false).get(
        url = "/luckycat/cn/ug/pippit/credit/calendar",
        params = mapOf("scene" to "cold_start")
    )

    if (response.isSuccess) {
        val parsed = runCatching {
            json.decodeFromString(
                SignInCreditsResponse.serializer(SignInCalendarInfo.serializer()),
                response.data
            )
        }.onFailure {
            KMPLog.d("CommercePageNetApiRepo", "getCreditsCalendar parse failed: ${it.message}")
        }.getOrNull()
        if (parsed?.success() == true) {
            return parsed.data
        }
    } else {
        KMPLog.d("CommercePageNetApiRepo", "getCreditsCalendar request failed")
    }
    return null
}
