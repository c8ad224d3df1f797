package com.bytedance.dreamina.storyapi.model

/** Why a drama conversation page was opened; passed in the launch Bundle. */
enum class DramaConversationLaunchOrigin {
    NEW_CONVERSATION
}
