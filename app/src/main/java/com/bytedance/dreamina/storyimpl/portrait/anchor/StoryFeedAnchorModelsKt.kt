/*
 * Maps an action's anchor type to its click event name.
 */
@file:JvmName("StoryFeedAnchorModelsKt")

package com.bytedance.dreamina.storyimpl.portrait.anchor

internal fun StoryFeedAnchorAction.resolveClickEventName(): String {
    // Null or unknown types, for example "topic", fall back to click_creativity_anchor.
    return when (identity.anchorType) {
        "special_topic" -> "special_topic_anchor"
        "official_skill" -> "drama_skill_card_click"
        else -> "click_creativity_anchor"
    }
}
