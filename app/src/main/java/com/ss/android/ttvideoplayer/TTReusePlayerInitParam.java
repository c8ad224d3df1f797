/*
 * Carries the setting listener that TTReusePlayerConfig.init copies into its static field; it
 * stays null until the setter is called.
 */
package com.ss.android.ttvideoplayer;

import com.ss.android.ttvideoplayer.api.ITTReusePlayerSettingListener;

public class TTReusePlayerInitParam {
    private ITTReusePlayerSettingListener mReusePlayerSettingListener;

    public ITTReusePlayerSettingListener getReusePlayerSettingListener() {
        return mReusePlayerSettingListener;
    }

    public void setReusePlayerSettingListener(ITTReusePlayerSettingListener reusePlayerSettingListener) {
        this.mReusePlayerSettingListener = reusePlayerSettingListener;
    }
}
