/*
 * Keeps per-WebView state for load verification. recordLoadUrl is the entry point. Every call adds
 * the URL to visitedUrls, and the first call fixes the page info through initPageInfo. Loads
 * flagged needRecord also update the latest-load fields and may set finalLoad. The other public
 * fields are holders with no logic in this class.
 */
package com.bytedance.ies.argus.aspect.eventCenter

import android.webkit.WebView
import com.bytedance.ies.argus.api.params.IFePageInfo
import com.bytedance.ies.argus.api.params.WebLoadUrlParams
import com.bytedance.ies.argus.bean.ArgusVerifyAction
import com.bytedance.ies.argus.bean.AspectVerifyResult
import com.bytedance.ies.argus.util.putIfNotNull
import com.bytedance.ies.argus.util.putOrNullLiteral
import com.bytedance.webx.seclink.base.ISecLinkStrategy
import org.json.JSONObject
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class WebViewContext : BaseViewContext<WebView>() {

    private var initialUrlParams: WebLoadUrlParams? = null

    /**
     * Null until initPageInfo stores the first non-null params; after that it returns that same
     * object.
     */
    override val pageInfo: IFePageInfo?
        get() = initialUrlParams as IFePageInfo?

    /**
     * 收集到的所有 loadUrl 链接
     */
    val loadedUrls = mutableSetOf<String>()
    /**
     * Becomes true once a recorded load has isFinalLoad set; nothing in this class resets it.
     */
    var finalLoad = false
        private set

    var loadUrlParams: WebLoadUrlParams? = null
        private set(value) {
            field = value
        }
    var urlVerifyPair: Pair<WebLoadUrlParams, AspectVerifyResult<*>>? = null
        private set

    val visitedUrls = mutableSetOf<String>()

    /**
     * 用于共享webUrl校验
     */
    var verifyAction: ArgusVerifyAction? = null

    var secLinkStrategyPair: Pair<ISecLinkStrategy, String>? = null

    /**
     * 缓存webview跳转校验
     */
    val verifyActionMap = mutableMapOf<String, ArgusVerifyAction>()

    var enabled: Boolean = false
    val authTokenManager = BridgeAuthTokenManager()

    val feAuthConfigs = ConcurrentHashMap<String, FeAuthConfig>()

    var pendingUrls: List<String> = ArrayList()
    var historyUrls: List<String> = ArrayList()

    @Volatile
    var dirty = false

    /**
     * The action argument is not used; only the view class name and trace id are written.
     */
    override fun toVerifyJson(action: ArgusVerifyAction): JSONObject {
        return JSONObject().also {
            it.putIfNotNull("view_class", viewClassName)
            it.putOrNullLiteral("view_trace_id", viewTraceId)
        }
    }

    /**
     * Keeps only the first non-null params and flags them as the first load; null params leave
     * state untouched, so a later call can still initialize.
     */
    fun initPageInfo(params: WebLoadUrlParams?) {
        if (initialUrlParams == null) {
            params?.let {
                initialUrlParams = it
                it.isFirstLoad = true
            }
        }
    }

    fun recordLoadUrl(urlParams: WebLoadUrlParams, result: AspectVerifyResult<*>?) {
        visitedUrls.add(urlParams.url)
        if (initialUrlParams == null) {
            initPageInfo(urlParams)
        }
        // Loads without needRecord stop here. With a null result the params go to loadUrlParams,
        // otherwise to urlVerifyPair, so after load A with no result and load B with result r,
        // loadUrlParams is A and urlVerifyPair is (B, r).
        if (urlParams.needRecord) {
            if (result == null) {
                loadUrlParams = urlParams
            } else {
                urlVerifyPair = urlParams to result
            }
            if (urlParams.isFinalLoad) {
                finalLoad = true
            }
        }
    }
}
