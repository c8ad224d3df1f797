/*
 * Names the four clockwise rotation steps (0, 90, 180 and 270 degrees) by codes 0 to 3 for the
 * native layer; swigValue and swigToEnum convert each way.
 */
package com.bytedance.ilasdk.jni;

public enum AERotateMode {
    ROTATE_CW_0(0),
    ROTATE_CW_90(1),
    ROTATE_CW_180(2),
    ROTATE_CW_270(3);

    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * Codes match ordinals, so any valid code returns through the index shortcut; for example, 3
     * gives ROTATE_CW_270. Anything outside 0 to 3 also fails the scan and throws
     * IllegalArgumentException.
     */
    public static AERotateMode swigToEnum(int swigValue) {
        AERotateMode[] swigValues = (AERotateMode[])AERotateMode.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            AERotateMode[] values = swigValues;
            int length = swigValues.length;

            for(int index = 0; index < length; ++index) {
                AERotateMode swigEnum = values[index];
                if (swigEnum.swigValue == swigValue) {
                    return swigEnum;
                }
            }

            throw new IllegalArgumentException("No enum " + AERotateMode.class + " with value " + swigValue);
        }
    }

    /**
     * The no-argument form would take the running counter and advance it. Every constant here
     * passes a code, which resets the counter to that code plus one.
     */
    private AERotateMode() {
        this.swigValue = AERotateMode.SwigNext.next++;
    }

    private AERotateMode(int swigValue) {
        this.swigValue = swigValue;
        AERotateMode.SwigNext.next = swigValue + 1;
    }

    private AERotateMode(AERotateMode swigEnum) {
        this.swigValue = swigEnum.swigValue;
        AERotateMode.SwigNext.next = this.swigValue + 1;
    }

    private static class SwigNext {
        public static int next = 0;
    }
}
