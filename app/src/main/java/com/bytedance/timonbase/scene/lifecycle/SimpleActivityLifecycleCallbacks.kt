/*
 * Gives every Application.ActivityLifecycleCallbacks method an empty body, so a subclass overrides
 * only the events it needs.
 */
package com.bytedance.timonbase.scene.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Abstract though it declares no abstract members, so it is used only through a subclass, such as
 * an anonymous object.
 */
internal abstract class SimpleActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

  override fun onActivityDestroyed(activity: Activity) {}

  override fun onActivityPaused(activity: Activity) {}

  override fun onActivityResumed(activity: Activity) {}

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  override fun onActivityStarted(activity: Activity) {}

  override fun onActivityStopped(activity: Activity) {}
}
