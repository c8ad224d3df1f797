package com.bytedance.pippit.profileapi.model

/** Whether the viewer has read a notice. */
enum class ProfileNoticeReadState { UNREAD, READ }
