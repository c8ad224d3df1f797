package com.bytedance.pippit.profileimpl.ui

/** Where the primary tabs are drawn: in the scrolling content or pinned over it. */
enum class ProfilePrimaryTabLayer { SCROLL_CONTENT, STICKY_OVERLAY }
