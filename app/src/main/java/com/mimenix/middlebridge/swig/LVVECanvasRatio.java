package com.mimenix.middlebridge.swig;

/**
 * Enum of the native engine, numbered as SWIG numbers a C++ enum without explicit values: from 0
 * in the order declared. The native side exchanges these values as plain ints.
 */
public enum LVVECanvasRatio {
  CanvasRatio16To9,
  CanvasRatio9To16,
  CanvasRatio1To1,
  CanvasRatio4To3,
  CanvasRatio3To4,
  CanvasRatio21To9,
  CanvasRatioOriginal,
  CanvasRatioCustom,
  CanvasRatio4To5,
  CanvasRatio2To1,
  CanvasRatio2_35To1,
  CanvasRatio1_85To1,
  CanvasRatio1_125To2_436;

  public final int swigValue() {
    return swigValue;
  }

  public static LVVECanvasRatio swigToEnum(int swigValue) {
    LVVECanvasRatio[] swigValues = LVVECanvasRatio.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LVVECanvasRatio swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LVVECanvasRatio.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LVVECanvasRatio() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
