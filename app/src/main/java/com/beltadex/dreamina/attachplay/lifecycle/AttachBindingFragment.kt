/*
 * Mirrors the host fragment's lifecycle into a single AttachLifeCycleObserver. Each overridden
 * callback first runs the superclass implementation, then passes the matching integer constant to
 * lifecycleObserver.onState, which records it and forwards it to registered listeners. The
 * fragment creates no view of its own, so it acts purely as a lifecycle source once added to an
 * activity. Configuration changes are reduced to landscape or portrait notifications.
 */
package com.beltadex.dreamina.attachplay.lifecycle

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

internal class AttachBindingFragment : Fragment() {

    /**
     * One observer per fragment instance, exposed so that outside code can register listeners on
     * it before or while the fragment runs.
     */
    val lifecycleObserver: AttachLifeCycleObserver = AttachLifeCycleObserver()

    override fun onDestroy() {
        super.onDestroy()

        lifecycleObserver.onState(AttachLifeCycleObserver.onDestroy)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        lifecycleObserver.onState(AttachLifeCycleObserver.onDestroyView)
    }

    override fun onDetach() {
        super.onDetach()

        lifecycleObserver.onState(AttachLifeCycleObserver.onDetach)
    }

    override fun onPause() {
        super.onPause()

        lifecycleObserver.onState(AttachLifeCycleObserver.onPause)
    }

    override fun onResume() {
        super.onResume()

        lifecycleObserver.onState(AttachLifeCycleObserver.onResume)
    }

    override fun onStart() {
        super.onStart()

        lifecycleObserver.onState(AttachLifeCycleObserver.onStart)
    }

    override fun onStop() {
        super.onStop()

        lifecycleObserver.onState(AttachLifeCycleObserver.onStop)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        lifecycleObserver.onState(AttachLifeCycleObserver.onActivityCreated)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        lifecycleObserver.onState(AttachLifeCycleObserver.onAttach)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycleObserver.onState(AttachLifeCycleObserver.onCreate)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Any orientation other than landscape, including undefined or square values, is reported
        // as portrait.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            lifecycleObserver.onState(AttachLifeCycleObserver.onLandscape)
        } else {
            lifecycleObserver.onState(AttachLifeCycleObserver.onPortrait)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        lifecycleObserver.onState(AttachLifeCycleObserver.onCreateView)

        // Returning null leaves the fragment without a view, while listeners still get the
        // onCreateView notification sent above.
        return null
    }

}
