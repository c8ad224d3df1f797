/*
 * Navigation intents that set up a graph resource, advance to the next step, navigate to a
 * destination, or record the current destination id.
 */
package com.bytedance.dreamina.ui.activity.navigation

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigator

import com.mimenix.ui.mvi.MviUiIntent

sealed class NavigationIntent : MviUiIntent {
    data class Init protected constructor(val graphResId: Int) : NavigationIntent()
    data class NavigateNext protected constructor(private val caller: String) : NavigationIntent()
    /**
     * Args, NavOptions and fragment extras default to null; caller is private but still counts in
     * equals, hashCode and toString.
     */
    data class Navigate protected constructor(
        private val caller: String,
        val destId: Int,
        val args: Bundle? = null,
        val option: NavOptions? = null,
        val extras: FragmentNavigator.Extras? = null
    ) : NavigationIntent()

    data class UpdateDestId protected constructor(val destId: Int) : NavigationIntent()
}
