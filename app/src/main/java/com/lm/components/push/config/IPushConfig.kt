package com.lm.components.push.config

import android.content.Context
import org.json.JSONObject

/**
 * 推送组件的应用配置，由宿主注入。
 */
interface IPushConfig {
    fun isPushEnabled(): Boolean

    fun isDebugEnabled(): Boolean

    fun getPushAppId(): String?

    fun getPushAppSecret(): String?

    fun isNotificationEnabled(): Boolean

    fun getUpdateChannel(): String?

    fun getAppKey(): String?

    fun getAid(): Int

    fun getAppName(): String?

    fun getContext(): Context?

    fun getTweakedChannel(): String?

    fun getUpdateVersionCode(): Int

    fun getVersion(): String?

    fun getVersionCode(): Int

    fun getPushReceiverClass(): Class<*>

    fun getPushServiceHost(): String?

    fun getPushProcessName(): String?

    fun getLastPushTime(): Long

    fun isPushSwitchOn(): Boolean

    fun isPushAllowed(): Boolean

    /** How long the push start waits after the device id is known, in ms. */
    fun initDelayMillis(): Long = 0L

    /** The in-app message display settings, if the host has any. */
    fun messageShowConfig(): JSONObject? = null

    /** Extra values handed to the in-app message display. */
    fun messageShowExtra(): JSONObject? = null
}
