/*
 * Finds responses whose web resource carries an extra-header object id made by
 * TTWebViewDelegateResponseCreator and maps that id back to its sign through the shared companion
 * maps. It then hands itself to the global TTWebView request receiver under that sign. executable
 * must run before onBuiltinProcess, because it sets the lateinit sign.
 */
package com.bytedance.forest.postprocessor

import com.bytedance.forest.model.Response
import com.bytedance.forest.utils.getHeaders
import com.bytedance.lynx.webview.TTWebSdk

class TTWebViewDelegateProcessor : BuiltinProcessor() {

    companion object {
        // obj id -> sign
        val objIdToSign = mutableMapOf<String, String>()

        // sign -> headers
        val pendingHeadersBySign = mutableMapOf<String, Map<String, String>>()

        // 注册到TTWebView
        private val requestReceiver = TTWebViewRequestReceiver()

        /**
         * Runs once, when the companion is first used, so one receiver is added to TTWebSdk for
         * all processor instances.
         */
        init {
            TTWebSdk.addGlobalResourceEventListener(requestReceiver)
        }
    }

    override val name: String = "TTWebView"

    lateinit var sign: String
    private var response: Response? = null
    private var headers: Map<String, String>? = null

    // 用户是否选择使用TTWebView加载资源
    override fun executable(response: Response): Boolean {
        val header = response.webResourceResponse?.getHeaders()?.get("X-TTWEB-CONTROL-EXTRA-HEADER-OBJ-ID")
        // A missing header and an object id with no recorded sign both give an empty sign, so
        // executable returns false.
        val sign: String = if (header == null) {
            ""
        } else {
            objIdToSign[header] ?: ""
        }
        this.sign = sign
        return sign.isNotEmpty()
    }

    override fun onBuiltinProcess(response: Response) {
        this.response = response
        // remove takes the headers stored under this sign out of the shared map, so each sign's
        // headers are read at most once. A missing entry becomes an empty map.
        headers = pendingHeadersBySign.remove(sign) ?: mapOf()
        // 注册到TTWebView全局请求监听器
        val requestReceiver = requestReceiver
        context.logger.log(4, "TTWebView", "register to ttwebview receiver by sign:${sign}", true)
        requestReceiver.register(this)
    }

    override fun shortCircuit(): Boolean = true
}
