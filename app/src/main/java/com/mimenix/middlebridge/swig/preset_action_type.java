package com.mimenix.middlebridge.swig;

/**
 * Enum of the native engine, numbered as SWIG numbers a C++ enum without explicit values: from 0
 * in the order declared. The native side exchanges these values as plain ints.
 */
public enum preset_action_type {
  ;

  public final int swigValue() {
    return swigValue;
  }

  public static preset_action_type swigToEnum(int swigValue) {
    preset_action_type[] swigValues = preset_action_type.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (preset_action_type swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + preset_action_type.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private preset_action_type() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
