package com.mimenix.middlebridge.swig;

/**
 * Enum of the native engine, numbered as SWIG numbers a C++ enum without explicit values: from 0
 * in the order declared. The native side exchanges these values as plain ints.
 */
public enum LVVEMetaType {
  MetaTypeNone,
  MetaTypeMusic,
  MetaTypeExtractMusic,
  MetaTypeDigitalHuman,
  MetaTypeVideo,
  MetaTypeGif,
  MetaTypePhoto,
  MetaTypeVideoEffect,
  MetaTypeFaceEffect,
  MetaTypeSticker,
  MetaTypeCombination,
  MetaTypeText,
  MetaTypeTextTemplate,
  MetaTypeSubtitle,
  MetaTypeLyrics,
  MetaTypeTextTemplateSubtitle,
  MetaTypeTextTemplateLyrics,
  MetaTypeTextToAudio,
  MetaTypeFigure,
  MetaTypeManualBeauty,
  MetaTypeRecord;

  public final int swigValue() {
    return swigValue;
  }

  public static LVVEMetaType swigToEnum(int swigValue) {
    LVVEMetaType[] swigValues = LVVEMetaType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LVVEMetaType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LVVEMetaType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LVVEMetaType() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
