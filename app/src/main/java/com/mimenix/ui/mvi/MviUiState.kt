package com.mimenix.ui.mvi

/**
 * view state, used to describe ui state
 */
interface MviUiState
