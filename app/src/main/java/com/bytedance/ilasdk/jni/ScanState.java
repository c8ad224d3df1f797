/*
 * Maps scan states to the integer codes exchanged with native code and back; swigToEnum first
 * tries the code as an array index, then scans every constant, and throws IllegalArgumentException
 * for an unknown code.
 */
package com.bytedance.ilasdk.jni;

public enum ScanState {
  kInit(0),
  kRuning(1),
  kPause(2),
  kStop(3);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Fast path: codes 0 to 3 equal the ordinals, so swigToEnum(2) indexes straight to kPause; the
   * loop runs only for a code that does not match its position.
   */
  public static ScanState swigToEnum(int swigValue) {
    ScanState[] swigValues = ScanState.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ScanState swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ScanState.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ScanState() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ScanState(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ScanState(ScanState swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
