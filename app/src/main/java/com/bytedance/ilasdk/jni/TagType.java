package com.bytedance.ilasdk.jni;

/**
 * Kind of tag a scan query asks for; the native side knows it by its number.
 */
public final class TagType {
  private final int swigValue;

  public TagType(int swigValue) {
    this.swigValue = swigValue;
  }

  public final int swigValue() {
    return swigValue;
  }
}
