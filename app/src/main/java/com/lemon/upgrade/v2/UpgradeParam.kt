/*
 * Defines the host app's inputs for the upgrade flow, such as identity, channel, version and
 * application context, along with a logger hook. Subclasses must supply appName and appVersion,
 * and application must be set before it is read, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
package com.lemon.upgrade.v2

import android.app.Application

abstract class UpgradeParam {

    /**
     * 应用ID
     */
    var appId: String? = null

    /**
     * 渠道值，如 googleplay
     */
    var channel: String? = null

    /**
     * app 上下文
     */
    lateinit var application: Application

    /**
     * 应用名称
     */
    abstract val appName: String

    /**
     * 应用版本: 线上主版本
     */
    abstract val appVersion: String

    /**
     * deviceId
     */
    var deviceId: String? = null

    var iid: String? = null

    /**
     * Defaults to false, so resuming interrupted downloads must be switched on explicitly.
     */
    var downloadWithBreakpointContinuation: Boolean = false

    /**
     * 线上小版本
     */
    var versionName: String? = null

    var updateUrl: String? = null

    /**
     * 业务方请求平台
     */
    val platform: String = "android"

    /**
     * 日志接口
     */
    var logger: IUpgradeLog? = null

    var taskPoster: IUpgradeTaskPoster? = null

    /**
     * Empty by default; the host sets it when requests need a specific user agent.
     */
    var userAgent: String = ""

    /**
     * 是否debug 构建
     */
    val isDebug: Boolean = false

    /**
     * 升级功能是否启用
     */
    var isEnabled: Boolean = true

    companion object {

        const val MAX_CONCURRENT_TASKS = 8
    }

    /**
     * Logging and event tracking are handed to the host through this interface, and the logger
     * field may stay null.
     */
    interface IUpgradeLog {

        fun debug(tag: String, msg: String)

        fun info(tag: String, msg: String)

        fun info(msg: String)

        fun warn(tag: String, msg: String)

        fun error(tag: String, msg: String, tr: Throwable)

        fun error(tag: String, tr: Throwable)

        /**
         * Event parameters are string-to-string pairs only.
         */
        fun trackEvent(event: String, params: Map<String, String>)
    }

    /**
     * Declares no members, so any implementation is accepted for taskPoster.
     */
    interface IUpgradeTaskPoster
}
