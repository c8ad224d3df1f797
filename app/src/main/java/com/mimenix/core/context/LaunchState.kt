package com.mimenix.core.context

/**
 * The current launch as the activity lifecycle reports it: each new foreground entry calls
 * onNewLaunch; the first one in this process is the cold start.
 */
class LaunchState {

    private var launchCount = 0

    /** True while the current launch is the first one of this process. */
    val isColdStart: Boolean
        get() = launchCount <= 1

    /** True from a new launch until the app goes to the background. */
    var isNew: Boolean = false

    fun onNewLaunch() {
        launchCount++
        isNew = true
    }
}
