package com.mimenix.middlebridge.swig;

/**
 * Enum of the native engine, numbered as SWIG numbers a C++ enum without explicit values: from 0
 * in the order declared. The native side exchanges these values as plain ints.
 */
public enum LVVESegJointType {
  JointInOrder;

  public final int swigValue() {
    return swigValue;
  }

  public static LVVESegJointType swigToEnum(int swigValue) {
    LVVESegJointType[] swigValues = LVVESegJointType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LVVESegJointType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LVVESegJointType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LVVESegJointType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
