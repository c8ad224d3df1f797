package com.bytedance.pippit.profileimpl.mvi

/** Which empty state the owner's character list shows. */
enum class ProfileCharacterOwnerEmptyMode { NONE, ALL, PUBLIC_BUCKET, PRIVATE_BUCKET }
