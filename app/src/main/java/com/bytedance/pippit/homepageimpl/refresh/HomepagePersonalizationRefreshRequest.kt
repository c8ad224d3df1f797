/*
 * The store-assigned id keeps identical contexts distinct as StateFlow values.
 */
package com.bytedance.pippit.homepageimpl.refresh

import com.bytedance.pippit.homepageapi.model.HomepageLaunchContext

data class HomepagePersonalizationRefreshRequest(
    val id: Long,
    val context: HomepageLaunchContext,
)
