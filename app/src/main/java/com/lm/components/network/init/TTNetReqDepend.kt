/*
 * Connects the TTNet library to this app's network component by implementing ITTNetDepend. Getters
 * read hosts, suffixes, config servers, app ID and flags from NetworkManager, logging most values
 * before returning them. Config maps go into a SharedPreferencesService that the int and string
 * readers later read back. Host lists, events, monitor logs and the init signal are passed on to
 * the callback or to NetworkManager components. NetworkManager must already have a context before
 * construction.
 */
package com.lm.components.network.init

import android.content.Context
import android.text.TextUtils
import com.bytedance.ttnet.ITTNetDepend
import com.lm.components.network.INetWorkCallback
import com.lm.components.network.NetworkManager
import org.json.JSONObject
import java.util.Arrays

class TTNetReqDepend(netWorkCallback: INetWorkCallback?) : ITTNetDepend {

    private var callback: INetWorkCallback?
    private var preferences: SharedPreferencesService
    private var logTag: String

    init {
        callback = netWorkCallback
        // The !! throws if NetworkManager has no context yet, so the instance cannot be built
        // before that context is set.
        preferences = SharedPreferencesService(
            NetworkManager.instance.getContext()!!
        )
        logTag = "yxcore-yxnetwork-TTNET"
    }

    // Stores each config value in the preferences according to its type.
    override fun a(context: Context, result: Map<String, *>?) {
        if (result != null) {
            try {
                val iter: Iterator<*> = result.entries.iterator()
                while (iter.hasNext()) {
                    // A non-String key or a null value throws here or just below, and the catch
                    // then skips every remaining entry, not just that one.
                    val entry = iter.next() as Map.Entry<*, *>
                    val key = entry.key as String
                    val value = entry.value!!
                    // Values of other types, such as Double or nested objects, are not stored and
                    // raise no error.
                    if (value is Int) {
                        preferences.putInt(key, value)
                    } else if (value is Long) {
                        preferences.putLong(key, value)
                    } else if (value is Float) {
                        preferences.putFloat(key, value)
                    } else if (value is Boolean) {
                        preferences.putBoolean(key, value)
                    } else if (value is String) {
                        preferences.putString(key, value)
                    }
                }
            } catch (e: Throwable) {
                // Errors while saving are ignored.
            }
        }
    }

    // Passes an updated app config on to the device component.
    override fun a(context: Context, data: JSONObject) {
        NetworkManager.instance.getLog()?.debug(this.logTag, "onAppConfigUpdated:data = $data")
        NetworkManager.instance.getDevice()?.init(context, data)
    }

    // Returns the configured API host suffix.
    override fun e(): String? {
        NetworkManager.instance.getLog()?.info(
            "yxcore-yxnetwork-NetworkManager",
            "NetWorkUrlConfig apiIHostSuffix=${NetworkManager.instance.netWorkUrlConfig.apiIHostSuffix}"
        )
        return NetworkManager.instance.netWorkUrlConfig.apiIHostSuffix
    }

    // Parses a comma separated host list, strips leading dots and hands it to the callback.
    override fun a(hosts: String?) {
        if (hosts != null) {
            val list = ArrayList<String>()
            // For example ".a.com,,b.com" gives ["a.com", "b.com"]: empty pieces are dropped and
            // one leading dot is removed. Spaces are not trimmed.
            val urls = hosts.split(",")
            for (i in urls) {
                if (TextUtils.isEmpty(i)) {
                    continue
                }
                // A lone "." is kept as is, because the length check needs more than one
                // character.
                list.add(if (i.length > 1 && i.startsWith(".")) i.substring(1) else i)
            }
            // The callback gets the list even when it is empty, for example when the input is ""
            // or ",,".
            callback?.onUrlsUpdated(list)
            val log = NetworkManager.instance.getLog()
            log?.info(this.logTag, "cookieHostList: $list")
        }
    }

    // Returns the domains used for httpdns, netlog and boe.
    override fun j(): Map<String, String>? {
        // This reads commonParams.netWorkUrlConfig, while e, d and c read
        // NetworkManager.instance.netWorkUrlConfig directly.
        val domainMap = mapOf(
            "httpdns" to NetworkManager.instance.commonParams.netWorkUrlConfig.httpDnsUrl,
            "netlog" to NetworkManager.instance.commonParams.netWorkUrlConfig.netLogUrl,
            "boe" to NetworkManager.instance.commonParams.netWorkUrlConfig.boeUrl
        )
        NetworkManager.instance.getLog()?.info(
            "yxcore-yxnetwork-NetworkManager",
            "NetWorkUrlConfig domainMap=$domainMap"
        )
        return domainMap
    }

    // Returns the configured host suffix.
    override fun d(): String? {
        val log = NetworkManager.instance.getLog()
        if (log != null) {
            log.info("yxcore-yxnetwork-NetworkManager", "NetWorkUrlConfig hostSuffix=${NetworkManager.instance.netWorkUrlConfig.hostSuffix}")
        }
        return NetworkManager.instance.netWorkUrlConfig.hostSuffix
    }

    /**
     * Always returns an empty string.
     */
    override fun f(): String? {
        return ""
    }

    // Reads an int value from the preferences.
    override fun a(context: Context, key: String, defValue: Int): Int {
        return preferences.getInt(key, defValue)
    }

    // Returns the configured config servers.
    override fun c(): Array<String>? {
        NetworkManager.instance.getLog()?.info(
            "yxcore-yxnetwork-NetworkManager",
            "NetWorkUrlConfig configServer=${Arrays.toString(
                NetworkManager.instance.netWorkUrlConfig.configServer
            )}"
        )
        return NetworkManager.instance.netWorkUrlConfig.configServer
    }

    // Reports an event, with extra data when given.
    override fun a(
        context: Context,
        eventName: String,
        label: String,
        data: JSONObject?
    ) {
        NetworkManager.instance.getLog()?.debug(
            this.logTag,
            "mobOnEvent:eventName = $eventName, labelName = $label, extraJson=$data"
        )
        val reporter = NetworkManager.instance.getNetWorkReport()
        // Without extra data only the name and label are sent. With data, the detailed call also
        // gets the fixed source "umeng" and two zero values.
        if (data == null) reporter?.reportEvent(context, eventName, label)
        else reporter?.reportEventDetail(context, "umeng", eventName, label, 0, 0, data)
    }

    // Forwards a monitor log to the monitor component.
    override fun a(logType: String, json: JSONObject) {
        val log = NetworkManager.instance.getLog()
        log?.debug(this.logTag, "monitorLogSend:type = $logType, data:$json")
        val monitor = NetworkManager.instance.getMonitor()
        if (monitor != null) {
            monitor.sendLog(logType, json)
        }
    }

    override fun b(): Boolean {
        // TTNet reads this flag from the configure object on every call.
        return NetworkManager.instance.netWorkConfigure.configEnabled
    }

    override fun a(): Context {
        // This throws if NetworkManager's context is not set.
        return NetworkManager.instance.getContext()!!
    }

    override fun i(): Int {
        return NetworkManager.instance.commonParams.appID
    }

    // Reads a string value from the preferences, empty when missing.
    override fun a(
        context: Context,
        key: String,
        defValue: String
    ): String {
        // A null result from the preferences becomes "", so callers never get null.
        return preferences.getString(key, defValue) ?: ""
    }

    override fun h(): ArrayList<String> {
        // Returns a new empty list on each call.
        return ArrayList()
    }

    override fun g() {
        // Passes the signal on to the init manager's registered callbacks. Nothing happens if
        // there is no init manager.
        NetworkManager.instance.getInitManager()?.notifyInitCallbacks()
    }
}
