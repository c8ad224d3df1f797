package com.mimenix.core.data

import com.mimenix.core.context.LaunchMode

/**
 * Launch state read by callers. setFlag and reset are the only mutators declared here.
 */
interface LaunchInfo {

    val isColdStart: Boolean
    val isFirstLaunch: Boolean
    val isFlagSet: Boolean
    val isReady: Boolean
    val launchMode: LaunchMode
    val launchTime: Long

    /** How many times the app has been launched; launchTime holds the count. */
    val launchTimes: Long get() = launchTime

    /** True when this launch follows an update from another version. */
    val isUpgradeVersion: Boolean

    /** The tab a new user's launch asks to land on; null when none is named. */
    val landingParam: String?

    fun setFlag(flag: Boolean)

    fun reset()
}
