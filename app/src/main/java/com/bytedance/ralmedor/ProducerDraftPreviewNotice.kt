/*
 * UI event that carries only a string resource id.
 */
package com.bytedance.ralmedor

import com.mimenix.ui.mvi.MviUiEvent

data class ProducerDraftPreviewNotice(val stringRes: Int) : MviUiEvent
