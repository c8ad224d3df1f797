package com.mimenix.gallery.export

/** How the main media screen closes; sent to the screen by ordinal. */
enum class CloseActionType {
    CLOSE_ACTIVITY,
    REMOVE_FRAGMENT
}
