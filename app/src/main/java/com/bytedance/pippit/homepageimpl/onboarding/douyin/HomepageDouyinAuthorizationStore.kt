/*
 * Contract for persisting granted scopes and reminder state; the default string overload parses a
 * raw scope string, then passes the result to grantPermissions.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

interface HomepageDouyinAuthorizationStore {
    val lastSkipTime: Long?

    fun isAuthorized(): Boolean

    fun isReminderHandled(): Boolean

    fun grantPermissions(permissions: Collection<String>): List<String>

    /**
     * Defaults to the current time in epoch seconds.
     */
    fun markReminderHandled(
        ts: Long = currentSeconds(),
    )

    fun clearReminderState()

    fun grantPermissionsFromString(grantedPermissionString: String): List<String> {
        return grantPermissions(
            HomepageDouyinEngagementAuthorization.parseScopes(grantedPermissionString)
        )
    }
}
