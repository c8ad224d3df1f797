/*
 * Lists the share scenes; ShareRequest compares these constant names against its scene string.
 */
package com.bytedance.dreamina.ugapi.bean

enum class ShareScene {
    persona,
    template,
    activity,
    story,
    story_landscape
}
