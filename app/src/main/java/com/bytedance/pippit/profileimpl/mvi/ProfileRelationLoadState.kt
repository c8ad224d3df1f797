package com.bytedance.pippit.profileimpl.mvi

/** Where a relation list stands. */
enum class ProfileRelationLoadState { LOADING, CONTENT, EMPTY, ERROR }
