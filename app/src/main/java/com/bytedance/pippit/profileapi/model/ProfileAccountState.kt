package com.bytedance.pippit.profileapi.model

/** The state of a profile's account. */
enum class ProfileAccountState { NORMAL, BANNED, CANCELLED, FAKE, INVISIBLE }
