package com.bytedance.pippit.profileimpl.mvi

/** Which page the profile shows: still loading, the owner's, a visitor's, or an unavailable account. */
enum class ProfilePagePhase { INITIALIZING, OWNER, VISITOR, UNAVAILABLE }
