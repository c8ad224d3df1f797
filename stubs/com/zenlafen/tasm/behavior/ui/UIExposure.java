// Stand-in for the Lynx renderer SDK's UIExposure (not served by any registry); reports which UIs of a page are on screen.
package com.zenlafen.tasm.behavior.ui;

import com.zenlafen.react.bridge.JavaOnlyArray;

public class UIExposure {
  public interface ICallBack {
    LynxBaseUI findNode(int sign);

    void sendGlobalEvent(String eventName, JavaOnlyArray params);
  }

  private ICallBack mCallback;

  public void setCallback(ICallBack callback) {
    mCallback = callback;
  }
}
