/*
 * Records, per return-guide target, whether its guide was already shown.
 */
package com.bytedance.pippit.homepageimpl.ui

internal interface HomepageNewUserCardReturnGuideStore {
    fun hasShown(target: HomepageNewUserCardReturnGuideTarget): Boolean

    fun markShown(target: HomepageNewUserCardReturnGuideTarget)
}
