package com.bytedance.pippit.profileimpl.mvi

/** How a relation list is sorted. */
enum class ProfileRelationSortOrder { LATEST, EARLIEST }
