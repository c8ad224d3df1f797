package com.mimenix.middlebridge.swig;

/**
 * Enum of the native engine, numbered as SWIG numbers a C++ enum without explicit values: from 0
 * in the order declared. The native side exchanges these values as plain ints.
 */
public enum RESP_ERROR_CODE {
  SUCCESS;

  public final int swigValue() {
    return swigValue;
  }

  public static RESP_ERROR_CODE swigToEnum(int swigValue) {
    RESP_ERROR_CODE[] swigValues = RESP_ERROR_CODE.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (RESP_ERROR_CODE swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + RESP_ERROR_CODE.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private RESP_ERROR_CODE() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
