/*
 * Holds the network layer's mutable settings: a JSON object carrying a host list, substrings that
 * mark urls to ignore, and a map from url substrings to query-parameter strings. Callers register
 * entries through the update and add methods. matchesIgnoreElement, matchesUrlCommonParams and
 * appendCommonParams then test a url by plain substring containment against those entries.
 * Interceptors and local common params go straight to the network library and are not stored here.
 * A flag file in the app's files directory records the boe flag on disk, separately from the
 * in-memory boeEnabled field.
 */
package com.lm.components.network.config

import android.content.Context
import android.text.TextUtils
import com.bytedance.frameworks.baselib.network.queryfilter.QueryFilterEngine
import com.bytedance.retrofit2.intercept.Interceptor
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.ttnet.utils.RetrofitUtils
import com.lm.components.network.NetworkManager
import com.lm.components.network.utils.NetCommonUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class NetWorkConfigure: INetWorkConfigure {

    /**
     * Starts with an empty "bypass_boe_host_list" array, which addBypassBoeHost appends to.
     */
    override var configJson: JSONObject
        private set
    override var boeEnabled: Boolean = false

    /**
     * Duplicates are allowed, and a removal drops only the first equal entry.
     */
    private var ignoreElements: MutableList<String>
    /**
     * Insertion order is kept, so appendCommonParams tests keys in the order they were first put.
     * Re-putting an existing key keeps its position.
     */
    private var urlCommonParams: MutableMap<String, String>
    override var hostPrefix: String
        private set
    override var hostSuffix: String
        private set
    override var apiHostPrefix: String
        private set
    override var apiHostSuffix: String
        private set
    override var configEnabled: Boolean
        private set

    init {
        configJson = JSONObject()
        ignoreElements = ArrayList()
        urlCommonParams = LinkedHashMap()
        hostPrefix = ""
        hostSuffix = ""
        apiHostPrefix = ""
        apiHostSuffix = ""
        configEnabled = true
        // This array must exist before any addBypassBoeHost call, because optJSONArray returns
        // null for a missing key.
        configJson.put("bypass_boe_host_list", JSONArray())
    }

    override fun addInterceptor(interceptor: Interceptor) {
        RetrofitUtils.a(interceptor)
    }

    override fun addBypassBoeHost(host: String) {
        configJson.optJSONArray("bypass_boe_host_list").put(host)
    }

    /**
     * Returns true on the first entry contained in the url. A null url or an empty list gives
     * false, and an empty-string entry matches every non-null url.
     */
    override fun matchesIgnoreElement(url: String?): Boolean {
        var result = false
        ignoreElements.forEach { v ->
            url?.let {
                if (it.contains(v)) {
                    return true
                }
            }
        }
        return result
    }

    /**
     * Only the keys are tested, in the same way as matchesIgnoreElement, and the param values are
     * ignored.
     */
    override fun matchesUrlCommonParams(url: String?): Boolean {
        var result = false
        urlCommonParams.forEach{ (k,v ) ->
            url?.let {
                if(it.contains(k)) {
                    return true
                }
            }
        }
        return result
    }

    /**
     * The json is logged before it is handed on, and only a JSONException is caught.
     */
    override fun applyLocalCommonParams(json: String) {
        try {
            NetworkManager.instance.getLog()?.let {
                it.info("yxcore-yxnetwork-", "json = $json")
            }
            QueryFilterEngine.inst().setLocalCommonParamsConfig(json)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun appendCommonParams(url: String?): String {
        // Ops config requests are passed through unchanged
        url?.let {
            if (url.contains("caller_name=capcut_ops_config")
                || url.contains("caller_name=vega_ops_config")
            ) return it
        }

        // Appends the params of the first configured key contained in the url
        var result = url
        for ((k,v) in urlCommonParams) {
            result?.let {
                if(it.contains(k)) {
                    // The separator comes from whether the url already has a query. Params must be
                    // non-empty, since first() throws on an empty string.
                    val urlWithParams = if (it.contains("?")) {
                        when (v.first()) {
                            '?' -> it + v.replaceFirst("?", "&")
                            '&' -> it + v
                            else -> it + "&" + v
                        }
                    }else{
                        when (v.first()) {
                            '?' -> it + v
                            '&' -> it + v.replaceFirst("&", "?")
                            else -> it + "?" + v
                        }
                    }
                    result = urlWithParams
                    return urlWithParams
                }
            }
        }

        // Reached when the url is null or no key matched, and a null url becomes "".
        return result?: ""
    }

    override fun updateIgnoreElement(ignoreElement: String, remove: Boolean) {
        if (remove) {
            ignoreElements.remove(ignoreElement)
        } else {
            // Adds the element even if it is already present.
            ignoreElements.add(ignoreElement)
        }
    }


    override fun updateUrlCommonParams(url: String, commonParams: String, remove: Boolean) {
        if (remove) {
            urlCommonParams.remove(url)
        } else {
            // Replaces any params already stored for the same key.
            urlCommonParams.put(url, commonParams)
        }
    }

    override fun addBypassBoeHosts(hosts: List<String>) {
        hosts.forEach { host->
            this.addBypassBoeHost(host)
        }
    }

    /**
     * Only the file's existence counts, not its contents. An empty path or a thrown error gives
     * false.
     */
    override fun hasBoeFlag(context:Context): Boolean {
        val filesDir = context.filesDir.absolutePath
        if (!TextUtils.isEmpty(filesDir)) {
            try {
                val file = PolarisFileWrapper("$filesDir/ttnet_boe.flag")
                if (file.exists()) {
                    return true
                }
            } catch (th: Throwable) {
                th.printStackTrace()
            }
        }
        return false
    }

    override fun setBoeFlag(context:Context, boeEnabled: Boolean) {
        // Uses the same file name that hasBoeFlag checks, but it leaves the boeEnabled field
        // unchanged.
        val absolutePath = context.filesDir.absolutePath + File.separator + "ttnet_boe.flag"
        if (boeEnabled) {
            val isSuccess = NetCommonUtil.createFile(absolutePath)
            NetworkManager.instance.getLog()?.let {
                it.info("yxcore-yxnetwork-", "create boe flag result = $isSuccess")
            }
        } else {
            // The result of the delete is not checked, so a missing file is not an error.
            PolarisFileWrapper(absolutePath).delete()
        }
    }
}
