package com.bytedance.pippit.profileapi.model

/** How the viewer relates to a profile's owner. */
enum class ProfileRelationState { NOT_FOLLOWING, FOLLOWING, FOLLOWED_BY, MUTUAL, BLOCKED, SELF, UNKNOWN }
