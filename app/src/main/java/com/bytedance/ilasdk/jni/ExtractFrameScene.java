/*
 * Maps frame-extraction scene constants to the integer codes used on the native side, and back
 * again.
 */
package com.bytedance.ilasdk.jni;

public enum ExtractFrameScene {
  kNone(0),
  kMaxFifty_PerSecond(1),
  kThreeFrame_FrontMiddleRear(2),
  kTenFrame_Evenly(3),
  ;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries a fast path first: when the code is a valid index and the constant at that index carries
   * that code, it is returned directly, so 2 gives kThreeFrame_FrontMiddleRear. Otherwise every
   * constant is scanned, and an unmatched code such as 7 throws IllegalArgumentException.
   */
  public static ExtractFrameScene swigToEnum(int swigValue) {
    ExtractFrameScene[] swigValues = ExtractFrameScene.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ExtractFrameScene swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ExtractFrameScene.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ExtractFrameScene() {
    this.swigValue = SwigNext.next++;
  }

  /**
   * Sets the counter to one past the explicit code. After kTenFrame_Evenly(3) it holds 4, the
   * value the no-argument constructor would assign next.
   */
  @SuppressWarnings("unused")
  private ExtractFrameScene(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ExtractFrameScene(ExtractFrameScene swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A holder class is used because enum constructors cannot read or write the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    public static int next = 0;
  }
}
