package com.bytedance.pippit.profileimpl.data

/** The kinds of skill listed on a profile. */
enum class ProfilePersonalSkillKind { CREATED }
