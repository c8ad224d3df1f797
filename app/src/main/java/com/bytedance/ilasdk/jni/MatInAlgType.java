/*
 * Lists the input kinds as power-of-two codes and converts between each constant and the integer
 * code used on the native side.
 */
package com.bytedance.ilasdk.jni;

public enum MatInAlgType {
  MatInAlgTypeAed(1),
  MatInAlgTypeWave(2),
  MatInAlgTypeAsr(4),
  MatInAlgTypeHl(8),
  MatInAlgTypeUnifiedDesc(16);

  public final int swigValue() {
    return swigValue;
  }

  public static MatInAlgType swigToEnum(int swigValue) {
    MatInAlgType[] swigValues = MatInAlgType.class.getEnumConstants();
    // The index shortcut works only when a code equals its position. Here code 1 sits at position
    // 0, so swigToEnum(1) falls through to the scan, and an unknown code such as 3 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (MatInAlgType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + MatInAlgType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private MatInAlgType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private MatInAlgType(int swigValue) {
    this.swigValue = swigValue;
    // Records the code after this one, so a constant without an explicit code would get the next
    // number.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private MatInAlgType(MatInAlgType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
