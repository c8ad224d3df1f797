/*
 * Turns integer lifecycle codes into calls on ILifecycleListener methods. A caller such as
 * AttachBindingFragment passes a code to onState. onState stores the code as currentState unless
 * it is an orientation code, then asks the AttachListenerManager to invoke the matching method on
 * each listener that is still reachable. Listeners registered through addListener are held weakly
 * by the manager, so a listener that nothing else references can stop receiving calls.
 */
package com.beltadex.dreamina.attachplay.lifecycle

class AttachLifeCycleObserver {

    interface ILifecycleListener {
        fun onAttach()
        fun onCreate()
        fun onCreateView()
        fun onActivityCreated()
        fun onStart()
        fun onResume()
        fun onPause()
        fun onStop()
        fun onDestroyView()
        fun onDestroy()
        fun onDetach()
        fun onLandscape()
        fun onPortrait()
    }

    /**
     * Codes 0 through 10 follow the order in which a fragment moves through its lifecycle
     * callbacks. Codes 11 and 12 are orientation events and are never kept in currentState.
     */
    companion object {
        const val onAttach: Int = 0
        const val onCreate: Int = 1
        const val onCreateView: Int = 2
        const val onActivityCreated: Int = 3
        const val onStart: Int = 4
        const val onResume: Int = 5
        const val onPause: Int = 6
        const val onStop: Int = 7
        const val onDestroyView: Int = 8
        const val onDestroy: Int = 9
        const val onDetach: Int = 10
        const val onLandscape: Int = 11
        const val onPortrait: Int = 12


    }

    private val listenerManager: AttachListenerManager<ILifecycleListener> =
        AttachListenerManager<ILifecycleListener>()

    /**
     * -1 means no lifecycle code has been received yet; for example, after onState(onResume)
     * followed by onState(onLandscape) it stays 5.
     */
    var currentState: Int = -1
        private set

    fun addListener(listener: ILifecycleListener) {
        listenerManager.addListener(listener)
    }

    fun onState(targetState: Int) {
        // Orientation changes are notified without replacing the current lifecycle state
        if (targetState != onLandscape && targetState != onPortrait) {
            currentState = targetState
        }
        // A code outside 0 to 12 still replaces currentState above but matches no branch, so no
        // listener is notified.
        when (targetState) {
            onAttach -> {
                listenerManager.notifyListeners { it.onAttach() }
            }

            onCreate -> {
                listenerManager.notifyListeners { it.onCreate() }

            }

            onCreateView -> {
                listenerManager.notifyListeners { it.onCreateView() }

            }

            onActivityCreated -> {
                listenerManager.notifyListeners { it.onActivityCreated() }

            }

            onStart -> {
                listenerManager.notifyListeners { it.onStart() }

            }

            onResume -> {
                listenerManager.notifyListeners { it.onResume() }

            }

            onPause -> {
                listenerManager.notifyListeners { it.onPause() }

            }

            onStop -> {
                listenerManager.notifyListeners { it.onStop() }

            }

            onDestroyView -> {
                listenerManager.notifyListeners { it.onDestroyView() }

            }

            onDestroy -> {
                listenerManager.notifyListeners { it.onDestroy() }

            }

            onDetach -> {
                listenerManager.notifyListeners { it.onDetach() }

            }

            onLandscape -> {
                listenerManager.notifyListeners { it.onLandscape() }

            }

            onPortrait -> {
                listenerManager.notifyListeners { it.onPortrait() }
            }
        }
    }

}
