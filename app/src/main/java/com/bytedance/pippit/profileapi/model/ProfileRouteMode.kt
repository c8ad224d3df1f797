package com.bytedance.pippit.profileapi.model

/** Whether a profile is opened as its owner, as a visitor, or decided from the account. */
enum class ProfileRouteMode { AUTO, OWNER, VISITOR }
