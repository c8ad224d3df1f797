/*
 * Gives the current ranking session, if any, and a suspending load that can force a refresh and
 * may return null.
 */
package com.bytedance.pippit.homepageapi

import android.app.Activity

interface HomepageRankingApi {
    val currentSession: HomepageRankingSession?

    fun isOpenable(activity: Activity): Boolean

    suspend fun loadSession(forceRefresh: Boolean): HomepageRankingSession?
}
