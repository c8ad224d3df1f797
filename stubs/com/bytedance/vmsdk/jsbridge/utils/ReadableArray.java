// Stand-in for the vmsdk JS bridge's ReadableArray (com.bytedance.vmsdk.jsbridge.utils), which no registry serves; read access to a list of bridge values.
package com.bytedance.vmsdk.jsbridge.utils;

import java.util.ArrayList;

public interface ReadableArray {
  int size();

  boolean isNull(int index);

  boolean getBoolean(int index);

  double getDouble(int index);

  int getInt(int index);

  long getLong(int index);

  String getString(int index);

  ReadableArray getArray(int index);

  ReadableMap getMap(int index);

  ReadableType getType(int index);

  ArrayList<Object> toArrayList();

  ArrayList<Object> asArrayList();
}
