/*
 * Maps native log severity levels to Java constants with int codes, which swigToEnum turns back
 * into constants.
 */
package com.bytedance.ilasdk.jni;

public enum LogSeverity {
  kLogDebug(0),
  /**
   * kLogInfo has no explicit code, so it takes SwigNext.next, which kLogDebug(0) set to 1.
   */
  kLogInfo,
  kLogWarn(2),
  kLogError(3),
  kLogFata(4);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, which matches for codes 0 through 4. Any other code
   * falls back to a linear search and throws IllegalArgumentException if nothing matches.
   */
  public static LogSeverity swigToEnum(int swigValue) {
    LogSeverity[] swigValues = LogSeverity.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LogSeverity swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LogSeverity.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LogSeverity() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LogSeverity(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LogSeverity(LogSeverity swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
