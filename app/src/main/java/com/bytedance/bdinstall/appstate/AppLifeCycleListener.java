/*
 * Tracks whether the app is in the foreground by counting resumed activities through the Android
 * activity lifecycle callbacks, and reports that through the AppStateListener methods. A resume
 * increments the count, sets the resumed flag and notifies an optional resume listener. A pause
 * decrements the count, and reaching zero marks the app as background. The other lifecycle
 * callbacks are empty, and none of this runs unless the instance is registered with the
 * Application.
 */
package com.bytedance.bdinstall.appstate;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppLifeCycleListener
  implements Application.ActivityLifecycleCallbacks, AppStateListener
{
  /**
   * Activities resumed but not yet paused; clamped so it is never left negative after a pause or
   * resume.
   */
  private int activityCount;
  private boolean foreground;
  private AppStateListener.OnActivityResumeListener resumeListener;
  private boolean resumed;
  
  private void onBecameBackground()
  {
    this.foreground = false;
  }
  
  private void onBecameForeground()
  {
    this.foreground = true;
  }
  
  @Override
  public boolean isForeground()
  {
    return this.foreground;
  }
  
  @Override
  public boolean isResumed()
  {
    return this.resumed;
  }
  
  @Override
  public void onActivityCreated(Activity paramActivity, Bundle paramBundle) {}
  
  @Override
  public void onActivityDestroyed(Activity paramActivity) {}
  
  @Override
  public void onActivityPaused(Activity paramActivity)
  {
    this.activityCount -= 1;
    // The last counted activity pausing takes the count from 1 to 0, which marks the app as
    // background.
    if (this.activityCount <= 0) {
      onBecameBackground();
    }
    // A pause with no matching resume would leave -1; resetting to 0 lets the next resume count as
    // the first one.
    if (this.activityCount < 0) {
      this.activityCount = 0;
    }
  }
  
  @Override
  public void onActivityResumed(Activity paramActivity)
  {
    if (this.activityCount < 0) {
      this.activityCount = 0;
    }
    // Only a resume from zero counted activities marks the foreground; a second resume (1 to 2)
    // leaves the flag as it is.
    if (this.activityCount == 0) {
      onBecameForeground();
    }
    this.activityCount += 1;
    this.resumed = true;
    // Copying to a local means the null check and the call use the same reference even if
    // setResumeListener runs in between.
    AppStateListener.OnActivityResumeListener listener = this.resumeListener;
    if (listener != null) {
      listener.onResume();
    }
  }
  
  @Override
  public void onActivitySaveInstanceState(Activity paramActivity, Bundle paramBundle) {}
  
  @Override
  public void onActivityStarted(Activity paramActivity) {}
  
  @Override
  public void onActivityStopped(Activity paramActivity) {}
  
  @Override
  public void setResumeListener(AppStateListener.OnActivityResumeListener paramOnActivityResumeListener)
  {
    // Passing null clears the listener, so later resumes notify nobody.
    this.resumeListener = paramOnActivityResumeListener;
  }
}
