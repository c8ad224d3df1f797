/*
 * Suspends to fetch the credit balance, always passing the fixed argument "home_input_box".
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.businessapi.BusinessApi

class OwnerCreditCountLoader(private val api: BusinessApi) {
    suspend operator fun invoke(): Long = api.getCreditBalance("home_input_box")
}
