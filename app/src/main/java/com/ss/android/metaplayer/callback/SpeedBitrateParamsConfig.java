/*
 * Holds three final double coefficients for the speed-to-bitrate curve, either the built-in
 * defaults or caller-given values. Nothing changes them after construction.
 */
package com.ss.android.metaplayer.callback;

/**
 * 用于存储码率和网络速度的拟合曲线
 */
public class SpeedBitrateParamsConfig {

    private final double mParamA;
    private final double mParamB;
    private final double mParamC;

    public double getParamA() {
        return mParamA;
    }

    public double getParamB() {
        return mParamB;
    }

    public double getParamC() {
        return mParamC;
    }

    public SpeedBitrateParamsConfig() {
        mParamA = 0.00000000404330129;
        mParamB = 0.0164405979;
        mParamC = 225511.28;
    }

    /**
     * No checks are made, so zero, negative or NaN values are stored unchanged.
     */
    public SpeedBitrateParamsConfig(double a, double b, double c) {
        mParamA = a;
        mParamB = b;
        mParamC = c;
    }
}
