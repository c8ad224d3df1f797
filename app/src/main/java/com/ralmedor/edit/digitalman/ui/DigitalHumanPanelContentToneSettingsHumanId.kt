package com.ralmedor.edit.digitalman.ui

import com.ralmedor.edit.digitalman.viewmodel.DigitalHumanState
import kotlin.reflect.KProperty1

// Selects the tone settings human id from the panel state.
internal val DigitalHumanPanelContentToneSettingsHumanId: KProperty1<DigitalHumanState, String?> =
    DigitalHumanState::toneSettingsHumanId
