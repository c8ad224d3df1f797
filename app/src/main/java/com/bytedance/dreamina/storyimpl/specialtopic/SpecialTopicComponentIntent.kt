package com.bytedance.dreamina.storyimpl.specialtopic

import com.mimenix.ui.mvi.MviUiIntent

/** What the special topic component asks its view model to do. */
sealed class SpecialTopicComponentIntent : MviUiIntent {
    object Load : SpecialTopicComponentIntent()
}
