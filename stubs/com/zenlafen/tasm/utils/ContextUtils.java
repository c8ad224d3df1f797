// Stand-in for the Lynx renderer SDK's ContextUtils (not served by any registry); finds the Lynx context or activity behind a context.
package com.zenlafen.tasm.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import com.zenlafen.tasm.behavior.LynxContext;

public class ContextUtils {
  public static LynxContext toLynxContext(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof LynxContext) {
        return (LynxContext) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  public static Activity getActivity(Context context) {
    while (context instanceof ContextWrapper) {
      if (context instanceof Activity) {
        return (Activity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
