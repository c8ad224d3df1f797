package com.beltadex.dreamina.attachplay.lifecycle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Follows an activity's or a fragment's lifecycle through a headless AttachBindingFragment added
 * to it once; every listener of the same host shares that fragment's observer.
 */
object LifeCycle {

    private const val TAG = "attach_play_lifecycle_fragment"

    private val pending = HashMap<FragmentManager, AttachBindingFragment>()

    fun observeActivity(activity: FragmentActivity, listener: AttachLifeCycleObserver.ILifecycleListener): AttachLifeCycleObserver {
        return observe(activity.supportFragmentManager, listener)
    }

    fun observeFragment(fragment: Fragment, listener: AttachLifeCycleObserver.ILifecycleListener): AttachLifeCycleObserver {
        return observe(fragment.childFragmentManager, listener)
    }

    private fun observe(manager: FragmentManager, listener: AttachLifeCycleObserver.ILifecycleListener): AttachLifeCycleObserver {
        val fragment = manager.findFragmentByTag(TAG) as? AttachBindingFragment
            ?: pending[manager]
            ?: AttachBindingFragment().also {
                pending[manager] = it
                manager.beginTransaction().add(it, TAG).runOnCommit { pending.remove(manager) }.commitAllowingStateLoss()
            }
        return fragment.lifecycleObserver.also { it.addListener(listener) }
    }
}
