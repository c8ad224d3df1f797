/*
 * Reports login state by reading isLoggedIn from the injected account service on every invoke.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.account.IAccountService
import kotlin.jvm.functions.Function0

class IsLoggedInProvider(private val service: IAccountService) : Function0<Boolean> {
    override fun invoke(): Boolean = service.isLoggedIn
}
