package com.bytedance.pippit.profileimpl.mvi

/** The kind of content a profile list holds. */
enum class ProfileContentType { INSPIRATION, CHALLENGE }
