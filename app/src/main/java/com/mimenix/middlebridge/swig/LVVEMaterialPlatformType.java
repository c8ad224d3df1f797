package com.mimenix.middlebridge.swig;

/**
 * Enum of the native engine, numbered as SWIG numbers a C++ enum without explicit values: from 0
 * in the order declared. The native side exchanges these values as plain ints.
 */
public enum LVVEMaterialPlatformType {
  MaterialPlatformDefault,
  MaterialPlatformAiGenerate,
  MaterialPlatformArtist,
  MaterialPlatformBrand;

  public final int swigValue() {
    return swigValue;
  }

  public static LVVEMaterialPlatformType swigToEnum(int swigValue) {
    LVVEMaterialPlatformType[] swigValues = LVVEMaterialPlatformType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LVVEMaterialPlatformType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LVVEMaterialPlatformType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LVVEMaterialPlatformType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
