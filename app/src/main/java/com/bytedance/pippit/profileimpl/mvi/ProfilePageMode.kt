package com.bytedance.pippit.profileimpl.mvi

/** Whether the profile page is shown to its owner or to a visitor. */
enum class ProfilePageMode { OWNER, VISITOR }
