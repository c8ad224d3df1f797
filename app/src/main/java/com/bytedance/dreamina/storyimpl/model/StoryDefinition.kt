/*
 * Video definition choices, each with its string label, from origin to 360p.
 */
package com.bytedance.dreamina.storyimpl.model

enum class StoryDefinition(val value: String) {
    DEF_ORIGIN("origin"),
    DEF_1080P("1080p"),
    DEF_720P("720p"),
    DEF_480P("480p"),
    DEF_360P("360p");
}
