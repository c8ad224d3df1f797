/*
 * A single MVI UI event, Load, carrying a caller string.
 */
package com.bytedance.dreamina.ui.delegate.fragment

import com.mimenix.ui.mvi.MviUiEvent

sealed class AsyncLoadEvent : MviUiEvent {
  data class Load(public val caller: String) : AsyncLoadEvent()
}
