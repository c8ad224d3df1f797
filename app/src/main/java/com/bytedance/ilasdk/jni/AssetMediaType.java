/*
 * Maps each media kind to the integer code used on the native side: swigValue() converts from Java
 * to native and swigToEnum converts back.
 */
package com.bytedance.ilasdk.jni;

public enum AssetMediaType {
  kAssetTypeUnknow(0),
  kAssetTypeImage(1),
  kAssetTypeVideo(2),
  kAssetTypeGif(3),
  kAssetTypeLivePhoto(4),
  kAssetTypeAudio(5);

  public final int swigValue() {
    return swigValue;
  }

  public static AssetMediaType swigToEnum(int swigValue) {
    AssetMediaType[] swigValues = AssetMediaType.class.getEnumConstants();
    // Codes here equal declaration order, so the direct lookup succeeds: code 2 reads
    // swigValues[2], kAssetTypeVideo, whose value is 2. The linear scan runs only for codes
    // outside 0 to 5, and it then throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AssetMediaType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AssetMediaType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AssetMediaType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AssetMediaType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AssetMediaType(AssetMediaType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    public static int next = 0;
  }
}
