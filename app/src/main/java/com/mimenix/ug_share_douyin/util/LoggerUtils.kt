package com.mimenix.ug_share_douyin.util

import com.bytedance.lv.ug.base.utils.BaseLoggerUtils

/**
 * 分享模块日志工具类
 *
 */
object LoggerUtils : BaseLoggerUtils("UGShareDy") {

    /**
     * 记录INFO日志
     *
     * @param msg 你的消息
     */
    fun logInfo(msg: String) = i(moduleTag, msg)

    /**
     * 记录ERROR日志
     *
     * @param msg 你的消息
     * @param ex 你的异常
     */
    fun logError(msg: String, ex: Throwable? = null) = e(moduleTag, msg, ex)
}
