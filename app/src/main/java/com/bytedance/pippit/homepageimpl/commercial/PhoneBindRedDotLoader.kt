/*
 * Returns true when the account nickname is null, empty or whitespace-only, otherwise false.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.account.IAccountService

class PhoneBindRedDotLoader(private val service: IAccountService) {
    suspend operator fun invoke(): Boolean = service.nickname.isNullOrBlank()
}
