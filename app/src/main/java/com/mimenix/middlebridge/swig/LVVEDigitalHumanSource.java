package com.mimenix.middlebridge.swig;

/**
 * Enum of the native engine, numbered as SWIG numbers a C++ enum without explicit values: from 0
 * in the order declared. The native side exchanges these values as plain ints.
 */
public enum LVVEDigitalHumanSource {
  DigitalHumanSourceCustomize,
  DigitalHumanSourceCustomizeShort;

  public final int swigValue() {
    return swigValue;
  }

  public static LVVEDigitalHumanSource swigToEnum(int swigValue) {
    LVVEDigitalHumanSource[] swigValues = LVVEDigitalHumanSource.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LVVEDigitalHumanSource swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LVVEDigitalHumanSource.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LVVEDigitalHumanSource() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
