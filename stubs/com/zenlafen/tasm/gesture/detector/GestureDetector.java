// Stand-in for the Lynx renderer SDK's GestureDetector (not served by any registry); one gesture a UI listens for.
package com.zenlafen.tasm.gesture.detector;

import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.react.bridge.ReadableMap;
import java.util.HashMap;
import java.util.Map;

public class GestureDetector {
  private final int mId;
  private final ReadableMap mConfig;

  public GestureDetector(int id, ReadableMap config) {
    mId = id;
    mConfig = config;
  }

  public int getId() {
    return mId;
  }

  public static Map<Integer, GestureDetector> convertGestureDetectors(ReadableArray gestures) {
    Map<Integer, GestureDetector> result = new HashMap<>();
    if (gestures == null) {
      return result;
    }
    for (int i = 0; i < gestures.size(); i++) {
      ReadableMap gesture = gestures.getMap(i);
      int id = gesture.getInt("id", i);
      result.put(id, new GestureDetector(id, gesture));
    }
    return result;
  }
}
