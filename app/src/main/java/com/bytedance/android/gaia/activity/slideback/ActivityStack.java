/*
 * Process-wide static record of activities, a foreground flag and background listeners, shared by
 * every caller without an instance.
 */
package com.bytedance.android.gaia.activity.slideback;

import android.app.Activity;

import com.bytedance.common.utility.collection.WeakContainer;

import java.util.LinkedList;

public final class ActivityStack {
  public static LinkedList<Activity> activities = new LinkedList<Activity>();
  
  public static boolean foreground = true;
  
  public static LinkedList<Activity> pendingActivities = new LinkedList<Activity>();
  
  public static final WeakContainer<Activity> weakActivities = new WeakContainer();
  
  static final WeakContainer<OnAppBackGroundListener> backgroundListeners = new WeakContainer();
  
  /**
   * The last element of the list is taken as the top; an empty list gives null.
   */
  public static Activity getTopActivity() {
    if (!activities.isEmpty())
      return activities.getLast(); 
    return null;
  }
  
  public static boolean isForeground() {
    return foreground;
  }
  
  /**
   * Synchronizing on the class keeps two concurrent registrations from both passing the contains
   * check; null is ignored and a listener is never added twice.
   */
  public static synchronized void addAppBackGroundListener(OnAppBackGroundListener listener) {
    if (listener == null)
      return; 
    WeakContainer<OnAppBackGroundListener> weakContainer = backgroundListeners;
    if (!weakContainer.contains(listener))
      weakContainer.add(listener); 
  }
  
  public static interface OnAppBackGroundListener {}
}
