package com.bytedance.pippit.profileimpl.mvi

/** Where a character list stands. */
enum class ProfileCharacterLoadState { LOADING, CONTENT, EMPTY, ERROR }
