package com.mimenix.middlebridge.swig;

/**
 * Enum of the native engine, numbered as SWIG numbers a C++ enum without explicit values: from 0
 * in the order declared. The native side exchanges these values as plain ints.
 */
public enum HistoryQueryType {
  CURRENT_COMMIT;

  public final int swigValue() {
    return swigValue;
  }

  public static HistoryQueryType swigToEnum(int swigValue) {
    HistoryQueryType[] swigValues = HistoryQueryType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (HistoryQueryType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + HistoryQueryType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private HistoryQueryType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
