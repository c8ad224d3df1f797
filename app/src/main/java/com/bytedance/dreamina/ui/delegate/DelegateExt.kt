/*
 * Routes back presses and new intents from an activity or fragment to the fragments in its own
 * manager: the support manager for an activity and the child manager for a fragment. Each public
 * pair only picks the manager and hands it to a private helper that filters fragments by lifecycle
 * state.
 */
package com.bytedance.dreamina.ui.delegate

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.bytedance.dreamina.ui.delegate.fragment.DelegateFragment
import com.bytedance.dreamina.ui.lifecycle.isLifecycleAtLeast
import com.mimenix.ui.BaseFragment

public fun Fragment.hasReadyDelegate(): Boolean = hasReadyDelegate(childFragmentManager)

public fun FragmentActivity.hasReadyDelegate(): Boolean = hasReadyDelegate(supportFragmentManager)

private fun hasReadyDelegate(manager: FragmentManager): Boolean {
    return manager.fragments
        .reversed()
        .filter { it.isLifecycleAtLeast(Lifecycle.State.CREATED) && it.isVisible }
        .any {
            // any stops at the first true result, so in the reversed list later fragments are
            // asked first, and earlier ones are never called once one handles it.
            when (it) {
                is DelegateFragment -> it.onBackPressed()
                is BaseFragment -> it.onBackPressed()
                else -> false
            }
        }
}

public fun Fragment.dispatchIntent(intent: Intent) {
    return dispatchIntent(childFragmentManager, intent)
}

public fun FragmentActivity.dispatchIntent(intent: Intent) {
    return dispatchIntent(supportFragmentManager, intent)
}

private fun dispatchIntent(manager: FragmentManager, intent: Intent) {
    // Hidden fragments are included here, and every matching fragment gets the intent, in list
    // order.
    manager.fragments
        .filter { it.isLifecycleAtLeast(Lifecycle.State.CREATED) }
        .filterIsInstance<DelegateFragment>()
        .forEach { it.onNewIntent(intent) }
}
