/*
 * Maps the four flip modes to the integer codes used by the native library. swigValue gives the
 * code and swigToEnum goes back; the codes equal the ordinals, 0 to 3.
 */
package com.bytedance.ilasdk.jni;

public enum AEFlipMode {
    FLIP_NONE(0),
    FLIP_VERTICAL(1),
    FLIP_HORIZONAL(2),
    FLIP_BOTH(3);

    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * Tries the constant at index swigValue first, then scans all constants, and throws
     * IllegalArgumentException if none matches. Example: 2 hits index 2, FLIP_HORIZONAL, directly,
     * while 4 or -1 fail both steps and throw.
     */
    public static AEFlipMode swigToEnum(int swigValue) {
        AEFlipMode[] swigValues = (AEFlipMode[])AEFlipMode.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            AEFlipMode[] values = swigValues;
            int length = swigValues.length;

            for(int index = 0; index < length; ++index) {
                AEFlipMode swigEnum = values[index];
                if (swigEnum.swigValue == swigValue) {
                    return swigEnum;
                }
            }

            throw new IllegalArgumentException("No enum " + AEFlipMode.class + " with value " + swigValue);
        }
    }

    /**
     * Each constructor updates SwigNext.next, so a constant declared without a code would take the
     * previous code plus one.
     */
    private AEFlipMode() {
        this.swigValue = AEFlipMode.SwigNext.next++;
    }

    private AEFlipMode(int swigValue) {
        this.swigValue = swigValue;
        AEFlipMode.SwigNext.next = swigValue + 1;
    }

    private AEFlipMode(AEFlipMode swigEnum) {
        this.swigValue = swigEnum.swigValue;
        AEFlipMode.SwigNext.next = this.swigValue + 1;
    }

    /**
     * Shared counter used only while the constants are being created.
     */
    private static class SwigNext {
        public static int next = 0;
    }
}
