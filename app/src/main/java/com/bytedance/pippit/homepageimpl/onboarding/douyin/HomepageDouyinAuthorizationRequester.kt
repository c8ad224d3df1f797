/*
 * Asks the user to authorize Douyin from an activity, suspending until a result arrives.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

import android.app.Activity

internal interface HomepageDouyinAuthorizationRequester {
    suspend fun requestAuthorization(
        activity: Activity
    ): HomepageDouyinAuthorizationResult
}
