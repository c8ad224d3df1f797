package com.mimenix.gallery.export

/** What the main media screen does with the chosen media on done; sent to the screen by ordinal. */
enum class DoneActionType {
    RESULT,
    GOTO_ACTIVITY,
    GOTO_EDIT
}
