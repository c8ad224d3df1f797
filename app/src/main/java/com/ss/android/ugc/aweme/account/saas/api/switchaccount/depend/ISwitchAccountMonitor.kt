/*
 * Receives events for one account switch: start opens it, finish reports success, and four
 * begin/end pairs bracket its stages.
 */
package com.ss.android.ugc.aweme.account.saas.api.switchaccount.depend

interface ISwitchAccountMonitor {

    fun start(enterFrom: String, enterMethod: String, isAutoNext: Boolean = false)

    fun finish(success: Boolean)

    fun beginRequest()

    fun endRequest()

    fun beginBeforeSwitch()

    fun endBeforeSwitch()

    fun beginSwitchResult()

    fun endSwitchResult()

    fun beginSwitchEnd()

    fun endSwitchEnd()
}
