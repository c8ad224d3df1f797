/*
 * Configures the account SDK for this app. Identity values such as app id, host, install id and
 * device id come from the host environment. Security, Turing and captcha checks are stubbed to
 * fixed answers. Web pages, event reporting and HTTP calls are routed into the app's own router,
 * report and network helpers. Each getter builds a new anonymous object, and the network object
 * hands every request to AccountNetworkUtils and turns the reply into a TTResponse through
 * AccountFacade.convertResponse.
 */
package com.bytedance.dreamina.account

import android.content.Context
import android.net.Uri
import com.bytedance.frameworks.baselib.network.http.exception.HttpResponseException
import com.bytedance.router.SmartRouter
import com.bytedance.sdk.account.INetWork
import com.bytedance.sdk.account.utils.IMonitor
import com.bytedance.sdk.account.utils.Utils
import com.lm.components.push.PushManager
import com.ss.android.AbsTTAccountConfig
import com.ss.android.TTHeader
import com.ss.android.TTResponse
import com.ss.android.account.AccountExternalDepend
import com.ss.android.account.TTAccountInit
import com.ss.android.account.dbtring.IBdTruing
import com.ss.android.account.sec.IAccountSec
import com.mimenix.core.context.getHostEnv
import com.mimenix.core.ext.isNotEmpty
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.report.AppLogManagerWrapper
import com.mimenix.report.ReportManagerWrapper
import org.json.JSONObject

class TTAccountConfig internal constructor() : AbsTTAccountConfig() {
    override fun appId(): Int {
        return getHostEnv().appInfo.appId
    }

    override fun getApplicationContext(): Context {
        return ModuleCommon.self.getApplication2()
    }

    override fun getISec(): IAccountSec {
        // The lambda yields true on every call, so this security hook never reports a failure.
        return IAccountSec { true }
    }

    override fun isLocalTest(): Boolean {
        return false
    }

    override fun isSaveLoginInfo(): Boolean {
        return true
    }

    override fun isSecureCaptchaEnabled(): Boolean {
        return false
    }

    override fun isSupportMultiLogin(): Boolean {
        return false
    }

    override fun host(): String {
        return getHostEnv().networkProvider.serverConfig.hostUrl
    }

    override fun getIBdTruing(): IBdTruing {
        // Turing verification is stubbed out: init reports success, forceDisable returns true, and
        // showVerifyDialog does nothing, so its callback is never invoked.
        return object : IBdTruing {
            override fun init(context: Context?): Boolean {
                return true
            }

            override fun showVerifyDialog(challengeCode: Int, decisionConf: String?, callback: IBdTruing.IAccountBdTuringCallback?) {
            }

            override fun forceDisable(): Boolean {
                return true
            }

            override fun enableShowVersionCheckDialog(): Boolean {
                return false
            }
        }
    }

    override fun getExternalDepend(): AccountExternalDepend {
        return object : AccountExternalDepend() {
            override fun openWebPage(schema: String?, url: String): Boolean {
                // With a non-empty schema, each query parameter of the parsed schema is copied
                // onto the "//webview" route next to url. For example, a schema ending in ?a=1&b=2
                // adds params a=1 and b=2. Otherwise only url is passed, and both branches return
                // true.
                if (schema.isNotEmpty()) {
                    val route = SmartRouter.buildRoute(ModuleCommon.self.getApplication2(), "//webview")
                        .withParam("url", url)
                    // forward the schema's query parameters to the web page
                    schema?.let { safeSchema ->
                        Uri.parse(safeSchema)?.let { uri ->
                            for (key in uri.getQueryParameterNames()) {
                                route.withParam(key, uri.getQueryParameter(key))
                            }
                        }
                    }
                    route.open()
                } else {
                    SmartRouter.buildRoute(ModuleCommon.self.getApplication2(), "//webview")
                        .withParam("url", url)
                        .open()
                }
                return true
            }
        }
    }

    override fun getMonitor(): IMonitor {
        return object : IMonitor {
            override fun onEvent(event: String?, params: JSONObject?) {
                // Events without a name are dropped, and a null params object is replaced by an
                // empty JSONObject before reporting.
                if (event == null) {
                    return
                }
                ReportManagerWrapper.reportEventParam(event, params ?: JSONObject())
            }

            override fun setAppLogInfo(userId: Long, sessionkey: String) {
                AppLogManagerWrapper.setUploadInterval(userId)
                // The value Utils.b returns for the configured host and "sessionid" goes to both
                // app logging and push. The sessionkey argument itself is not used.
                val sessionId = Utils.b(TTAccountInit.getConfig().host(), "sessionid")
                AppLogManagerWrapper.setSessionKey(sessionId)
                PushManager.updateSessionId(sessionId)
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.info(AccountFacade.TAG, "setAppLogInfo sessionkey updated")
                }
            }

            override fun getInstallId(): String {
                return getHostEnv().appInfo.installId
            }

            override fun getDeviceId(): String {
                return getHostEnv().deviceProvider.deviceId
            }
        }
    }

    /**
     * None of the three request methods passes its maxLength or requestFlag argument on to
     * AccountNetworkUtils.
     */
    override fun getNetwork(): INetWork {
        return object : INetWork {
            override fun executePost(maxLength: Int, url: String?, postParams: Map<String, String>?, headers: List<TTHeader>?, requestFlag: Int): TTResponse {
                // Copies postParams into an insertion-ordered map, so parameter order is kept and
                // a null map becomes an empty parameter set rather than an error.
                val paramMap = LinkedHashMap<String, String>()
                postParams?.forEach { (key, value) ->
                    paramMap[key] = value
                }
                val result = AccountNetworkUtils.executePost(2131101179, url, paramMap, AccountFacade.toNetworkHeaders(headers))
                BLog.info("AccountLog", "executePost result: $url, ${result?.f()}")
                return AccountFacade.convertResponse(result)
            }

            override fun executeGet(maxLength: Int, url: String?, headers: List<TTHeader>?, requestFlag: Int): TTResponse {
                val result = AccountNetworkUtils.executeGet(android.R.attr.maxLength, url, AccountFacade.toNetworkHeaders(headers))
                BLog.info("AccountLog", "executePost result: $url, ${result?.f()}")
                return AccountFacade.convertResponse(result)
            }

            override fun postFile(maxLength: Int, url: String?, postParams: Map<String, String>?, paramName: String?, filePath: String?, headers: List<TTHeader>?): TTResponse {
                // paramName is force-unwrapped, so a null paramName throws NullPointerException
                // before any upload starts.
                val result = AccountNetworkUtils.uploadFile(2131101179, url, paramName!!, filePath, postParams, AccountFacade.toNetworkHeaders(headers))
                BLog.info("AccountLog", "updateAvatar result: $url, $paramName, $filePath")
                return AccountFacade.convertResponse(result)
            }

            override fun checkResponseException(context: Context?, e: Throwable?): Int {
                // Maps errors to SDK codes. An HttpResponseException with status 503 gives -19,
                // and any other HttpResponseException gives -16. Any other throwable, including
                // null, gives 0.
                return if (e is HttpResponseException) {
                    if (e.getStatusCode() == 503) -19 else -16
                } else {
                    0
                }
            }
        }
    }
}
