// Stand-in for the Lynx renderer SDK's UIExposure (not served by any registry); reports which UIs of a page are on screen.
package com.zenlafen.tasm.behavior.ui;

import com.zenlafen.react.bridge.JavaOnlyArray;
import com.zenlafen.react.bridge.ReadableMap;
import java.util.HashMap;
import java.util.Map;

public class UIExposure {
  public interface ICallBack {
    LynxBaseUI findNode(int sign);

    void sendGlobalEvent(String eventName, JavaOnlyArray params);
  }

  private ICallBack mCallback;
  // The UIs watched for exposure, by their unique id.
  private final Map<String, LynxBaseUI> mExposedUIs = new HashMap<>();

  public void setCallback(ICallBack callback) {
    mCallback = callback;
  }

  /** Watches ui under uniqueId; the data and options go with its exposure events. */
  public void addUIToExposedMap(LynxBaseUI ui, String uniqueId, ReadableMap data, ReadableMap options) {
    mExposedUIs.put(uniqueId, ui);
  }
}
