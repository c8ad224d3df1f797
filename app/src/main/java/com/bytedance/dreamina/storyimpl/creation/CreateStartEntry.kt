package com.bytedance.dreamina.storyimpl.creation

/** Where a character creation was started from; handed to the start-creation callback. */
enum class CreateStartEntry {
    // Started by agreeing to the character protocol from the story square.
    STORY_SQUARE_AGREEMENT
}
