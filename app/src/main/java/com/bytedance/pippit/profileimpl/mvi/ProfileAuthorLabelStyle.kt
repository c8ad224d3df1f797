package com.bytedance.pippit.profileimpl.mvi

/** How an author label is drawn. */
enum class ProfileAuthorLabelStyle { QUALITY, SUPER }
