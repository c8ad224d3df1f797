/*
 * Maps priority names to native integers. With no explicit values, kScanPriDefault gets 0 and
 * kScanPriHeight gets 1, assigned in declaration order through the SwigNext counter. swigToEnum
 * first tries the value as an array index, then searches all constants, and throws for unknown
 * values.
 */
package com.bytedance.ilasdk.jni;

public enum ScanPriority {
  kScanPriDefault,
  kScanPriHeight;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * For example, 1 matches index 1 directly. 5 fails the range check, finds no match in the loop
   * and throws IllegalArgumentException.
   */
  public static ScanPriority swigToEnum(int swigValue) {
    ScanPriority[] swigValues = ScanPriority.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ScanPriority swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ScanPriority.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ScanPriority() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ScanPriority(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ScanPriority(ScanPriority swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
