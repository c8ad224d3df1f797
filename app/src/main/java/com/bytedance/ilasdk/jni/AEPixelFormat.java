/*
 * Mirrors the native pixel-format codes, from INVALID at -1 through 14, with swigValue for the
 * code and swigToEnum for the reverse lookup.
 */
package com.bytedance.ilasdk.jni;

public enum AEPixelFormat {
    INVALID(-1),
    RGBA8UNORM(0),
    BGRA8UNORM(1),
    BGR8UNORM(2),
    RGB8UNORM(3),
    GRAY8(4),
    YUV420P(5),
    NV12(6),
    NV21(7),
    RG8UNORM(8),
    RGBA16SFLOAT(9),
    RGBA32SFLOAT(10),
    R32Sfloat(11),
    R32Sint(12),
    R16Sfloat(13),
    R16Sint(14);

    private final int swigValue;

    public final int swigValue() {
        return this.swigValue;
    }

    /**
     * Because INVALID (-1) sits at index 0, every constant's code is its index minus one. The
     * index shortcut therefore never matches, and each lookup falls to the linear scan. Example: 3
     * reaches index 3, BGR8UNORM with code 2, misses, and the scan returns RGB8UNORM. -1 skips the
     * shortcut and the scan returns INVALID, while 15 throws.
     */
    public static AEPixelFormat swigToEnum(int swigValue) {
        AEPixelFormat[] swigValues = (AEPixelFormat[])AEPixelFormat.class.getEnumConstants();
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        } else {
            AEPixelFormat[] values = swigValues;
            int length = swigValues.length;

            for(int index = 0; index < length; ++index) {
                AEPixelFormat swigEnum = values[index];
                if (swigEnum.swigValue == swigValue) {
                    return swigEnum;
                }
            }

            throw new IllegalArgumentException("No enum " + AEPixelFormat.class + " with value " + swigValue);
        }
    }

    /**
     * The constructors keep SwigNext.next one past the last code assigned, for any constant given
     * no explicit code.
     */
    private AEPixelFormat() {
        this.swigValue = AEPixelFormat.SwigNext.next++;
    }

    private AEPixelFormat(int swigValue) {
        this.swigValue = swigValue;
        AEPixelFormat.SwigNext.next = swigValue + 1;
    }

    private AEPixelFormat(AEPixelFormat swigEnum) {
        this.swigValue = swigEnum.swigValue;
        AEPixelFormat.SwigNext.next = this.swigValue + 1;
    }

    private static class SwigNext {
        public static int next = 0;
    }
}
