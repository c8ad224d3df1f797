package com.bytedance.pippit.profileimpl.activitycenter

import com.mimenix.ui.mvi.MviUiIntent

/**
 * What the activity center page asks its view model to do.
 */
sealed class ActivityCenterIntent : MviUiIntent {
    data class PageVisibility(val visible: Boolean) : ActivityCenterIntent()
    data class ActivityVisible(val item: ActivityCenterItem) : ActivityCenterIntent()
    data class OpenActivity(val item: ActivityCenterItem) : ActivityCenterIntent()

    object Initialize : ActivityCenterIntent()
    object SyncViewer : ActivityCenterIntent()
    object Refresh : ActivityCenterIntent()
    object LoadMore : ActivityCenterIntent()
    object Back : ActivityCenterIntent()
}
