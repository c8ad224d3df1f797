// Stand-in for the Lynx renderer SDK's StylesDiffMap (not served by any registry); the props handed to a UI's
// setters, read from the map behind it.
package com.zenlafen.tasm.behavior;

import com.zenlafen.react.bridge.ReadableArray;
import com.zenlafen.react.bridge.ReadableMap;

public class StylesDiffMap {
  public final ReadableMap mBackingMap;

  public StylesDiffMap(ReadableMap props, Object unused) {
    mBackingMap = props;
  }

  public boolean hasKey(String name) {
    return mBackingMap.hasKey(name);
  }

  public boolean getBoolean(String name, boolean defaultValue) {
    return mBackingMap.isNull(name) ? defaultValue : mBackingMap.getBoolean(name);
  }

  public int getInt(String name, int defaultValue) {
    return mBackingMap.isNull(name) ? defaultValue : mBackingMap.getInt(name);
  }

  public float getFloat(String name, float defaultValue) {
    return mBackingMap.isNull(name) ? defaultValue : (float) mBackingMap.getDouble(name);
  }

  public String getString(String name) {
    return mBackingMap.isNull(name) ? null : mBackingMap.getString(name);
  }

  public ReadableArray getArray(String name) {
    return mBackingMap.isNull(name) ? null : mBackingMap.getArray(name);
  }

  public ReadableMap getMap(String name) {
    return mBackingMap.isNull(name) ? null : mBackingMap.getMap(name);
  }
}
