package com.mimenix.ug_dy_back_tips.impl

import android.app.Activity

// settings 阶段维护的 activity 生命周期记录。
data class ActivityRecords(
    val createdActivities: List<Activity>,
    val resumedActivities: List<Activity>
)
