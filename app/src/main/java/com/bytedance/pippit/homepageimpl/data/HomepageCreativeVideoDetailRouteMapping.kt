/*
 * Pairs a HomepageRouteTarget with route parameters, an optional URL and separate tracking
 * parameters, as an immutable value with data-class equality.
 */
package com.bytedance.pippit.homepageimpl.data

import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.pippit.homepageapi.model.HomepageRouteTarget

data class HomepageCreativeVideoDetailRouteMapping(
    val target: HomepageRouteTarget,
    val routeParams: Map<String, String>,
    val url: String?,
    val trackingParams: Map<String, String>,
) {
    companion object {
        @JvmField var patchRedirect: ChangeQuickRedirect? = null
    }
}
