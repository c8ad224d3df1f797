/*
 * One counted metric of a given kind; isActive defaults to false.
 */
package com.bytedance.pippit.profileimpl.mvi

data class ProfileContentMetric internal constructor(
    val kind: ProfileContentMetricKind,
    val count: Long,
    val isActive: Boolean = false
)
