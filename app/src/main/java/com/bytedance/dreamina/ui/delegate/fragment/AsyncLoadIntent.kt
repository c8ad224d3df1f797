/*
 * MVI intents that set the load trigger mode, mark loading as done, or request a load.
 */
package com.bytedance.dreamina.ui.delegate.fragment

import com.mimenix.ui.mvi.MviUiIntent

sealed class AsyncLoadIntent : MviUiIntent {
  data class SetLoadMode(public val mode: LoadMode) : AsyncLoadIntent()

  object SetHasLoaded : AsyncLoadIntent()

  data class Load(public val caller: String) : AsyncLoadIntent()
}
