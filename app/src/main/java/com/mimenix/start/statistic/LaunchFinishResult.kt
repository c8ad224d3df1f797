/*
 * Immutable snapshot of one launch's outcome; unset timestamps default to -1 and flags to false,
 * and it is passed to launch-finish listeners.
 */
package com.mimenix.start.statistic

import android.content.Intent

data class LaunchFinishResult(
    val isFirstLaunch: Boolean = false,
    val launchStartTime: Long = -1,
    val launchFirstFrameTime: Long = -1,
    val launchEndTime: Long = -1,
    val mainLandingTab: String? = null,
    val firstComponentIntent: Intent? = null,
    val firstResumeActivity: String? = null,
    val splashAdRequested: Boolean = false,
    val splashAdShown: Boolean = false
)
