package com.mimenix.ui.mvi

/**
 * view event
 */
interface MviUiEvent
