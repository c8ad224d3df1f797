/*
 * Gives implementing classes a fragment manager found from their runtime type: the support manager
 * for activities, the child manager for fragments, otherwise null.
 */
package com.mimenix.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

interface IFragmentManagerProvider {

    /**
     * The getter is renamed on the JVM so it does not clash with a getFragmentManager() method
     * already present on Activity and Fragment classes.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("getProvidedFragmentManager")
    val fragmentManager: FragmentManager?
        get() = kotlin.runCatching {
            when (this) {
                is FragmentActivity -> {
                    this.supportFragmentManager
                }
                is Fragment -> {
                    this.childFragmentManager
                }
                else -> {
                    null
                }
            }
        }.getOrNull()

    /** [fragmentManager] in the call form callers use. */
    fun provideFragmentManager(): FragmentManager? = fragmentManager
}
