package com.mimenix.ug_dy_back_tips.data

import android.net.Uri
import android.os.Bundle

/**
 * 一次路由触达的上下文快照。
 *
 *  - [intentExtras]：intent extras；
 *  - [dataUri]：intent data；
 *  - [deeplinkUri]：deeplink 预解析产物；
 *  - [hostDeeplinkUri]：host 侧感知到的 Uri。
 *
 * 从 extras 取值时吞掉异常；空白字符串视作无值。
 */
data class RouteContext(
    private val intentExtras: Bundle?,
    private val dataUri: Uri?,
    private val deeplinkUri: Uri?,
    val hostDeeplinkUri: Uri?,
) {
    /**
     * 是否应当展示返回免广弹窗。
     *
     * 判定规则：参数 [ROUTE_PARAM_SHOW_BACK_TIPS] == "1" 即展示；其他（包括未携带参数）都不展示。
     */
    val shouldShowBackTips: Boolean get() = getParam(ROUTE_PARAM_SHOW_BACK_TIPS) == "1"

    /** 收集所有可读取参数的 Uri：intent.data、deeplink 预解析产物、host 侧 Uri。 */
    fun getUris(): List<Uri?> = listOf(
        dataUri,
        deeplinkUri,
        hostDeeplinkUri,
    )

    // 空白字符串视作无值
    private fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }

    /**
     * 按 extras -> data -> deeplink -> hostDeeplink 的顺序逐级返回首个非空字符串参数。
     */
    fun getParam(key: String): String? =
        intentExtras.getStringFromBundle(key).nullIfBlank()
            ?: dataUri?.getQueryParameter(key).nullIfBlank()
            ?: deeplinkUri?.getQueryParameter(key).nullIfBlank()
            ?: hostDeeplinkUri?.getQueryParameter(key).nullIfBlank()

    /**
     * Any exception from the read, or a non-String value, yields null, so getParam falls through
     * to the next source.
     */
    private fun Bundle?.getStringFromBundle(key: String): String? =
        runCatching { this?.get(key) as? String }.getOrNull()

    private companion object {
        // Only the exact string "1" under this key enables the tips; "true" or "1 " do not.
        private const val ROUTE_PARAM_SHOW_BACK_TIPS = "show_back_tips"
    }
}
