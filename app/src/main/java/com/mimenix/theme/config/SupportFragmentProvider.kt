package com.mimenix.theme.config

import androidx.fragment.app.FragmentManager

/**
 * Exposes the androidx FragmentManager of whatever implements it.
 */
interface SupportFragmentProvider {
    val fragmentManager: FragmentManager

    /** [fragmentManager] in the call form callers use. */
    fun provideFragmentManager(): FragmentManager = fragmentManager
}
