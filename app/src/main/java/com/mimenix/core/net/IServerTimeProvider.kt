/*
 * Declares one read-only property through which implementers expose the current server time as a
 * Long.
 */
package com.mimenix.core.net

/**
 * 提供当前服务器时间
 */
interface IServerTimeProvider {

    val serverTime: Long
}
