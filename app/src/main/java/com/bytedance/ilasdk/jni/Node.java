/*
 * Lists the native node kinds with fixed integer codes 0 to 15 and converts between a constant and
 * its code for the JNI layer. swigToEnum maps a code back to its constant, trying direct indexing
 * first and falling back to a linear scan.
 */
package com.bytedance.ilasdk.jni;

public enum Node {
  kCLASSIFICATION_C300(0),
  kCLASSIFICATION_CLIP128(1),
  kCLASSIFICATION_RELATION(2),
  kFACE(3),
  kFACE_VERIFY(4),
  kFACE_CLUSTING(5),
  kEXPRESSION_DETECT(6),
  kSIMILARITY(7),
  kPORN_CLS_0(8),
  kAFTER_EFFECT(9),
  kTTC3Cls(10),
  kVIDEO_CLS(11),
  kTTC1Small(12),
  kCLASSIFICATION_C73(13),
  kFAST_TRIM_0(14),
  kCLASSIFICATION_C1500(15);

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The fast path works because each code equals its ordinal. For code 7, swigValues[7] is
   * kSIMILARITY, whose value is 7. A code outside 0..15 fails the scan too and throws
   * IllegalArgumentException.
   */
  public static Node swigToEnum(int swigValue) {
    Node[] swigValues = Node.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Node swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Node.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Node() {
    // Used only by constants declared without a code; each takes the next code after the previous
    // constant.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Node(int swigValue) {
    this.swigValue = swigValue;
    // Keeps SwigNext.next one past the last explicit code, so a later constant without a code
    // would continue from it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Node(Node swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * The counter lives in a nested class because Java forbids enum constructors from reading the
     * enum's own non-constant static fields.
     */
    private static int next = 0;
  }
}
