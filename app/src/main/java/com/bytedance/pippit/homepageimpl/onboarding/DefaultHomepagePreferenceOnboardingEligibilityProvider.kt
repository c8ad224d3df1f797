/*
 * Decides whether the homepage preference onboarding may run for one launch by checking, in order,
 * the policy switch, the launch source, the account service and the login state. Every failed
 * check returns an ineligible result at once. Each carries a fallback reason except a source
 * mismatch, which reports only the resolved source. On success it returns a session key, taken
 * from launch params when one is given and otherwise built from the account value and the source.
 */
package com.bytedance.pippit.homepageimpl.onboarding

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

/**
 * The default provider looks up IAccountService through Broker. It is called once per
 * resolveEligibility, and a null result becomes OWNER_UNAVAILABLE.
 */
internal class DefaultHomepagePreferenceOnboardingEligibilityProvider(
    private val accountServiceProvider: () -> IAccountService? = {
        Broker.b.a().a(IAccountService::class.java).e() as IAccountService?
    },
) : HomepagePreferenceOnboardingEligibilityProvider {
    override fun resolveEligibility(
        context: HomepageLaunchContext,
        policy: HomepagePreferenceOnboardingPolicy,
    ): HomepagePreferenceOnboardingEligibility {
        if (!policy.onboardingEnabled) {
            return HomepagePreferenceOnboardingEligibility(
                eligible = false,
                reason = HomepageOnboardingFallbackReason.SETTINGS_DISABLED,
            )
        }

        val source = resolveSource(context)
        // The comparison is exact and case-sensitive, so a raw "homepage" does not match a
        // required "HOMEPAGE".
        if (source != policy.requiredSource) {
            return HomepagePreferenceOnboardingEligibility(
                eligible = false,
                source = source,
            )
        }

        val accountService = accountServiceProvider() ?: return HomepagePreferenceOnboardingEligibility(
            eligible = false,
            source = source,
            reason = HomepageOnboardingFallbackReason.OWNER_UNAVAILABLE,
        )

        // runCatching turns a throwing account service into false or 0. Either value then ends in
        // IDENTITY_MISSING instead of an exception.
        val isLoggedIn = runCatching { accountService.isLoggedIn }.getOrDefault(false)
        val uid = runCatching { accountService.updateTime }.getOrDefault(0L)
        if (!isLoggedIn || uid <= 0L) {
            return HomepagePreferenceOnboardingEligibility(
                eligible = false,
                source = source,
                reason = HomepageOnboardingFallbackReason.IDENTITY_MISSING,
            )
        }

        return HomepagePreferenceOnboardingEligibility(
            eligible = true,
            sessionKey = buildIdentityKey(context, uid, source),
            source = source,
        )
    }

    // A blank value under the first present key falls back to context.source.name, not to a later
    // key. For example, {"onboarding_source": " ", "source": "push"} yields the enum name, not
    // "push".
    private fun resolveSource(context: HomepageLaunchContext): String {
        return findFirstValue(context.rawParams, sourceKeys)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
            ?: context.source.name
    }

    private fun buildIdentityKey(
        context: HomepageLaunchContext,
        uid: Long,
        source: String,
    ): String {
        val explicitSessionId = findFirstValue(context.rawParams, sessionIdKeys)
            ?.trim()
            ?.takeIf { it.isNotEmpty() }
        if (explicitSessionId != null) {
            return explicitSessionId
        }
        // For example, uid 42 and source "push" give "uid:42:push".
        return "uid:$uid:$source"
    }

    private fun findFirstValue(
        rawParams: Map<String, String>,
        keys: List<String>,
    ): String? {
        for (key in keys) {
            // A key that is present returns its value even when that value is blank, which ends
            // the search.
            rawParams[key]?.let { return it }
        }
        return null
    }

    private companion object {
        val sourceKeys: List<String> = listOf(
            "onboarding_source",
            "onboardingSource",
            "source",
        )

        val sessionIdKeys: List<String> = listOf(
            "onboarding_session_id",
            "onboardingSessionId",
            "session_id",
            "sessionId",
        )
    }
}
