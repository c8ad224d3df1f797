/*
 * Forwards lifecycle and orientation callbacks from the host's activity or fragment to the
 * matching handle methods on the AttachPlayManager. While it is being constructed, it reads the
 * host's component and registers itself through LifeCycle as the observer for that activity or
 * fragment. After that, each listener callback makes exactly one host call and adds nothing of its
 * own.
 */
package com.beltadex.dreamina.attachplay

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.beltadex.dreamina.attachplay.lifecycle.AttachLifeCycleObserver
import com.beltadex.dreamina.attachplay.lifecycle.LifeCycle

internal class LifeCycleHelper(private val mHost: AttachPlayManager) : AttachLifeCycleObserver.ILifecycleListener {
    private var lifecycleObserver: AttachLifeCycleObserver? = null

    /**
     * Binding runs inside the constructor, so the host's component must already be set when this
     * helper is created.
     */
    init {
        bindComponent()
    }

    override fun onAttach() {
        mHost.handleOnAttach()
    }

    override fun onCreate() {
        mHost.handleOnCreate()
    }

    override fun onCreateView() {
        mHost.handleOnCreateView()
    }

    override fun onActivityCreated() {
        mHost.handleOnActivityCreate()
    }

    override fun onStart() {
        mHost.handleOnStart()
    }

    override fun onResume() {
        mHost.handleOnResume()
    }

    override fun onPause() {
        mHost.handleOnPause()
    }

    override fun onStop() {
        mHost.handleOnStop()
    }

    override fun onDestroyView() {
        mHost.handleOnDestroyView()
    }

    override fun onDestroy() {
        mHost.handleOnDestroy()
    }

    override fun onDetach() {
        mHost.handleOnDetach()
    }

    /**
     * Orientation changes arrive through the same listener as lifecycle events and map to their
     * own host handlers.
     */
    override fun onLandscape() {
        mHost.handleOnOrientationLandscape()
    }

    override fun onPortrait() {
        mHost.handleOnOrientationPortrait()
    }

    fun getLifecycleState(): Int {
        // 9 while no observer is bound
        return lifecycleObserver?.currentState ?: 9
    }

    /**
     * Branches on the runtime type of the wrapped component, checking FragmentActivity first. A
     * null host component, a null wrapped value, or any other type throws
     * IllegalArgumentException.
     */
    private fun bindComponent() {
        val component = mHost.component
        when (val value = component?.component) {
            is FragmentActivity -> attachToActivity(value)
            is Fragment -> attachToFragment(value)
            else -> throw IllegalArgumentException("unknown component: $component")
        }
    }

    private fun attachToFragment(fragment: Fragment) {
        lifecycleObserver = LifeCycle.observeFragment(fragment, this)
    }

    private fun attachToActivity(activity: FragmentActivity) {
        lifecycleObserver = LifeCycle.observeActivity(activity, this)
    }
}
