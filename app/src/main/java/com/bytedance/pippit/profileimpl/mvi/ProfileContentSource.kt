package com.bytedance.pippit.profileimpl.mvi

/** Which list of a profile's content is loaded. */
enum class ProfileContentSource { PUBLISHED, LIKED }
