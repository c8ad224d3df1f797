// Stand-in for the Lynx renderer SDK's LynxUIMethodInvoker (not served by any registry); calls a UI's
// @LynxUIMethod by name.
package com.zenlafen.tasm.behavior.utils;

import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.ReadableMap;

public interface LynxUIMethodInvoker<T> {
  void invoke(T ui, String method, ReadableMap params, Callback callback);
}
