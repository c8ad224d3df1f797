package com.bytedance.pippit.profileimpl.mvi

/** Which count a content card shows. */
enum class ProfileContentMetricKind { LIKE, PLAY, USAGE }
