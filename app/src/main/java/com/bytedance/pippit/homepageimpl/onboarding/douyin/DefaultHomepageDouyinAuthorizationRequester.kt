/*
 * Asks the account layer for Douyin authorization from homepage onboarding and maps the outcome to
 * a HomepageDouyinAuthorizationResult. requestAuthorization checks login state and the account
 * operation on the caller's context, then calls requestAwemeAuthCode on the IO dispatcher. It
 * passes the granted permissions to authorizationStore and returns Authorized only when the
 * required scopes are present. Failures reported by the auth owner go through toResult, which uses
 * isUserCancelled to return Closed for cancellations and Failed otherwise.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

import android.app.Activity
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.AuthResult
import com.bytedance.dreamina.account.IAccountOperation
import com.bytedance.dreamina.account.IAccountService
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Both providers are invoked on every request, so services are looked up anew each time, and
 * passing other lambdas replaces the Broker lookup.
 */
internal class DefaultHomepageDouyinAuthorizationRequester(
    private val authorizationStore: HomepageDouyinAuthorizationStore,
    private val accountServiceProvider: () -> IAccountService? = {
        Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
    },
    private val accountOperationProvider: () -> IAccountOperation? = {
        Broker.b.a().a(IAccountOperation::class.java).e() as IAccountOperation?
    }
) : HomepageDouyinAuthorizationRequester {
    private companion object {
        /**
         * Compared against the trimmed, lowercased error code, so entries only match if written in
         * lowercase.
         */
        private val cancelCodes = setOf("-2", "2002", "cancel", "user_cancel")
        /**
         * Matched as substrings of the lowercased message, so "User Cancelled" matches "cancel".
         */
        private val cancelMessageKeywords = listOf("cancel", "取消")
    }

    override suspend fun requestAuthorization(activity: Activity): HomepageDouyinAuthorizationResult {
        val accountService = accountServiceProvider.invoke()
        // A missing service and a logged-out user both give the same "not_logged_in" reason.
        if (accountService == null || !accountService.isLoggedIn) {
            return HomepageDouyinAuthorizationResult.Failed("not_logged_in")
        }

        val accountOperation = accountOperationProvider.invoke()
            ?: return HomepageDouyinAuthorizationResult.Failed("owner_unavailable")

        return withContext(Dispatchers.IO) {
            try {
                // The fifth parameter is left at its default value.
                val authResult = accountOperation.requestAwemeAuthCode(
                    activity,
                    "douyin_new",
                    false,
                    HomepageDouyinEngagementAuthorization.emptyScopes(),
                    additionalScopes = HomepageDouyinEngagementAuthorization.requiredScopeArray()
                ) ?: return@withContext HomepageDouyinAuthorizationResult.Failed("auth_failed")
                if (!authResult.isSuccess) {
                    return@withContext authResult.toResult()
                }

                // The store receives the grant before the scope check, so a partial grant is still
                // recorded even when the result is "scope_missing".
                val authorization = authorizationStore.grantPermissionsFromString(authResult.grantedPermission)
                if (!HomepageDouyinEngagementAuthorization.hasRequiredScopes(authorization)) {
                    BLog.w(
                        "PippitHomepageDouyinAuth",
                        "douyin authorization scope missing, granted=${authResult.grantedPermission}"
                    )
                    return@withContext HomepageDouyinAuthorizationResult.Failed("scope_missing")
                }

                HomepageDouyinAuthorizationResult.Authorized(true)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                BLog.e("PippitHomepageDouyinAuth", "request douyin authorization failed", error)
                // A null or blank exception message falls back to "auth_failed".
                HomepageDouyinAuthorizationResult.Failed(error.message?.takeIf { it.isNotBlank() } ?: "auth_failed")
            }
        }
    }

    private fun AuthResult.toResult(): HomepageDouyinAuthorizationResult {
        if (isUserCancelled(errorCode, errorMsg)) {
            return HomepageDouyinAuthorizationResult.Closed
        }
        // Code wins over message: code "" with message "timeout" gives "timeout", and both blank
        // gives "auth_failed".
        val reason = errorCode.takeIf { it.isNotBlank() } ?: errorMsg.takeIf { it.isNotBlank() } ?: "auth_failed"
        BLog.w(
            "PippitHomepageDouyinAuth",
            "douyin authorization owner returned failure, code=$errorCode, message=$errorMsg"
        )
        return HomepageDouyinAuthorizationResult.Failed(reason)
    }

    private fun isUserCancelled(errorCode: String, errorMsg: String): Boolean {
        val code = errorCode.trim().lowercase()
        val message = errorMsg.trim().lowercase()
        // For example, " USER_CANCEL " becomes "user_cancel" and counts as a cancellation.
        if (code in cancelCodes) {
            return true
        }
        return cancelMessageKeywords.any { message.contains(it) }
    }
}
