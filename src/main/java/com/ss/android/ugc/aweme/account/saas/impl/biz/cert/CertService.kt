/*
 * Stores cert web-page data as string key-value pairs in a store named "cert_fe" and serves web
 * events for those pages. startFaceLiveness and startBytedCert log their input and forward it to
 * the host cert depend. onWebEventV2 sends named events to the store, the router or the account
 * fetch call. Every event it handles reports back through the complete callback. getWebEvent
 * returns the service itself as the callback proxy.
 */
package com.ss.android.ugc.aweme.account.saas.impl.biz.cert

import android.content.Context
import android.text.TextUtils
import com.bytedance.sdk.account.api.response.CommonRequestResponse
import com.ss.android.account.jsb.UcSdkFetchMethod
import com.ss.android.ugc.aweme.account.saas.api.base.depend.ICertDepend
import com.ss.android.ugc.aweme.account.saas.api.cert.ICertService
import com.ss.android.ugc.aweme.account.saas.api.cert.bean.ByteCertFlowParam
import com.ss.android.ugc.aweme.account.saas.api.cert.bean.FaceLivenessParam
import com.ss.android.ugc.aweme.account.saas.api.cert.callback.IWebEventCallbackProxy
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.DIContainer
import com.ss.android.ugc.aweme.account.saas.impl.arch.di.IAccountComponentProvider
import com.ss.android.ugc.aweme.account.saas.impl.arch.store.AbsAccountSaaSKevaStoreManager
import com.ss.android.ugc.aweme.account.saas.impl.internalservice.IRouter
import org.json.JSONObject

class CertService(override val dIContainer: DIContainer?) : AbsAccountSaaSKevaStoreManager<String>(
    dIContainer, String::class.java, "cert_fe"
), ICertService, IWebEventCallbackProxy, IAccountComponentProvider, ICertStoreService {

    private val hostEnvDependCollection by DependCollectionDelegate(this)

    private val certDepend: ICertDepend?
        get() = hostEnvDependCollection?.certDepend

    private val routerDepend: IRouter?
        get() = hostEnvDependCollection?.routerDepend

    override fun getAllExistingCertData(): Map<String, String> {
        // A null result from the store is returned as an empty map, so callers never receive null.
        return getAllSync() ?: emptyMap()
    }

    override fun migrateCertData(map: Map<String, String>) {
        // All entries are written in one transaction with a single commit.
        beginTransaction().appendAll(map).commit()
    }

    override fun onWebEvent(event: String?, data: JSONObject?): Boolean {
        // The legacy event entry point reports every event as unhandled.
        return false
    }

    override fun getWebEvent(): IWebEventCallbackProxy {
        logDepend?.log("getWebEvent", "CertService", false)
        return this
    }

    /**
     * optString turns non-string values into text and gives an empty string for a missing value.
     * Empty values are dropped, so {"a":"1","b":""} becomes {a=1}. A null object gives an empty
     * map.
     */
    fun jsonObjectToMap(jsonObj: JSONObject?): HashMap<String, String> {
        if (jsonObj == null) {
            return HashMap()
        }
        val resultMap = HashMap<String, String>()
        val keys = jsonObj.keys()
        while(keys.hasNext()) {
            val key = keys.next()
            val value = jsonObj.optString(key)

            if (!TextUtils.isEmpty(value)) {
                resultMap[key] = value
            }
        }
        return resultMap;
    }

    override fun startFaceLiveness(context: Context, param: FaceLivenessParam) {
        logDepend?.log("startFaceLiveness param is $param", "CertService", false)
        certDepend?.startFaceLiveness(context, param)
    }

    override fun startBytedCert(context: Context, param: ByteCertFlowParam) {
        logDepend?.log("startBytedCert certInfo is ${param.certInfo},webEventCallbackProxy is " +
                "${param.webEventCallbackProxy}certResultCallbackProxy is ${param.certResultCallbackProxy}," +
                "h5CallbackProxy is ${param.h5CallbackProxy}", "CertService", false)
        certDepend?.startBytedCert(context, param)
    }

    /**
     * A true result means the event was taken. The outcome goes through completeCallback. The
     * method returns false for a null event, null data or an unknown event name.
     */
    override fun onWebEventV2(context: Context?, event: String?, data: JSONObject?, completeCallback: IWebEventCallbackProxy.IWebEventCompleteCallbackProxy?): Boolean {
        if (event == null) {
            return false
        }
        if (data == null) {
            return false
        }
        logDepend?.log("onWebEventV2, event is $event,data is $data", "CertService", false)
        when (event) {
            "getNativeItem" -> {
                val key = data.optString("key")
                // A missing or empty key still counts as handled and reports failure with no
                // payload.
                if (key.isNullOrEmpty()) {
                    completeCallback?.onEventComplete(success = false, null)
                    return true
                }
                // A missing stored value becomes an empty string, and an empty value is treated
                // the same as not found.
                val result = getSync(key) ?: ""
                if (result.isEmpty()) {
                    completeCallback?.onEventComplete(success = false, null)
                    return true
                }
                // The payload echoes the key, so key "k" stored as "v" returns {"k":"v"}.
                val payload = try {
                    JSONObject().put(key, result)
                } catch (_ : Exception) {
                    JSONObject()
                }
                completeCallback?.onEventComplete(success = true, payload)
                return true
            }

            "setNativeItem" -> {
                // No check is made here. A missing key or value is written as an empty string.
                beginTransaction()
                    .append(data.optString("key"), data.optString("value"))
                    .commit()
                completeCallback?.onEventComplete(success = true, null)
                return true
            }

            "openPage" -> {
                // Success is reported whether or not a router depend existed to open the URL.
                routerDepend?.openUrl(url = data.optString("url"), emptyMap())
                completeCallback?.onEventComplete(success = true, null)
                return true
            }

            "login" -> {
                // The login result callback is empty, so completeCallback fires right away and
                // does not wait for login to finish.
                routerDepend?.openLoginPage(
                    enterFrom = data.optString("enter_from", "h5"),
                    enterMethod = data.optString("enter_method", "cert"),
                    params = emptyMap()
                ) {

                }
                completeCallback?.onEventComplete(success = true, null)
                return true
            }

            "accountFetch" -> {
                val methodName = data.optString("methodName")
                val url = data.optString("url")
                // The method returns true once handle returns. The callback is invoked later from
                // onResponse.
                UcSdkFetchMethod.handle(
                    UcSdkFetchMethod.Companion.Params(
                        url,
                        methodName,
                        data.optString("callbackSchema"),
                        url,
                        "",
                        System.currentTimeMillis(),
                        "account.fetch",
                        null,
                        if (methodName == "GET") {
                            jsonObjectToMap(data.optJSONObject("params"))
                        } else if (methodName == "POST") {
                            jsonObjectToMap(data.optJSONObject("data"))
                        } else {
                            HashMap()
                        }
                    ),
                    object : UcSdkFetchMethod.Companion.AccountFetchLoginCallback {
                        override fun onResponse(response: CommonRequestResponse?) {
                            // Success requires c to be exactly true. The payload is the "data"
                            // object under m, or an empty object when either one is missing.
                            val webEventResponse = response?.m?.optJSONObject("data") ?: JSONObject()
                            completeCallback?.onEventComplete(success = response?.c == true, webEventResponse)
                        }
                    }
                )
                return true
            }
        }

        return false
    }

    override fun onLoaded() {
        // The qualifier makes sure the ICertService implementation of onLoaded is the one that
        // runs.
        super<ICertService>.onLoaded()
    }
}
