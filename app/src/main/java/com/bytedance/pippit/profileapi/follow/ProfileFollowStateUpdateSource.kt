package com.bytedance.pippit.profileapi.follow

/** Where a follow-state update came from. */
enum class ProfileFollowStateUpdateSource { MUTATION, CALIBRATED_HEADER, BATCH_RELATION }
