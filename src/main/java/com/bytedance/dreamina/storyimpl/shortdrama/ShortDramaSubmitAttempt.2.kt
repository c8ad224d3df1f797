package com.bytedance.dreamina.storyimpl.shortdrama

/**
 * Only the two drama sources get the story-outline suffix; every other source passes through
 * unchanged while action is always set to "go_create".
 */
fun ShortDramaSubmitReportContext.toStoryOutlineContext() = copy(
    action = "go_create",
    source = when (source) {
        "creation_tool_drama" -> "creation_tool_drama_story_outline"
        "drama" -> "drama_story_outline"
        else -> source
    },
)

// Maps a raw entry point to the reported source; unknown values pass through trimmed.
fun mapEntrySource(context: String?): String {
    // Null and blank input both become "other", since trimming runs before the empty check; for
    // example "  remix " maps to "drama".
    return when (val entry = context?.trim().orEmpty()) {
        "homepage", "homepage_card", "input_frame", "creation" -> "creation_tool_drama"
        "profile", "personal_profile" -> "personal"
        "go_creation" -> "drama"
        "tool_box" -> "creation_tool_drama"
        "remix", "remix_detail_click", "story_publish" -> "drama"
        "generate_task_popup", "homepage_popup" -> "popup"
        "" -> "other"
        else -> entry
    }
}
