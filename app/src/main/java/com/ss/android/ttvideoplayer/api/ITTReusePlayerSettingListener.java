package com.ss.android.ttvideoplayer.api;

/**
 * The host's answers to the reuse player's settings questions.
 */
public interface ITTReusePlayerSettingListener {
    boolean isTTMPluginInstalled();

    boolean isEnableEngineReuse();

    boolean isForceBanExoLocalSetting();

    int getLocalExoPlayerStrategy();
}
