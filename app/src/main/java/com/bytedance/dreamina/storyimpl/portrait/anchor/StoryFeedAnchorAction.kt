/*
 * Pairs an anchor's identity with its optional route scheme for a click.
 */
package com.bytedance.dreamina.storyimpl.portrait.anchor

data class StoryFeedAnchorAction(
    val identity: StoryFeedAnchorIdentity,
    val routeScheme: String?,
)
