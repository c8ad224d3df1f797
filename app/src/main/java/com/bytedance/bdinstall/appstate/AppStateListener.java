/*
 * Contract for reading foreground and resumed state and for setting a callback fired on activity
 * resume.
 */
package com.bytedance.bdinstall.appstate;

public abstract interface AppStateListener
{
  public abstract boolean isForeground();
  
  public abstract boolean isResumed();
  
  public abstract void setResumeListener(OnActivityResumeListener paramOnActivityResumeListener);
  
  public static abstract interface OnActivityResumeListener
  {
    public abstract void onResume();
  }
}
