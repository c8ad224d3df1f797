/*
 * A list of ranking entries that can be opened from an activity, optionally at a current id, and
 * retitled by inspiration id.
 */
package com.bytedance.pippit.homepageapi

import android.app.Activity

interface HomepageRankingSession {
    val entries: List<HomepageRankingEntry>

    fun isActive(): Boolean

    fun open(activity: Activity, currentId: String? = null): Boolean

    fun updateTitle(inspirationId: String, title: String)
}
