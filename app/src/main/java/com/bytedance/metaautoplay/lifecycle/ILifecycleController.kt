package com.bytedance.metaautoplay.lifecycle

/**
 * Host lifecycle events that LifecycleDispatcher hands on to each control.
 */
interface ILifecycleController {
    fun onCreate()
    fun onStart()
    fun onResume()
    fun onPause()
    fun onStop()
    fun onDestroy()
}
