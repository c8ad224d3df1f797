/*
 * Suspending loader that yields the avatar URL by calling resolveAvatarUrl on the injected account
 * service.
 */
package com.bytedance.pippit.homepageimpl.commercial

import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageimpl.account.resolveAvatarUrl

class AvatarUrlLoader(private val service: IAccountService) {
    suspend operator fun invoke(): String = service.resolveAvatarUrl()
}
