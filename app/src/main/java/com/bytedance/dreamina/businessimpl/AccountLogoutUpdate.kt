/*
 * Suspending callable that has BusinessImpl refetch lite user info, tagged as a logout.
 */
package com.bytedance.dreamina.businessimpl

class AccountLogoutUpdate(private val impl: BusinessImpl) {

    suspend operator fun invoke() {
        impl.fetchUserLiteInfo("BusinessImpl-logout", "user_logout")
    }
}
