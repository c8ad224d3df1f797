package com.ss.android.metaplayer.engineoption.settings;

import com.bytedance.news.common.settings.api.annotation.ILocalSettings;
import com.bytedance.news.common.settings.api.annotation.Settings;

/**
 * <p>MetaVideo 本地 Settings</p>
 */
@Settings(a = "module_short_video_local_settings")
public interface MetaVideoLocalSettings extends ILocalSettings {

    /**
     * <p>获取用户是否开始后台播放</p>
     *
     * @return 是否开始后台播放
     */
    boolean isBackgroundPlayByUser();


    /**
     * <p>设置用户是否开始后台播放</p>
     *
     * @param isPlay 是否开启后台播放
     */
    void setBackgroundPlayByUser(boolean isPlay);

    /**
     * <p>是否开启沉浸全屏</p>
     *
     * @return 是否开启
     */
    boolean isOpenFillScreenEnable();


    /**
     * <p>设置沉浸全屏开关</p>
     *
     * @param isPlay 是否开启
     */
    void setOpenFillScreenEnable(boolean isPlay);

    /**
     * <p>获取移动网络下用户自选清晰度</p>
     *
     * @return 清晰度
     */
    String getUserSelectedClarityMobile();


    /**
     * <p>设置移动网络下用户自选清晰度</p>
     *
     * @param clarity 清晰度
     */
    void setUserSelectedClarityMobile(String clarity);


    /**
     * <p>获取wifi网络下用户自选清晰度</p>
     *
     * @return 清晰度
     */
    String getUserSelectedClarityWifi();


    /**
     * <p>设置wifi网络下用户自选清晰度</p>
     *
     * @param clarity 清晰度
     */
    void setUserSelectedClarityWifi(String clarity);

    /**
     * <p>获取首次弹出 Speed Play gesture guide 的标志位 </p>
     *
     * @return 标志位
     */
    boolean getSpeedPlayGestureGuideShown();


    /**
     * <p>设置首次弹出 Speed Play gesture guide 的标志位 </p>
     *
     * @param played 标志位
     */
    void setSpeedPlayGestureGuideShown(boolean played);

    /**
     * 自动跳过片头片尾开关
     * @return 是否开启
     */
    boolean getAutoSkipOpeningAndEnding();

    /**
     * 设置自动跳过片头片尾
     * @param skipOpeningAndEnding 是否开启
     */
    void  setAutoSkipOpeningAndEnding(boolean skipOpeningAndEnding);

    /**
     * The implementation returns -9999 when no id has been stored or migrated, so callers must
     * treat that value as no selection.
     */
    int getVideoSubtitleId();

    /**
     * Setters write only when a storage is attached. Otherwise the value is dropped and the
     * getters keep returning their defaults: false, the empty string, -9999, or true for auto
     * skip.
     */
    void setVideoSubtitleId(int subtitleId);
}
