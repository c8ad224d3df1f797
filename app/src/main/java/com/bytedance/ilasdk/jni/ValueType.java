/*
 * Lists the native value types, each carrying its native number in swigValue; swigToEnum maps a
 * number back.
 */
package com.bytedance.ilasdk.jni;

public enum ValueType {
  kValueFloat,
  kValueInt,
  kValueString;

  public final int swigValue() {
    return swigValue;
  }

  public static ValueType swigToEnum(int swigValue) {
    ValueType[] swigValues = ValueType.class.getEnumConstants();
    // Positions match numbers here, so swigToEnum(2) returns kValueString directly; otherwise a
    // scan, then IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ValueType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ValueType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ValueType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ValueType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ValueType(ValueType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor cannot read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
