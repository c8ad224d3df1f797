/*
 * Enumerates four player click actions, one of them INVALID.
 */
package com.mimenix.libmedia

enum class ClickPlayerAction {
    INVALID, PAUSE, VISIBILITY, SIMPLE_PROGRESS_VISIBILITY
}
