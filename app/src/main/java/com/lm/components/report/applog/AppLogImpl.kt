/*
 * Wraps the AppLog, TeaAgent, NetUtil, EventVerify and MobClickCombiner static calls behind one
 * instance, so callers set ids, headers, switches and send events through a single object.
 * Parameter helpers all go through NetUtil at Level.L0. The @Volatile fields hold local state that
 * several threads may read. startAppLog must run before logEvent or logJsonEvent sends anything,
 * and stopAppLog ends that window and flushes what is queued.
 */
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

class AppLogImpl {
    fun putCommonParams(params: MutableMap<String, String>?, isApi: Boolean) {
        // The map is handed to NetUtil at Level.L0, the same level that addCustomParam and
        // addCommonParams use.
        NetUtil.putCommonParamsWithLevel(params, isApi, Level.L0)
    }

    fun addCustomParam(key: String, value: String) {
        NetUtil.addCustomParamsWithLevel(key, value, Level.L0)
    }

    fun setSwitch(key: String?, switch: Boolean, context: Context?) {
        // setSwitch and setVerifyUrl both branch on this flag; when it is false, the value goes to
        // the EventVerify singleton instead.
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
        // The event name is fixed, the label is empty and both numeric values are 0, so the only
        // data the event carries is in audit.
        MobClickCombiner.onEvent(context, "get_domain_stat", "", 0, 0, audit)
    }

    fun recordMiscLog(context: Context?, channel: String?, logType: JSONObject?) {
        TeaAgent.recordMiscLog(context, channel, logType)
    }

    /** Events from logEvent/logJsonEvent are taken only while the log runs (after startAppLog). */
    @Volatile
    var isStarted: Boolean = false
        private set

    /**
     * Starts true and changes only through setEncryptSwitch.
     */
    @Volatile
    var isEncryptEnabled: Boolean = true
        private set

    @Volatile
    var isDebugMode: Boolean = false
        private set

    /** How often, in seconds, queued events are sent; 0 until a caller sets it. */
    @Volatile
    var uploadIntervalSeconds: Long = 0L
        private set

    /**
     * Read from TeaAgent on every access; nothing is cached here.
     */
    val deviceId: String?
        get() = TeaAgent.getServerDeviceId()

    fun startAppLog() {
        isStarted = true
    }

    fun stopAppLog() {
        // The flag is cleared before the flush, so logEvent and logJsonEvent drop new events while
        // the queued ones are sent.
        isStarted = false
        AppLog.flush()
    }

    fun setEncryptSwitch(enable: Boolean) {
        isEncryptEnabled = enable
    }

    fun setDebugMode(isDebug: Boolean) {
        isDebugMode = isDebug
    }

    /**
     * Same as setSwitch.
     */
    fun setAppLogSwitch(params: String?, isEnable: Boolean, context: Context?) = setSwitch(params, isEnable, context)

    /** Each header entry becomes a common request parameter; a null map changes nothing. */
    fun setHeaderParams(header: Map<String, String>?, after: Boolean) {
        // Each pair goes through addCustomParam at Level.L0.
        header?.forEach { (key, value) -> addCustomParam(key, value) }
    }

    /** Sent as a profile event, the way user properties reach the log. */
    fun setUserProperty(key: String?, value: String?) {
        // A null key sends nothing. A null value still sends the event, but JSONObject.put with a
        // null value removes the key, so the profile object is empty.
        key ?: return
        AppLog.onEventV3("__profile_set", JSONObject().put(key, value))
    }

    fun setAppLogHeader(key: String?, value: String?) {
        // Nothing is added unless both key and value are non-null.
        if (key == null || value == null) return
        addCustomParam(key, value)
    }

    fun setCustomParam(key: String, value: String) = addCustomParam(key, value)

    /**
     * The label is stored as TeaAgent's session key.
     */
    fun setAppLogValue(label: String?) = setSessionKey(label)

    fun logEvent(context: Context?, label: String?, json: JSONObject?) {
        // Events are dropped until startAppLog runs and after stopAppLog runs. A null json is
        // passed through.
        if (!isStarted || label == null) return
        AppLog.onEventV3(label, json)
    }

    fun setAppLogTimeout(value: Long) {
        // The value is kept as given in uploadIntervalSeconds.
        uploadIntervalSeconds = value
    }

    /** Every string entry of the bundle becomes a common request parameter. */
    fun handleBundle(bundle: Bundle?) {
        bundle ?: return
        for (key in bundle.keySet()) {
            // Null values are skipped. Any other value is turned into text with toString, so an
            // Int 3 becomes "3".
            bundle.get(key)?.let { addCustomParam(key, it.toString()) }
        }
    }

    /** The json carries the event itself: category, tag, label, value and ext_value. */
    fun logJsonEvent(context: Context?, json: JSONObject?) {
        // Missing fields fall back to optString's "" and optLong's 0. For example, {"tag":"x"} is
        // sent with category "", label "", value 0 and ext_value 0, and the whole json also goes
        // along as the extra payload.
        if (!isStarted || json == null) return
        AppLog.onEvent(
            context,
            json.optString("category"),
            json.optString("tag"),
            json.optString("label"),
            json.optLong("value"),
            json.optLong("ext_value"),
            json,
        )
    }

    /** There is no remote log config here, so no key has a value. */
    fun getConfigString(key: String?, defVal: Boolean): String? = null
}
