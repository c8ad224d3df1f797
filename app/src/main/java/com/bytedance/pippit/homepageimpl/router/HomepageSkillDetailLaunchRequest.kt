package com.bytedance.pippit.homepageimpl.router

internal data class HomepageSkillDetailLaunchRequest(
    val skillId: String,
    val source: String,
)
