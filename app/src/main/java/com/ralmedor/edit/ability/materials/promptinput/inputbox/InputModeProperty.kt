/*
 * Exposes the inputMode of AnyInputBoxUiState as a property reference.
 */
package com.ralmedor.edit.ability.materials.promptinput.inputbox

import kotlin.reflect.KProperty1

internal val InputModeProperty: KProperty1<AnyInputBoxUiState, InputMode> = AnyInputBoxUiState::inputMode
