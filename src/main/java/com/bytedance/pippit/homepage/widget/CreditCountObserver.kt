/*
 * On each credit-count change, refreshes commercial state with freshly fetched user info and login
 * status.
 */
package com.bytedance.pippit.homepage.widget

import androidx.lifecycle.asFlow

internal class CreditCountObserver(private val model: HomeViewModel) {
    suspend fun observe() {
        // Collecting a LiveData flow suspends until the coroutine is cancelled.
        model.businessApi.creditCountLiveData().asFlow().collect {
            model.updateCommercialState(
                it,
                model.businessApi.getUserLiteInfo("home_input_box"),
                model.accountService.loginStatus()
            )
        }
    }
}
