/*
 * Abstract base fragment that takes a caller name and a log tag from its runtime class name.
 */
package com.bytedance.dreamina.ui.activity.navigation

import androidx.fragment.app.activityViewModels

import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment

abstract class NavigationFragment : DelegateFragment() {
    companion object {}

    /**
     * Scoped to the host activity, so sibling fragments in that activity share one instance.
     */
    private val viewModel by activityViewModels<NavigationViewModel>()

    private val callerNameLazy by lazy { this.javaClass.simpleName }

    fun getCallerName(): String = callerNameLazy

    private val logTag by lazy { "NavigationFragment-${getCallerName()}" }
}
