/*
 * Maps each asset relation kind to its native integer code and converts in both directions.
 */
package com.bytedance.ilasdk.jni;

public enum AssetRelationType {
  kAssetRelationFace(1),
  kAssetRelationTagC300(2),
  kAssetRelationTagRelation(3),
  kAssetRelationTagC1(4);

  public final int swigValue() {
    return swigValue;
  }

  public static AssetRelationType swigToEnum(int swigValue) {
    AssetRelationType[] swigValues = AssetRelationType.class.getEnumConstants();
    // Codes start at 1, so the direct lookup misses. Code 1 checks swigValues[1],
    // kAssetRelationTagC300 with value 2, then falls to the scan, which returns
    // kAssetRelationFace. Code 0 matches nothing and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AssetRelationType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AssetRelationType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AssetRelationType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AssetRelationType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AssetRelationType(AssetRelationType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested holder because enum constructors may not read the enum's own
   * static fields; each int constructor sets next to its value plus one.
   */
  private static class SwigNext {
    public static int next = 0;
  }
}
