package com.bytedance.pippit.profileimpl.mvi

/** Where a profile template action is reported from: page, entry point, left tab and current page. */
data class ProfileTemplateActionReportSurface(
    val pageFrom: String,
    val enterFrom: String,
    val leftTabName: String,
    val currentPage: String,
)
