/*
 * Bundles a homepage reflow's normalized route params and context with its source kind and
 * fallback reason as one immutable value.
 */
package com.bytedance.pippit.homepageimpl.reflow

import com.bytedance.pippit.homepageapi.model.HomepageFallbackReason
import com.bytedance.pippit.homepageapi.model.HomepageRouteContext
import com.bytedance.pippit.homepageapi.model.HomepageRouteParams

internal data class HomepageNormalizedReflow(
    val params: HomepageRouteParams,
    val context: HomepageRouteContext,
    val sourceKind: HomepageReflowSourceKind,
    val fallbackReason: HomepageFallbackReason,
)
