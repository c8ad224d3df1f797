package com.bytedance.pippit.homepageimpl.adapter.navigation

import android.app.Activity

interface HomepageMainTabOwner {
    /** Whether the main tabs are active in [activity]. */
    fun isTabActive(activity: Activity): Boolean

    /** Tries to select the requested main tab in [activity]; returns whether it succeeded. */
    fun selectTab(activity: Activity, request: HomepageTabRequest): Boolean
}
