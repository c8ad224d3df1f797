/*
 * Returns the credits LiveData's current value, which is null until one is set.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.businessapi.BusinessApi

class LiveCreditCountLoader(private val api: BusinessApi) {
    suspend operator fun invoke(): Long? = api.getCreditsLiveData().value
}
