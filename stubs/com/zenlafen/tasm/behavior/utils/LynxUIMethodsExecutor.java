// Stand-in for the Lynx renderer SDK's LynxUIMethodsExecutor (not served by any registry); calls a UI method by name; the stand-in renderer knows none.
package com.zenlafen.tasm.behavior.utils;

import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.behavior.ui.LynxBaseUI;

public class LynxUIMethodsExecutor {
  public static void invokeMethod(LynxBaseUI ui, String method, ReadableMap params, Callback callback) {
    callback.invoke(LynxBaseUI.METHOD_NOT_SUPPORTED, "method " + method + " is not supported by the stand-in renderer");
  }
}
