/*
 * Maps the scene kinds to native codes. Default is -1, and the rest are numbered by the shared
 * counter from 0 in declaration order, so AutoCut is 0, AlbumScanner 1 and AI_GROUP_CLIPPER 20.
 */
package com.bytedance.ilasdk.jni;

public enum AlgorithmScene {
    /**
     * Adding or moving any constant after this one renumbers every later scene.
     */
    Default(-1),
    AutoCut,
    AlbumScanner,
    MobileAutoCutV1,
    MobileAutoCutV2,
    MobileAutoCutV3,
    Mobile_JY_ALL,
    Mobile_CC_ALL,
    PC_JY_ALL,
    PC_CC_ALL,
    SmartClient,
    ConversationalEdit,
    Cutsame,
    MarketingVideo,
    SmartClientAll,
    SmartSearch,
    CC_AD_SHOTSCREEN,
    GLOBAL_SCAN,
    FastCut,
    AI_ROUGH_CLIPPER,
    TinyCut,
    AI_GROUP_CLIPPER;

    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * Each code is one below its ordinal, so the shortcut misses and the scan decides. Example: 5
     * reaches index 5, MobileAutoCutV3 with code 4, and the scan returns Mobile_JY_ALL, while 21
     * throws IllegalArgumentException.
     */
    public static AlgorithmScene swigToEnum(int swigValue) {
        AlgorithmScene[] swigValues = (AlgorithmScene[])AlgorithmScene.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            AlgorithmScene[] values = swigValues;
            int length = swigValues.length;

            for(int index = 0; index < length; ++index) {
                AlgorithmScene swigEnum = values[index];
                if (swigEnum.swigValue == swigValue) {
                    return swigEnum;
                }
            }

            throw new IllegalArgumentException("No enum " + AlgorithmScene.class + " with value " + swigValue);
        }
    }

    /**
     * Hands out the counter's current value, then increments it.
     */
    private AlgorithmScene() {
        this.swigValue = AlgorithmScene.SwigNext.next++;
    }

    private AlgorithmScene(int swigValue) {
        this.swigValue = swigValue;
        AlgorithmScene.SwigNext.next = swigValue + 1;
    }

    private AlgorithmScene(AlgorithmScene swigEnum) {
        this.swigValue = swigEnum.swigValue;
        AlgorithmScene.SwigNext.next = this.swigValue + 1;
    }

    private static class SwigNext {
        public static int next = 0;
    }
}
