package com.bytedance.pippit.profileimpl.data

/** What a loaded page of characters led to. */
enum class ProfileCharacterPageAppendDecision { CONTENT_APPENDED, CONTINUE_LOADING, REACHED_END }
