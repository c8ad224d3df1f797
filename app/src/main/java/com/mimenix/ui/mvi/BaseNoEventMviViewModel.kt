/*
 * Narrows BaseMviViewModel by fixing its event type to MviUiEvent.
 */
package com.mimenix.ui.mvi

abstract class BaseNoEventMviViewModel<S : MviUiState, I : MviUiIntent> :
    BaseMviViewModel<S, I, MviUiEvent>()
