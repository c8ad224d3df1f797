package com.mimenix.ui.mvi

/**
 * view action
 */
interface MviUiIntent
