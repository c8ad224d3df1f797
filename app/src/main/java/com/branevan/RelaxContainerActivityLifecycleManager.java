/*
 * Keeps a process-wide stack of activities, pushed and popped through one eagerly created
 * instance.
 */
package com.branevan;

import android.app.Activity;

import com.branevan.embedding.LLog;

import java.util.EmptyStackException;
import java.util.Stack;

public final class RelaxContainerActivityLifecycleManager {

  private final Stack<Activity> activityStack;

  private static final RelaxContainerActivityLifecycleManager instance = new RelaxContainerActivityLifecycleManager();

  public static RelaxContainerActivityLifecycleManager getInstance() {
    return instance;
  }

  private RelaxContainerActivityLifecycleManager() {
    activityStack = new Stack<Activity>();
  }

  public void pushActivity(Activity activity) {
    activityStack.push(activity);
  }

  /**
   * Removes the top entry; on an empty stack, Stack.pop throws EmptyStackException, which is
   * caught and logged.
   */
  public void popActivity(Activity activity) {
    try {
      activityStack.pop();
    } catch(EmptyStackException e) {
      LLog.e("RelaxContainerActivityLifecycleManager init error: " + e.toString());
    }
  }
}
