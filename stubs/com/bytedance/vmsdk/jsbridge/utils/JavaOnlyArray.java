// Stand-in for the vmsdk JS bridge's JavaOnlyArray (com.bytedance.vmsdk.jsbridge.utils), which no registry serves; an ArrayList that reads and
// writes bridge values.
package com.bytedance.vmsdk.jsbridge.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JavaOnlyArray extends ArrayList<Object> implements WritableArray {
  public JavaOnlyArray() {
  }

  public static JavaOnlyArray of(Object... values) {
    JavaOnlyArray result = new JavaOnlyArray();
    result.addAll(Arrays.asList(values));
    return result;
  }

  public static JavaOnlyArray from(List<?> list) {
    JavaOnlyArray result = new JavaOnlyArray();
    result.addAll(list);
    return result;
  }

  @Override
  public boolean isNull(int index) {
    return get(index) == null;
  }

  @Override
  public boolean getBoolean(int index) {
    return (Boolean) get(index);
  }

  @Override
  public double getDouble(int index) {
    return ((Number) get(index)).doubleValue();
  }

  @Override
  public int getInt(int index) {
    return ((Number) get(index)).intValue();
  }

  @Override
  public long getLong(int index) {
    return ((Number) get(index)).longValue();
  }

  @Override
  public String getString(int index) {
    Object value = get(index);
    return value == null ? null : value.toString();
  }

  @Override
  public ReadableArray getArray(int index) {
    return (ReadableArray) get(index);
  }

  @Override
  public ReadableMap getMap(int index) {
    return (ReadableMap) get(index);
  }

  @Override
  public ReadableType getType(int index) {
    return JavaOnlyMap.typeOf(get(index));
  }

  @Override
  public ArrayList<Object> toArrayList() {
    ArrayList<Object> result = new ArrayList<>();
    for (Object value : this) {
      if (value instanceof ReadableMap) {
        value = ((ReadableMap) value).toHashMap();
      } else if (value instanceof ReadableArray) {
        value = ((ReadableArray) value).toArrayList();
      }
      result.add(value);
    }
    return result;
  }

  @Override
  public ArrayList<Object> asArrayList() {
    return this;
  }


  @Override
  public void pushInt(int value) {
    add(value);
  }




  @Override
  public void pushMap(ReadableMap value) {
    add(value);
  }

  @Override
  public void pushArray(ReadableArray value) {
    add(value);
  }

}
