package com.bytedance.pippit.profileimpl.mvi

/** The review state a work is shown with. */
enum class ProfileContentAuditState { REVIEWING, REJECTED, OFFLINE, PUBLISH_FAILED }
