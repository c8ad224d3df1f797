package com.bytedance.ralmedor.usercenter.feature.center.memory

import com.mimenix.ui.mvi.MviUiIntent

/** What the memory settings page asks of its view model. */
sealed class MemorySettingsIntent : MviUiIntent {
    object Load : MemorySettingsIntent()
    class Update(val enabled: Boolean) : MemorySettingsIntent()
    class UpdateDraft(val text: String) : MemorySettingsIntent()
    object ResetDraft : MemorySettingsIntent()
    object SaveDocument : MemorySettingsIntent()
}
