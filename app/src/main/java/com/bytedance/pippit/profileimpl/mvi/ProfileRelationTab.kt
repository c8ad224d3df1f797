package com.bytedance.pippit.profileimpl.mvi

/** The tabs of the relation list. */
enum class ProfileRelationTab { FOLLOWERS, FOLLOWING }
