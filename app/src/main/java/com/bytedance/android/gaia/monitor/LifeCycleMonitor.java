/*
 * Callback contract for background, foreground, pause and resume events, marked deprecated.
 */
package com.bytedance.android.gaia.monitor;

@Deprecated
public interface LifeCycleMonitor {
  void onBackground();
  
  void onForeground();
  
  void onPause();
  
  void onResume();
}
