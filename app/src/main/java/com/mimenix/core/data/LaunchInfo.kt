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

    fun setFlag(flag: Boolean)

    fun reset()
}
