/*
 * Refreshes personalization only for a non-null request while the fragment is resumed; any other
 * request is dropped.
 */
package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageimpl.refresh.HomepagePersonalizationRefreshRequest

internal fun HomepageFragment.handlePersonalizationRefresh(request: HomepagePersonalizationRefreshRequest?) {
    if (request == null || !isResumed) {
        return
    }
    refreshPersonalization()
}
