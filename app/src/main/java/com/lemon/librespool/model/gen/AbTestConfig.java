package com.lemon.librespool.model.gen;

/**
 * The resource pool's A/B test switches: task scheduling, thread pool sizes and download paths.
 */
public final class AbTestConfig {
    final boolean mEnable;
    final boolean mEnableLevel;
    final boolean mEnableSetThread;
    final int mNThread;
    final int mCoreNumber;
    final int mMaxNumber;
    final boolean mEnableLbThread;
    final boolean mEnableModelFetchNewWay;
    final boolean mEnableDownloadEffect;
    final boolean mEnableDownloadEffectWithHeaderCheck;
    final boolean mEnableFastRecover;
    final boolean mEnableNoException;

    public AbTestConfig(boolean enable, boolean enableLevel, boolean enableSetThread, int nThread,
                        int coreNumber, int maxNumber, boolean enableLbThread,
                        boolean enableModelFetchNewWay, boolean enableDownloadEffect,
                        boolean enableDownloadEffectWithHeaderCheck, boolean enableFastRecover,
                        boolean enableNoException) {
        this.mEnable = enable;
        this.mEnableLevel = enableLevel;
        this.mEnableSetThread = enableSetThread;
        this.mNThread = nThread;
        this.mCoreNumber = coreNumber;
        this.mMaxNumber = maxNumber;
        this.mEnableLbThread = enableLbThread;
        this.mEnableModelFetchNewWay = enableModelFetchNewWay;
        this.mEnableDownloadEffect = enableDownloadEffect;
        this.mEnableDownloadEffectWithHeaderCheck = enableDownloadEffectWithHeaderCheck;
        this.mEnableFastRecover = enableFastRecover;
        this.mEnableNoException = enableNoException;
    }

    public boolean getEnable() { return mEnable; }
    public boolean getEnableLevel() { return mEnableLevel; }
    public boolean getEnableSetThread() { return mEnableSetThread; }
    public int getNThread() { return mNThread; }
    public int getCoreNumber() { return mCoreNumber; }
    public int getMaxNumber() { return mMaxNumber; }
    public boolean getEnableLbThread() { return mEnableLbThread; }
    public boolean getEnableModelFetchNewWay() { return mEnableModelFetchNewWay; }
    public boolean getEnableDownloadEffect() { return mEnableDownloadEffect; }
    public boolean getEnableDownloadEffectWithHeaderCheck() { return mEnableDownloadEffectWithHeaderCheck; }
    public boolean getEnableFastRecover() { return mEnableFastRecover; }
    public boolean getEnableNoException() { return mEnableNoException; }
}
