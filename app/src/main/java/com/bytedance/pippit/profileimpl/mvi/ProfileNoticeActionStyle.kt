package com.bytedance.pippit.profileimpl.mvi

/** How a notice's action button is drawn. */
enum class ProfileNoticeActionStyle { PRIMARY }
