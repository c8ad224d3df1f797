/*
 * Declares typed getter and setter pairs for player, clarity, auto-play, guide-tip and danmaku
 * preferences, implemented in this document by MetaLayerLocalSettings$$Impl over a Storage. Most
 * flags are ints, which lets the implementation return -1 as a default that stands apart from 0
 * and 1, while a few use boolean, long, String or Set<String>. In the implementation each pair
 * shares one storage key, and a getter falls back to a migration and then to a constant when its
 * key is not found.
 */
package com.bytedance.meta.setting;

import com.bytedance.news.common.settings.api.annotation.ILocalSettings;
import com.bytedance.news.common.settings.api.annotation.Settings;

import java.util.Set;

/**
 * The annotation carries module_short_video_local_settings in its a attribute, and the interface
 * extends ILocalSettings.
 */
@Settings(a = "module_short_video_local_settings")
public interface MetaLayerLocalSettings extends ILocalSettings {
    /**
     * 是否强制使用系统播放器
     */
    int getIsForceSysPlayer();

    /**
     * Takes an int, so values other than 0 and 1 are accepted; the implementation falls back to 0.
     */
    void setIsForceSysPlayer(int val);

    /**
     * 是否强制使用视频分段
     */
    int getIsForceVideoSlice();

    void setIsForceVideoSlice(int val);

    /**
     * 将小视频docker转为视频分段
     */
    int getIsForceSmallVideoDockerSlice();

    void setIsForceSmallVideoDockerSlice(int val);

    /**
     * 用于在非wifi环境下直接播放视频时是否要进行提示
     */
    int getVideoNoWifiNoticePref();

    void setVideoNoWifiNoticePref(int val);

    /**
     * 是否展示视频 toast
     */
    int getIsShowVideoToast();

    void setIsShowVideoToast(int val);

    /**
     * 选择的播放器类型
     */
    int getVideoPlayerType();

    void setVideoPlayerType(int val);

    /**
     * 用户选择的字幕ID
     */
    int getVideoSubtitleId();

    /**
     * Pairs with a getter whose implementation falls back to 5.
     */
    void setVideoSubtitleId(int val);

    /**
     * 用户移动网络下选择的清晰度
     */
    String getUserSelectedClarityMobile();

    void setUserSelectedClarityMobile(String value);

    /**
     * 用户wifi下选择的清晰度
     */
    String getUserSelectedClarityWifi();

    void setUserSelectedClarityWifi(String value);

    /**
     * 最新的用户选择清晰度
     */
    String getLatestUserSelectedClarity();

    void setLatestUserSelectedClarity(String value);

    /**
     * 复用布局提示
     */
    int getVideoReuseLayoutToast();

    void setVideoReuseLayoutToast(int val);

    /**
     * scene 提示
     */
    int getUseSceneToast();

    void setUseSceneToast(int val);

    /**
     * scene 视频详情页开关
     */
    int getUseSceneVideoDetail();

    void setUseSceneVideoDetail(int val);

    /**
     * scene动画切换
     */
    int getUseSceneTransform();

    /**
     * In the implementation, a getter call with nothing stored or migrated returns -1.
     */
    void setUseSceneTransform(int val);

    int getUseSceneHandOff();

    void setUseSceneHandOff(int val);

    /**
     * shell复用提示
     */
    int getUseShellToast();

    void setUseShellToast(int val);

    /**
     * 是否使用 RefactorVideoDetailFragment
     */
    int getUseRefactorVideoDetailFragment();

    void setUseRefactorVideoDetailFragment(int val);

    /**
     * 视频指示引导是否展示
     */
    int getVideoTipGuideShow();

    void setVideoTipGuideShow(int val);

    /**
     * 是否是通过用户手动设置的后台播放
     */
    boolean isBackgroundPlayByUser();

    void setBackgroundPlayByUser(boolean selected);

    /**
     * 点击更多提示是否首次展示
     */
    int isClickMoreTipFirstShow();

    void setClickMoreTipFirstShow(int val);


    /**
     * 退出视频详情页的次数
     */
    int getExitVideoDetailCount();


    /**
     * 设置退出视频详情页的次数
     */
    void setExitVideoDetailCount(int count);

    /**
     * 半屏音频按钮提示是否首次展示
     */
    int isHalfAudioBtnTipFirstShow();

    void setHalfAudioBtnTipFirstShow(int val);

    /**
     * 混排 tab 静音文案展示次数
     */
    int getMixTabMuteTextShowCount();

    void setMixTabMuteTextShowCount(int count);

    /**
     * 用于控制播放模式下是否展示 debugInfo 浮层
     */
    boolean getShowDebugInfoLayer();

    /**
     * 用于控制播放模式下是否展示 debugInfo 浮层
     */
    void setShowDebugInfoLayer(boolean show);

    /**
     * 弹幕是否首次展示
     */
    int isDanmakuFirstShow();
    void setDanmakuFirstShow(int show);

    /**
     * 弹幕本地开关
     */
    boolean isDanmakuLocalEnabled();
    void setDanmakuLocalEnabled(boolean flag);

    /**
     * 弹幕开关是否被操作过
     */
    int isDanmakuSwitchOperated();
    void setDanmakuSwitchOperated(int flag);

    /**
     * 弹幕调试模式开关
     */
    int isDanmakuDebugMode();
    void setDanmakuDebugMode(int flag);

    /**
     * 弹幕是否支持Top操作
     */
    int isDanmakuTopEnable();
    void setDanmakuTopEnable(int flag);

    /**
     * 弹幕是否支持Bottom操作
     */
    int isDanmakuBottomEnable();
    void setDanmakuBottomEnable(int flag);

    /**
     * 弹幕透明度
     */
    int getDanmakuAlpha();
    /**
     * Boolean, while the other danmaku operated flags below are declared as int.
     */
    boolean isDanmakuAlphaOperated();
    void setDanmakuAlpha(int alpha);
    void setDanmakuAlphaOperated(boolean operated);

    /**
     * 弹幕字号
     */
    int getDanmakuTextSize();
    /**
     * An int operated flag; callers compare it numerically.
     */
    int isDanmakuTextSizeOperated();
    void setDanmakuTextSize(int size);
    void setDanmakuTextSizeOperated(int operated);

    /**
     * 弹幕是否支持彩色
     */
    int isDanmakuColoursEnable();
    void setDanmakuColoursEnable(int colours);

    /**
     * 弹幕速度
     */
    int getDanmakuSpeed();
    /**
     * The implementation falls back to 0 for this flag and to 10 for the speed itself.
     */
    int isDanmakuSpeedOperated();
    void setDanmakuSpeed(int speed);
    void setDanmakuSpeedOperated(int operated);

    /**
     * 弹幕显示区域
     */
    int getDanmakuDisplayArea();
    /**
     * Full-screen area falls back to 100 in the implementation, and its operated flag to 0.
     */
    int isDanmakuAreaOperated();
    void setDanmakuDisplayArea(int area);
    void setDanmakuAreaOperated(int area);

    /**
     * 弹幕提示的时间戳
     */
    long getDanmakuNoticeTimestamp();
    void setDanmakuNoticeTimestamp(long noticeTimestamp);

    /**
     * 弹幕问卷调查时间
     */
    long getDanmakuInvestigateTimestamp();
    void setDanmakuInvestigateTimestamp(long investigateTimestamp);

    /**
     * 弹幕问卷调查用户是否标记取消
     */
    boolean getDanmakuInvestigateCancel();
    void setDanmakuInvestigateCancel(boolean investigateCancel);

    /**
     * 评论转弹幕，默认 -1
     */
    int getComment2Danmaku();
    void setComment2Danmaku(int flag);

    /**
     * 半屏弹幕透明度是否被调整过
     */
    boolean isHalfscreenDanmakuAlphaOperated();
    void setHalfscreenDanmakuAlphaOperated(boolean operated);

    /**
     * 半屏弹幕透明度
     */
    int getHalfscreenDanmakuAlpha();
    void setHalfscreenDanmakuAlpha(int alpha);

    /**
     * 半屏弹幕字号
     */
    int getHalfscreenDanmakuTextSize();
    void setHalfscreenDanmakuTextSize(int textSize);
    /**
     * Declared after its setter pair, but read and written under its own half-screen key.
     */
    int isHalfscreenDanmakuTextSizeOperated();
    void setHalfscreenDanmakuTextSizeOperated(int operated);

    /**
     * 半屏弹幕速度
     */
    int getHalfscreenDanmakuSpeed();
    void setHalfscreenDanmakuSpeed(int speed);
    /**
     * Falls back to 0 in the implementation.
     */
    int isHalfscreenDanmakuSpeedOperated();
    void setHalfscreenDanmakuSpeedOperated(int operated);

    /**
     * 半屏弹幕显示区域
     */
    int getHalfscreenDanmakuDisplayArea();
    void setHalfscreenDanmakuDisplayArea(int displayArea);
    /**
     * Falls back to 0 in the implementation; the half-screen area itself falls back to 150.
     */
    int isHalfscreenDanmakuAreaOperated();
    void setHalfscreenDanmakuAreaOperated(int areaOperated);

    /**
     * 自动播放开关
     */
    int getFeedAutoPlayEnable();
    // 自动播放静音提示
    int getFeedAutoPlayMuteShow();
    // 自动播放toast
    int getFeedAutoPlayToastShow();

    /**
     * Each feed auto-play setter writes only its own value; there is no combined setter.
     */
    void setFeedAutoPlayEnable(int val);
    void setFeedAutoPlayMuteShow(int val);
    void setFeedAutoPlayToastShow(int val);

    // 第一个视频播放时的引导小手是否显示过
    boolean getFeedVideoTipIsShown();

    // 设置第一个视频引导小手已经被展示过
    void setFeedVideoTipIsShown(boolean isShown);

    /**
     * 服务端连播开关
     */
    int getTikTokServerAutoPlayEnable();
    /**
     * The implementation falls back to -1.
     */
    void setTikTokServerAutoPlayEnable(int val);

    /**
     * 静音试验下是否显示静音提示
     * UGC tab
     */
    int getUGCAutoPlayMuteShow();
    void setUGCAutoPlayMuteShow(int val);

    /**
     * 静音试验下是否显示静音提示
     * Meta tab
     */
    int getMetaAutoPlayMuteShow();
    void setMetaAutoPlayMuteShow(int val);

    /**
     * 自动连播开关
     */
    int getAutoPlayNext();
    void setAutoPlayNext(int val);

    /**
     * feed meta 自动播放开关
     */
    int getFeedMetaAutoPlayEnable();
    void setFeedMetaAutoPlayEnable(int val);

    /**
     * 上次分享成功的类型
     */
    int getLastShareChannel();
    void setLastShareChannel(int type);

    /**
     * 上次点击主端短视频tab的时间
     */
    long getLastClickMainVideoTabTime();
    void setLastClickMainVideoTabTime(long time);

    /**
     * 是否开启铺满全屏
     */
    boolean isOpenFillScreenEnable();
    void setOpenFillScreenEnable(boolean val);

    /**
     * 是否使用videoshop的Business Sink SDK，默认为1
     */
    int isUseVideoShopBusinessSinkSdk();

    void setUseVideoShopBusinessSinkSdk(int val);

    /**
     * Videoshop是否从Sink中初始化，默认为1
     */
    int isVideoShopInitUseSink();

    void setVideoShopInitUseSink(int val);

    /**
     * 设备上次缓存的投屏记录
     */
    String getCastScreenLastDevice();
    void setCastScreenLastDevice(String device);

    /**
     * 详情页长卡片屏蔽的 gid 列表
     */
    Set<String> getDetailLongCardBanGids();
    /**
     * The getter may return null, its implementation's fallback, so callers must check before
     * iterating.
     */
    void setDetailLongCardBanGids(Set<String> gids);

    /**
     * 网页自动跳过片头片尾是否开启
     */
    boolean isWebAutoSkipStartEndOpen();
    void setWebAutoSkipStartEndOpen(boolean isOpen);

    /**
     * 用户点击了片头片尾开关
     */
    boolean isUserClickedWebSkipStartEndSwitch();
    /**
     * The parameter is named isOpen, but it sets the clicked flag, not the auto-skip open state.
     */
    void setUserClickedWebSkipStartEndSwitch(boolean isOpen);


    /**
     * 用户是否禁用弹幕
     */
    int isUserDanmakuDisable();
    void setUserDanmakuDisable(int disable);

    /**
     * 倍速手势引导是否已经展示过
     */
    boolean getSpeedPlayGestureGuideShown();

    void setSpeedPlayGestureGuideShown(boolean val);

    /**
     * 缩放手势引导是否已经展示过
     */
    boolean getZoomPlayGestureGuideShown();

    void setZoomPlayGestureGuideShown(boolean val);

    /**
     * Falls back to -1 in the implementation.
     */
    int getNewUIDebugModeEnable();

    /**
     * Any int is accepted and stored as given.
     */
    void setNewUIDebugModeEnable(int val);
}
