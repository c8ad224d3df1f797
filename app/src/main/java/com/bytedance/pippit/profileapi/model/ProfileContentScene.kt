package com.bytedance.pippit.profileapi.model

/** Whether content is loaded for the viewer's own profile or another's. */
enum class ProfileContentScene { HOST_PROFILE, OTHER_PROFILE }
