package com.lm.components.lynx.view.chatedit

import android.content.Context

/**
 * All three providers must be assigned before first use, or reading one throws.
 */
object ChatEditInitializer {

    lateinit var textEditorProvider: (Context) -> AbsChatTextEditor
    lateinit var mediaSelectorProvider: (Context) -> AbsMediaSelectorView
    lateinit var speechViewProvider: (Context) -> AbsSpeechView

    // The form the Lynx selector and speech views use: ChatEditInitializer.instance.
    val instance: ChatEditInitializer get() = this
}
