/*
 * Contract that turns a launch context into a show-or-skip reminder evaluation.
 */
package com.bytedance.pippit.homepageimpl.onboarding.douyin

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

internal interface HomepageDouyinReminderEligibilityProvider {
    fun evaluate(context: HomepageLaunchContext): HomepageDouyinReminderEvaluation
}
