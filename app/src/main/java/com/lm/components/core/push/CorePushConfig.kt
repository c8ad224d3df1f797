package com.lm.components.core.push

import com.lm.components.push.depend.IPushCallback
import com.lm.components.push.depend.IPushReceiveHandler

/**
 * Only the two flags at the top, the handler and the last two flags have defaults. The channel,
 * scheme, vendor keys, delay and callback must always be given. A null pushReceiveHandler reaches
 * the push dependency as null.
 */
data class CorePushConfig(
        val isPushDebug: Boolean = false,   //推送是否debug
        val isInitEnable: Boolean = true,   //推送组件sdk是否启动初始化

        val pushChannelId: String,  // 通知渠道id
        val pushChannelName: String,    // 通知渠道名称
        val notificationClass: Class<*>,    // 通知渠道class
        val openUrlScheme: String,  // 通知渠道scheme
        val appScheme: String,  //app scheme
        val withHost: String,   // host

        val pushDelayTime: Long,    //push delay time

        val miPushAppId: String,
        val miPushAppKey: String,
        val oppoPushAppKey: String,
        val oppoPushAppSecret: String,
        val umengPushAppKey: String,
        val umengPushAppSecret: String,
        val meizuPushAppId: String,
        val meizuPushAppKey: String,


        val pushCallback: IPushCallback,    //回调给app

        val pushReceiveHandler: IPushReceiveHandler? = null,   //回调给app

        val isForbidSDKClickEvent: Boolean = false,   //禁止SDK的点击事件

        val optMainProcessInitTimeCost: Boolean = false,   //优化主进程初始化耗时

) {
        val pushEnabled: Boolean
                get() = isInitEnable

        /** No push app id or secret of its own: the vendor keys come through PushKeyConfig. */
        fun getPushAppId(): String? = null

        fun getPushAppSecret(): String? = null

        /** The push SDK runs in the app's ":push" process. */
        fun getPushProcessName(): String? = "$withHost:push"

        /** No push has been received before the SDK reports one. */
        fun getLastPushTime(): Long = 0L

        fun isPushSwitchOn(): Boolean = pushEnabled

        fun isPushAllowed(): Boolean = pushEnabled
}
