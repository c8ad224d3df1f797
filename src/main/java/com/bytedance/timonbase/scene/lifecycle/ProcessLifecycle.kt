/*
 * Tracks the process's activities by hash code and turns the first arrival and the last departure
 * into foreground and background events for registered Callbacks, pushing the flag into
 * ForegroundHolder too. Foreground queries go to AppForegroundStatusSynchronizer or
 * ForegroundHolder, as SenseConfigManager selects, and the duration helpers measure from that
 * state's time. All state sits in plain fields and collections without locking.
 */
package com.bytedance.timonbase.scene.lifecycle

import android.app.Activity
import android.os.Bundle
import com.bytedance.timonbase.scene.config.SenseConfigManager
import com.bytedance.timonbase.scene.synchronizer.AppForegroundStatusSynchronizer

object ProcessLifecycle {

  /**
   * Created and started activities are added under the same key, and stopped or destroyed ones are
   * removed, so an empty map means no tracked activity.
   */
  private val activityNames = HashMap<Int, String>()
  private val callbacks = LinkedHashSet<Callbacks>()

  // True while this process has at least one tracked activity
  private var isStarted = false
  // Last known foreground state of the app
  private var wasForeground = false

  private val activityLifecycleCallbacks =
    object : SimpleActivityLifecycleCallbacks() {

      override fun onActivityStarted(activity: Activity) {
        val name = activity::class.java.simpleName
        activityNames[activity.hashCode()] = name
        // onForeground fires only for the first activity after the map last emptied.
        if (!isStarted) {
          ForegroundHolder.setForeground(true)
          callbacks.forEach { it.onForeground() }
        }
        if (!wasForeground) callbacks.forEach { it.onStarted() }
        isStarted = true
        wasForeground = true
      }

      override fun onActivityDestroyed(activity: Activity) {
        activityNames.remove(activity.hashCode())
        val started = activityNames.isNotEmpty()
        // Fires only on the change from tracked to none, so stopping and then destroying the same
        // activity fires onBackground once.
        if (!started && isStarted != started) {
          ForegroundHolder.setForeground(false)
          callbacks.forEach { it.onBackground() }
        }
        val foreground = getForegroundState().foreground
        if (!foreground && wasForeground != foreground) callbacks.forEach { it.onStopped() }
        wasForeground = foreground
        isStarted = started
      }

      override fun onActivityStopped(activity: Activity) {
        activityNames.remove(activity.hashCode())
        val started = activityNames.isNotEmpty()
        if (!started && isStarted != started) {
          ForegroundHolder.setForeground(false)
          callbacks.forEach { it.onBackground() }
        }
        val foreground = getForegroundState().foreground
        if (!foreground && wasForeground != foreground) callbacks.forEach { it.onStopped() }
        wasForeground = foreground
        isStarted = started
      }

      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val name = activity::class.java.simpleName
        activityNames[activity.hashCode()] = name
        if (!isStarted) {
          ForegroundHolder.setForeground(true)
          callbacks.forEach { it.onForeground() }
        }
        if (!wasForeground) callbacks.forEach { it.onStarted() }
        isStarted = true
        wasForeground = true
      }
    }

  interface Callbacks {
    fun onForeground()

    fun onBackground()

    fun onStarted()

    fun onStopped()
  }

  fun getBackgroundDuration(): Long {
    // Returns the milliseconds since the state's time only once the background period reaches the
    // configured threshold; for example, a threshold of 5000 with 3000 ms in background gives 0.
    return if (isBackgroundLongerThan(SenseConfigManager.backgroundThreshold())) {
      System.currentTimeMillis() - getForegroundState().time
    } else {
      0L
    }
  }

  fun getForegroundState(): ForegroundState {
    return if (SenseConfigManager.useForegroundSynchronizer()) {
      AppForegroundStatusSynchronizer.getForegroundState()
    } else {
      ForegroundHolder.getForegroundState()
    }
  }

  fun isBackgroundLongerThan(duration: Long): Boolean {
    val state = getForegroundState()
    // True only for a background state at least duration ms old; with a duration of 0, any
    // background state qualifies.
    return !state.foreground && System.currentTimeMillis() - state.time >= duration
  }
}
