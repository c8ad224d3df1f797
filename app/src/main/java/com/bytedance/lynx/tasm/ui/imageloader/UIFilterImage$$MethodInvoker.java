/*
 * Routes a UI method call by name to the matching method on a UIFilterImage, passing the params
 * and callback straight through. Seven names are handled.
 */
package com.bytedance.lynx.tasm.ui.imageloader;

import com.zenlafen.react.bridge.Callback;
import com.zenlafen.react.bridge.ReadableMap;
import com.zenlafen.tasm.behavior.utils.LynxUIMethodInvoker;

public class UIFilterImage$$MethodInvoker implements LynxUIMethodInvoker<UIFilterImage> {
  @Override
  public void invoke(UIFilterImage targetClass, String methodName, ReadableMap params, Callback callback) {
  switch(methodName) {
      case "innerText": targetClass.innerText(params, callback); break;
      case "boundingClientRect": targetClass.boundingClientRect(params, callback); break;
      case "takeScreenshot": targetClass.takeScreenshot(params, callback); break;
      case "fetchAccessibilityTargets": targetClass.fetchAccessibilityTargets(params, callback); break;
      case "requestUIInfo": targetClass.requestUIInfo(params, callback); break;
      case "requestAccessibilityFocus": targetClass.requestAccessibilityFocus(params, callback); break;
      case "scrollIntoView": targetClass.scrollIntoView(params, callback); break;
      // Any other name runs no target method and instead invokes the callback once with the single
      // argument 3.
      default:callback.invoke(3);
    }
  }
}
