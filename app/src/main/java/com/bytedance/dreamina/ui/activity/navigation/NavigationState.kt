/*
 * Holds the graph resource id and the current destination id, each defaulting to zero.
 */
package com.bytedance.dreamina.ui.activity.navigation

import com.mimenix.ui.mvi.MviUiState

data class NavigationState(
    private val graphResId: Int = 0,
    private val currentDestId: Int = 0
) : MviUiState
