/*
 * Result of takePreInitRecords: deeplink snapshots plus the live created and resumed activities.
 */
package com.mimenix.ug_dy_back_tips.impl

import android.app.Activity
import com.mimenix.ug_dy_back_tips.data.PreInitDeeplinkSnapshot

data class PreInitRecords(
    val snapshots: List<PreInitDeeplinkSnapshot>,
    val createdActivities: List<Activity>,
    val resumedActivities: List<Activity>
)
