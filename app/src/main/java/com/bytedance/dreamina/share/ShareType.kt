package com.bytedance.dreamina.share

import com.bytedance.hotfix.base.ChangeQuickRedirect

/**
 * ShareFactory handles only some of these values and sends the rest to its default.
 * ShareListenerWrapper picks its toasts from these values, so regrouping them changes the messages
 * shown.
 */
enum class ShareType {
    /**
     * 抖音
     */
    DOUYIN,
    /**
     * 海外国际版抖音
     */
    TIKTOK,
    /**
     * 微信好友
     */
    WECHAT_FRIEND,
    /**
     * 微信朋友圈
     */
    WECHAT_TIME_LINE,
    /**
     * QQ
     */
    QQ,
    /**
     * qq空间
     */
    QZONE,
    /**
     * 西瓜视频
     */
    XIGUA,
    /**
     * facebook
     */
    FACEBOOK,
    /**
     * ins
     */
    INS,
    /**
     * whatsapp
     */
    WHATSAPP,
    /**
     * 头条
     */
    TOUTIAO,
    /**
     * 抖音极速版
     */
    AWEME_LITE,
    /**
     * 抖音火山版
     */
    AWEME_HOTSOON,
    /**
     * 小说
     */
    XIAOSHUO,
    /**
     * line
     */
    LINE,
    /**
     * 复制链接
     */
    COPY_LINK,
    /**
     * 电报
     */
    TELEGRAM,
    /**
     * 系统
     */
    SYSTEM,
    /**
     * 下载图片
     */
    DOWNLOAD_IMAGE,
    /**
     * 下载视频
     */
    DOWNLOAD_VIDEO,
    /**
     * 千川
     */
    QIANCHUAN,
    /**
     * 巨量
     */
    OCEANENGINE;

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

    }
}
