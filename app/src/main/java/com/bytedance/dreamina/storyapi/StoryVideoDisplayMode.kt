package com.bytedance.dreamina.storyapi

/** How a story video fills its view: whole frame inside the view, or cropped to fill it. */
enum class StoryVideoDisplayMode {
    FIT,
    CROP
}
