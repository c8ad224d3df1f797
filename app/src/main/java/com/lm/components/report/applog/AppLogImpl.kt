package com.lm.components.report.applog

import android.content.Context
import android.os.Bundle
import com.bytedance.applog.util.EventsSenderUtils
import com.bytedance.bdinstall.Level
import com.ss.android.common.applog.AppLog
import com.ss.android.common.applog.EventVerify
import com.ss.android.common.applog.NetUtil
import com.ss.android.common.applog.TeaAgent
import com.ss.android.common.lib.MobClickCombiner
import org.json.JSONObject

/**
 * Thin facade over AppLog, TeaAgent and NetUtil. Every common-parameter call here passes Level.L0.
 */
class AppLogImpl {
    fun putCommonParams(params: MutableMap<String, String>?, isApi: Boolean) {
        NetUtil.putCommonParamsWithLevel(params, isApi, Level.L0)
    }

    fun addCustomParam(key: String, value: String) {
        NetUtil.addCustomParamsWithLevel(key, value, Level.L0)
    }

    /**
     * The backend is chosen by AppLog.getSwitchToBdtracker() on each call, so changing that switch
     * redirects later calls. The EventVerify path ignores key.
     */
    fun setSwitch(key: String?, switch: Boolean, context: Context?) {
        if (AppLog.getSwitchToBdtracker()) {
            EventsSenderUtils.a(key, switch, context)
        } else {
            EventVerify.inst().setEnable(switch, context)
        }
    }

    fun setTouristMode(mode: Boolean) {
        AppLog.setTouristMode(mode)
    }

    fun waitDeviceInit() {
        TeaAgent.tryWaitDeviceInit()
    }

    fun getSessionKey(): String? {
        return TeaAgent.getSessionKey()
    }

    fun flush() {
        AppLog.flush()
    }

    fun setUserId(userId: Long) {
        AppLog.setUserId(userId)
    }

    fun setEnableEventInTouristMode(mode: Boolean) {
        AppLog.setEnableEventInTouristMode(mode)
    }

    fun setCustomerHeader(headerCustom: Bundle?) {
        AppLog.setCustomerHeader(headerCustom)
    }

    fun setSessionKey(key: String?) {
        TeaAgent.setSessionKey(key)
    }

    fun addCommonParams(url: String?, isApi: Boolean): String {
        return NetUtil.addCommonParamsWithLevel(url, isApi, Level.L0)
    }

    /**
     * Routed the same way as setSwitch. On the EventVerify path, key is not used.
     */
    fun setVerifyUrl(key: String?, verifyUrl: String?) {
        if (AppLog.getSwitchToBdtracker()) {
            EventsSenderUtils.a(key, verifyUrl)
        } else {
            EventVerify.inst().setEventVerifyUrl(verifyUrl)
        }
    }

    fun setAppLanguageAndRegion(language: String?, region: String?) {
        AppLog.setAppLanguageAndRegion(language, region)
    }

    fun logDomainStat(context: Context?, audit: JSONObject?) {
        // The event name is fixed, the label is empty and both numbers are zero. Only audit
        // carries per-call data.
        MobClickCombiner.onEvent(context, "get_domain_stat", "", 0, 0, audit)
    }

    fun recordMiscLog(context: Context?, channel: String?, logType: JSONObject?) {
        TeaAgent.recordMiscLog(context, channel, logType)
    }

}
