/*
 * Holds one static setting listener set by init. Each query forwards to that listener and falls
 * back to false or 0 when init has not run or supplied no listener. init reads from its param, so
 * the param must not be null.
 */
package com.ss.android.ttvideoplayer;

import com.ss.android.ttvideoplayer.api.ITTReusePlayerSettingListener;

public class TTReusePlayerConfig {
    private static ITTReusePlayerSettingListener mReusePlayerSettingListener;

    /**
     * Replaces any listener stored earlier; a param whose listener is null puts every query back
     * to its default.
     */
    public static void init(TTReusePlayerInitParam param) {
        mReusePlayerSettingListener = param.getReusePlayerSettingListener();
    }

    public static boolean isTTMPluginInstalled() {
        if (mReusePlayerSettingListener == null) {
            return false;
        }
        return mReusePlayerSettingListener.isTTMPluginInstalled();
    }

    public static boolean isEnableEngineReuse() {
        if (mReusePlayerSettingListener == null) {
            return false;
        }

        return mReusePlayerSettingListener.isEnableEngineReuse();
    }

    public static boolean isForceBanExoLocalSetting() {
        if (mReusePlayerSettingListener == null) {
            return false;
        }
        return mReusePlayerSettingListener.isForceBanExoLocalSetting();
    }

    public static int getLocalExoPlayerStrategy() {
        if (mReusePlayerSettingListener == null) {
            return 0;
        } else {
            return mReusePlayerSettingListener.getLocalExoPlayerStrategy();
        }
    }
}
