/*
 * Maps each model kind to the integer code used natively, and back again. Codes 0 to 20 match
 * their declaration positions, 21 is skipped, and then 22 to 31 and 100 to 102 follow.
 */
package com.bytedance.ilasdk.jni;

public enum ModelType {
  kNodeHubC3_300(0),
  kNodeHubRelation(1),
  kTTLeader(2),
  kTTFaceAttributeAge(3),
  kTTFaceAttributeExp(4),
  kTTFaceAttributeExtra(5),
  kTTFaceExtra(6),
  kTTFace(7),
  kTTFaceVerify(8),
  kTTPornClassifier(9),
  kTTSim(10),
  kTTAfterEffect(11),
  kNodeHubClip128(12),
  kTTC3Cls(13),
  kVIDEO_CLS(14),
  kTTC1Small(15),
  kTTFaceVerifyCV(16),
  kGeneralOCR(17),
  kDance(18),
  kSkeleton(19),
  kColorParse(20),
  kC73(22),
  kFaceQuality(23),
  kFaceRecognize(24),
  kLensAES(25),
  kLensClarity(26),
  kTTSimClusting(27),
  kTTFSNewBaseJianying(28),
  kTTBodyDetectionLockon(29),
  kCCAIClipper(30),
  kNodeHubC1500(31),
  kAudioMetrics(100),
  kAudioBeatTracking(101),
  kAudioAED(102);

  public final int swigValue() {
    return swigValue;
  }

  public static ModelType swigToEnum(int swigValue) {
    ModelType[] swigValues = ModelType.class.getEnumConstants();
    // For codes 0 to 20 the code is also the array index, so the lookup is direct. Code 22 sits at
    // position 21 (position 22 holds 23), and 100 is past the 34 constants, so both fall back to
    // the scan, while 21 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ModelType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ModelType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter one past this code, so a constant without an explicit code would follow it.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ModelType(ModelType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
