/*
 * Builds the homepage user info from the account service and business API, each fetched through a
 * provider that by default asks Broker. Checks run in order: no account service gives default
 * info, not authorized gives UNKNOWN, not logged in gives LOGGED_OUT, otherwise LOGGED_IN with an
 * id and vip flag.
 */
package com.bytedance.pippit.homepageimpl.legacy

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.dreamina.businessapi.BusinessApi

internal class DefaultHomepageLegacyAuthProvider(
    private val accountServiceProvider: () -> IAccountService? = {
        Broker.Companion.getInstance().with(IAccountService::class.java).get()
    },
    private val businessApiProvider: () -> BusinessApi? = {
        Broker.Companion.getInstance().with(BusinessApi::class.java).get()
    }
) : HomepageLegacyAuthProvider {
    override fun getUserInfo(): HomepageLegacyUserInfo {
        val accountService = accountServiceProvider() ?: return HomepageLegacyUserInfo()

        val isInitialized = valueOrLogFailure(false) {
            accountService.isAuthorized
        }
        // Authorization is checked before login, so an unauthorized account reports UNKNOWN
        // whatever isLoggedIn says.
        if (!isInitialized) {
            return HomepageLegacyUserInfo(loginStatus = HomepageLegacyLoginStatus.UNKNOWN)
        }

        val isLogin = valueOrLogFailure(false) {
            accountService.isLoggedIn
        }
        if (!isLogin) {
            return HomepageLegacyUserInfo(loginStatus = HomepageLegacyLoginStatus.LOGGED_OUT)
        }

        val benefitApi = businessApiProvider()
        // With no business API the call yields null, so isVip stays null rather than false.
        val isVip = valueOrLogFailure(null) {
            benefitApi?.isBenefitAvailable("homepage_legacy_engagement")
        }
        // accountId comes from updateTime; 0 or less gives a null id, e.g. 0L gives null and 1234L
        // gives "1234".
        return HomepageLegacyUserInfo(
            loginStatus = HomepageLegacyLoginStatus.LOGGED_IN,
            accountId = valueOrLogFailure(0L) { accountService.updateTime }
                .takeIf { it > 0L }
                ?.toString(),
            isVip = isVip
        )
    }
}
