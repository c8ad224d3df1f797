/*
 * Each user-info emission triggers a commercial-state update that also uses a freshly fetched
 * credit count and the current login status.
 */
package com.bytedance.pippit.homepage.widget

import androidx.lifecycle.asFlow

internal class UserInfoObserver(private val model: HomeViewModel) {
    suspend fun observe() {
        model.businessApi.userLiteInfoLiveData().asFlow().collect {
            model.updateCommercialState(
                model.businessApi.getCreditCount("home_input_box"),
                it,
                model.accountService.loginStatus()
            )
        }
    }
}
